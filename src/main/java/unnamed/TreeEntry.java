package unnamed;

import androidx.media3.container.Mp4Box;

/**
 * Media3's Mp4Box (whose constructor is private to its package) for TreeNode, the container box:
 * the box type as id, its text through Mp4Box.getBoxTypeString.
 */
public abstract class TreeEntry {
    public final int id;

    public TreeEntry(int id) {
        this.id = id;
    }

    public static String describe(int id) {
        return Mp4Box.getBoxTypeString(id);
    }

    @Override
    public String toString() {
        return describe(this.id);
    }
}
