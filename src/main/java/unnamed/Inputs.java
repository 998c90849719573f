/*
 * Immutable value holding eight inputs, with field-by-field equality and a matching hash. equals
 * compares guide, prefs and primeTime with a null-tolerant helper and the other fields with plain
 * equals or ==. hashCode folds the same fields in the same order with the multiplier 31.
 */
package unnamed;

public final class Inputs {

   public final Clock parental;
   public final ChannelPrefs prefs;
   public final String language;
   public final Long guide;
   public final long day;
   public final PlayerState catalogue;
   public final Long primeTime;
   public final Favorites favorites;

   public Inputs(PlayerState catalogue, Long guide, Favorites favorites, ChannelPrefs prefs, Clock parental, long day, Long primeTime, String language) {
      this.catalogue = catalogue;
      this.guide = guide;
      this.favorites = favorites;
      this.prefs = prefs;
      this.parental = parental;
      this.day = day;
      this.primeTime = primeTime;
      this.language = language;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof Inputs)) {
         result = false;
         return result;
      } else {
         Inputs that = (Inputs)other;
         // catalogue, favorites, parental and language are dereferenced directly, so they must be
         // non-null on this instance for equals to work.
         if (!this.catalogue.equals(that.catalogue)) {
            result = false;
            return result;
         } else if (!Equality.areEqual(this.guide, that.guide)) {
            result = false;
            return result;
         } else if (!this.favorites.equals(that.favorites)) {
            result = false;
            return result;
         } else if (!Equality.areEqual(this.prefs, that.prefs)) {
            result = false;
            return result;
         } else if (!this.parental.equals(that.parental)) {
            result = false;
            return result;
         } else if (this.day != that.day) {
            result = false;
            return result;
         } else if (!Equality.areEqual(this.primeTime, that.primeTime)) {
            result = false;
            return result;
         } else if (!this.language.equals(that.language)) {
            result = false;
            return result;
         } else {
            return result;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step computes (running + fieldHash) * 31, and the language hash is added last without
      // a further multiply; a null guide, prefs or primeTime contributes 0.
      int catalogueHash = this.catalogue.hashCode() * 31;
      Long guide = this.guide;
      // favorites enters the hash only through its order field, while equals compares whole
      // favorites objects.
      int favoritesHash = SharedHelpers.hashWith((catalogueHash + (guide == null ? 0 : guide.hashCode())) * 31, 31, this.favorites.order);
      // A null prefs contributes 0, as equals accepts null prefs.
      ChannelPrefs prefs = this.prefs;
      int prefsHash = ((prefs == null ? 0 : prefs.hashCode()) + favoritesHash) * 31;
      // day is a long, so it is folded in through hashLong instead of a hashCode call.
      int dayHash = ValueHelpers.hashLong((this.parental.hashCode() + prefsHash) * 31, 31, this.day);
      Long primeTime = this.primeTime;
      int primeTimeHash = (dayHash + (primeTime != null ? primeTime.hashCode() : 0)) * 31;
      return this.language.hashCode() + primeTimeHash;
   }

   @Override
   public String toString() {
      // Produces Inputs(catalogue=..., guide=..., ...); a null field prints as null.
      StringBuilder builder = new StringBuilder();
      builder.append("Inputs(catalogue=");
      builder.append(this.catalogue);
      builder.append(", guide=");
      builder.append(this.guide);
      builder.append(", favorites=");
      builder.append(this.favorites);
      builder.append(", prefs=");
      builder.append(this.prefs);
      builder.append(", parental=");
      builder.append(this.parental);
      builder.append(", day=");
      builder.append(this.day);
      builder.append(", primeTime=");
      builder.append(this.primeTime);
      builder.append(", language=");
      builder.append(this.language);
      builder.append(")");
      return builder.toString();
   }
}
