/*
 * Maps a language tag to one of the supported languages by comparing lowercased tags, trying each
 * fallback in a fixed order. It tries an exact match first. For tags with three or more parts it
 * then tries the first two parts joined by a hyphen. Chinese and Portuguese tags then follow their
 * own rules, and every other tag tries its bare language. Parts come from separatorPattern.h,
 * whose pattern matches a hyphen or an underscore.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class LocaleMatcher {
   public static final List supportedLocales = LanguageCatalog.all;
   public static final o12 separatorPattern = new o12("[-_]");
   public static final Set chineseRegions = ListUtils.toSet(new String[]{"tw", "hk", "mo"});
   public static final Set portugueseRegions = ListUtils.toSet(new String[]{"pt", "ao", "mz", "cv", "gw", "st", "tl", "mo", "gq", "ch", "lu"});
   public static final o12 languageTagPattern = new o12("^([a-z]{2}|[0-9]{3})$");

   public static SupportedLanguage findLocale(String tag) {
      // A null or empty tag returns null without any search.
      if (tag != null && tag.length() != 0) {
         String lowerTag = tag.toLowerCase(Locale.ROOT);
         Iterable locales = supportedLocales;

         for (Object element : locales) {
            if (getLanguageTag((SupportedLanguage)element).equals(lowerTag)) {
               return (SupportedLanguage)element;
            }
         }

         List parts = separatorPattern.h(lowerTag);
         if (parts.size() > 2) {
            for (Object element : locales) {
               // Example: zh-hant-tw has three parts, so zh-hant is tried here before the Chinese
               // rule.
               if (getLanguageTag((SupportedLanguage)element).equals(parts.get(0) + "-" + parts.get(1))) {
                  return (SupportedLanguage)element;
               }
            }
         }

         if (Equality.areEqual(parts.get(0), "zh")) {
            String script;
            // Only the second part is checked. tw, hk or mo select the traditional script, and
            // anything else, including no second part, selects simplified. Example: zh_HK picks
            // zh-hant.
            if (CollectionUtils.contains(chineseRegions, CollectionUtils.elementAtOrNull(1, parts))) {
               script = "zh-hant";
            } else {
               script = "zh-hans";
            }

            for (Object element : locales) {
               if (getLanguageTag((SupportedLanguage)element).equals(script)) {
                  return (SupportedLanguage)element;
               }
            }

            // If neither Chinese tag is supported, the result is null; plain zh is never tried.
            return null;
         } else if (Equality.areEqual(parts.get(0), "pt")) {
            String region = findRegion(parts);
            // A region from the listed set selects pt, and any other region or none selects pt-br.
            // Example: pt-AO gives pt, while pt-BR and plain pt give pt-br.
            boolean european = region != null && portugueseRegions.contains(region);

            for (Object element : locales) {
               if (getLanguageTag((SupportedLanguage)element).equals(european ? "pt" : "pt-br")) {
                  return (SupportedLanguage)element;
               }
            }

            return null;
         } else {
            for (Object element : locales) {
               if (getLanguageTag((SupportedLanguage)element).equals(parts.get(0))) {
                  return (SupportedLanguage)element;
               }
            }

            return null;
         }
      } else {
         return null;
      }
   }

   public static final String getLanguageTag(SupportedLanguage language) {
      // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale and
      // matches the lowercased input.
      return language.tag.toLowerCase(Locale.ROOT);
   }

   /**
    * Returns the first part after the language that languageTagPattern.e accepts, for a pattern of
    * two lowercase letters or three digits. Example: in pt-latn-ao, latn is skipped and ao is
    * returned.
    */
   public static String findRegion(List parts) {
      Iterator iterator = CollectionUtils.drop(1, parts).iterator();

      while (iterator.hasNext()) {
         String part = (String)iterator.next();
         if (languageTagPattern.e(part)) {
            return part;
         }
      }

      return null;
   }
}
