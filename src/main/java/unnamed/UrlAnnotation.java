/*
 * Annotation value wrapping a URL string. Equality and hash depend on the url alone.
 */
package unnamed;

public final class UrlAnnotation implements Annotation2 {
   public final String url;

   public UrlAnnotation(String url) {
      this.url = url;
   }

   @Override
   public String toString() {
      return ValueHelpers.concat("UrlAnnotation(url=", this.url, ")");
   }

   @Override
   public int hashCode() {
      // url must be non-null, or hashCode and equals throw NullPointerException.
      return this.url.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlAnnotation) {
            if (this.url.equals(((UrlAnnotation)other).url)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
