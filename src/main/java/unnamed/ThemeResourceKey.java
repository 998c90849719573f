/*
 * Value key combining a Theme and a resource id: two keys are equal when their themes match by
 * Equality.equal and their ids are equal.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeResourceKey {

   public final Resources.Theme theme;
   public final int id;

   public ThemeResourceKey(Resources.Theme theme, int i) {
      this.theme = theme;
      this.id = i;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this != p0) {
         if (!(p0 instanceof ThemeResourceKey)) {
            return false;
         }
         if (!Equality.equal(this.theme, ((ThemeResourceKey) p0).theme)) {
            return false;
         }
         if (this.id != ((ThemeResourceKey) p0).id) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the theme's hash plus the id, e.g. a theme hash of 2 and an id of 5
      // give 67; a null theme throws NullPointerException here.
      return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
   }

   @Override
   public final String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("Key(theme=");
      sb.append(this.theme);
      sb.append(", id=");
      sb.append(this.id);
      sb.append(')');
      return sb.toString();
   }
}
