/*
 * Gives each icon kind its vector outline as a path string in SVG path syntax.
 */
package unnamed;

public enum IconKind {
   PHONE("M8.5 2h7a2.5 2.5 0 0 1 2.5 2.5v15a2.5 2.5 0 0 1-2.5 2.5h-7a2.5 2.5 0 0 1-2.5-2.5v-15a2.5 2.5 0 0 1 2.5-2.5z M9.4 9a2.6 2.6 0 1 0 5.2 0a2.6 2.6 0 1 0-5.2 0z M10.5 18h3"),
   LINK("M10 13a5 5 0 0 0 7.5.5l3-3a5 5 0 0 0-7-7l-1.7 1.7 M14 11a5 5 0 0 0-7.5-.5l-3 3a5 5 0 0 0 7 7l1.7-1.7"),
   TELEVISION("M4 4h16a2 2 0 0 1 2 2v9a2 2 0 0 1-2 2h-16a2 2 0 0 1-2-2v-9a2 2 0 0 1 2-2z M8 21h8 M12 17v4"),
   /** No icon. */
   NONE("");

   /**
    * NONE stores the empty string, so it has no path to draw.
    */
   public final String pathData;

   private IconKind(String pathData) {
      this.pathData = pathData;
   }

}
