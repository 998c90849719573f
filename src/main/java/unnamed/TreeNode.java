/*
 * A node of a tree over MP4 boxes that keeps child containers and leaf boxes in separate lists.
 * Both finders scan their list linearly by id and return the first match, or null when nothing
 * matches.
 */
package unnamed;

import androidx.media3.container.Mp4Box;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode extends TreeEntry {

   public final ArrayList containers;

   public final ArrayList leaves;

   public final long styleProps;

   public TreeNode(int id, long styleProps) {
      super(id);
      this.styleProps = styleProps;
      this.leaves = new ArrayList();
      this.containers = new ArrayList();
   }

   public final TreeNode findContainer(int id) {
      ArrayList containers = this.containers;
      int size = containers.size();

      for (int i = 0; i < size; ++i) {
         TreeNode treenode = (TreeNode) containers.get(i);
         if (treenode.id == id) {
            return treenode;
         }
      }

      return null;
   }

   public final Mp4Box.LeafBox findLeaf(int id) {
      ArrayList leaves = this.leaves;
      int size = leaves.size();

      for (int i = 0; i < size; ++i) {
         Mp4Box.LeafBox leaf = (Mp4Box.LeafBox) leaves.get(i);
         // Matches on the leaf's type field, so when several leaves share a type, only the
         // earliest added is found.
         if (leaf.type == id) {
            return leaf;
         }
      }

      return null;
   }

   /**
    * Prints the id through TreeEntry.describe, followed by both lists, and each list calls every
    * child's own toString, so nested containers print recursively.
    */
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(TreeEntry.describe(this.id));
      sb.append(" leaves: ");
      sb.append(Arrays.toString(this.leaves.toArray()));
      sb.append(" containers: ");
      sb.append(Arrays.toString(this.containers.toArray()));
      return sb.toString();
   }
}
