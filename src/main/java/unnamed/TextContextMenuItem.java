/*
 * Context menu entry that carries a text label, an int icon and a suspend click handler, with its
 * key passed to ContextMenuEntry. toString prints the key, the label in quotes and the icon as
 * leadingIcon, and leaves out onClick.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuEntry {
   public final String label;
   public final int icon;
   public final SuspendFunction onClick;

   public TextContextMenuItem(Object key, String label, int icon, SuspendFunction onClick) {
      super(key);
      this.label = label;
      this.icon = icon;
      this.onClick = onClick;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TextContextMenuItem(key=");
      builder.append(this.key);
      builder.append(", label=\"");
      builder.append(this.label);
      builder.append("\"");
      builder.append(", leadingIcon=");
      builder.append(this.icon);
      builder.append(")");
      return builder.toString();
   }
}
