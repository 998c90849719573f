/*
 * Translates and pluralizes strings whose text may be a plural pattern like {n, plural, one {#
 * item} other {# items}}. formatPattern and formatPlural look keys up in Localizer's table, and
 * parsePluralRules turns a pattern into a keyword-to-body map cached per pattern. selectPluralForm
 * picks a body for a number and language, and Localizer.format fills in the parameters.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PluralRules {
   public static final Regex PLACEHOLDER_PATTERN = new Regex("\\{(\\w+)\\}");
   /**
    * This pattern and the case pattern are anchored with ^, so each must match at the very start
    * of the text or at the position tried.
    */
   public static final Regex PLURAL_PREFIX_PATTERN = new Regex(
         "^\\s*\\{\\s*\\w+\\s*,\\s*plural\\s*,");
   public static final Regex PLURAL_CASE_PATTERN = new Regex("^(=\\d+|zero|one|two|few|many|other)\\s*\\{");
   /**
    * Maps each raw pattern to its parsed forms, or to EMPTY_MAP after a failed parse, since
    * ConcurrentHashMap cannot hold null; failed patterns are not parsed again.
    */
   public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

   public static final Map EMPTY_MAP = MapsKt.emptyMap();

   /**
    * A key of = plus LongParser.format(n) wins over any category; otherwise the language picks a
    * category, and a category the map lacks falls back to other.
    */
   public static final String selectPluralForm(Map forms, String lang, double n) {
      boolean isFinite = !Double.isNaN(n) && !Double.isInfinite(n);
      if (isFinite) {
         String exactForm = (String) forms.get("=" + LongParser.format(n));
         if (exactForm != null) {
            return exactForm;
         }
      }
      String category;
      if (!isFinite) {
         category = "other";
      } else {
         switch (lang) {
            case "ar":
               // Arabic integers: 0, 1 and 2 are zero, one and two; otherwise n mod 100 of 3..10
               // is few, 11..99 is many and 0..2 is other, e.g. 103 few, 111 many, 100 other.
               if (Double.isNaN(n) || Double.isInfinite(n) || Math.floor(n) != n) {
                  category = "other";
               } else {
                  double absN = Math.abs(n);
                  if (absN == 0.0d) {
                     category = "zero";
                  } else if (absN == 1.0d) {
                     category = "one";
                  } else if (absN == 2.0d) {
                     category = "two";
                  } else {
                     double mod100 = absN % 100;
                     if (3 <= mod100 && mod100 <= 10) {
                        category = "few";
                     } else {
                        category = (mod100 >= 11) ? "many" : "other";
                     }
                  }
               }
               break;
            // ru: a last digit of 1, except in 11, is one; a last digit of 2..4, except in 12..14,
            // is few; everything else is many, e.g. 21 one, 22 few, 12 many. pl counts only
            // exactly 1 as one, so 21 is many there. Fractions are other in both.
            case "pl":
            case "ru":
               if (Double.isNaN(n) || Double.isInfinite(n) || n != Math.floor(n)) {
                  category = "other";
               } else {
                  double absN2 = Math.abs(n);
                  double mod10 = absN2 % 10;
                  double mod100_2 = absN2 % 100;
                  if (lang.equals("ru")) {
                     if (mod10 == 1 && mod100_2 != 11) {
                        category = "one";
                     } else {
                        category = (2 <= mod10 && mod10 <= 4 && !(12 <= mod100_2 && mod100_2 <= 14)) ? "few" : "many";
                     }
                  } else {
                     if (absN2 == 1.0d) {
                        category = "one";
                     } else {
                        category = (2 <= mod10 && mod10 <= 4 && !(12 <= mod100_2 && mod100_2 <= 14)) ? "few" : "many";
                     }
                  }
               }
               break;
            case "ro":
               // ro: 1 is one; 0 and integers with n mod 100 in 1..19 are few, e.g. 2 or 119; 20
               // and 100 are other; fractions such as 1.5 are few.
               if (Double.isNaN(n) || Double.isInfinite(n) || n != Math.floor(n)) {
                  category = "few";
               } else {
                  double absN3 = Math.abs(n);
                  if (absN3 == 1.0d) {
                     category = "one";
                  } else if (absN3 != 0.0d && (!(1 <= absN3 % 100) || !(absN3 % 100 <= 19))) {
                     category = "other";
                  } else {
                     category = "few";
                  }
               }
               break;
            default:
               // Default rule: exactly 1 or -1 is one, and everything else, 1.5 included, is
               // other.
               category = Math.abs(n) == 1.0d ? "one" : "other";
               break;
         }
      }
      String form = (String) forms.get(category);
      // A category the map lacks, such as few when only one and other are given, is replaced by
      // the other entry.
      return form == null ? (String) MapLookup.getOrThrow("other", forms) : form;
   }

   /**
    * count is stored as n ahead of params, and the plural key's translation is tried before the
    * singular key's. When no plural pattern is found, 1 or -1 passes the singular string to
    * formatPattern, while 0 or 2 passes the plural string.
    */
   public static final String formatPlural(Number count, String singular, String plural, Map params) {
      double n = count.doubleValue();
      Payload merged = new Payload();
      merged.put("n", count);
      if (params != null) {
         merged.putAll((Map) params);
      }
      Payload pl = merged.snapshot();
      Map forms = parsePluralRules((String) Localizer.getTable().get(plural));
      if (forms == null) {
         forms = parsePluralRules((String) Localizer.getTable().get(singular));
      }
      if (forms != null) {
         return Localizer.format(selectPluralForm(forms, Localizer.getCurrent(), n), pl);
      }
      return formatPattern(Math.abs(n) != 1.0d ? plural : singular, pl);
   }

   /**
    * Returns null for non-plural or malformed patterns; a returned map keeps case order and always
    * has an other entry.
    */
   public static final Map parsePluralRules(String pattern) {
      if (pattern == null || !PLURAL_PREFIX_PATTERN.containsMatchIn(pattern)) {
         return null;
      }
      ConcurrentHashMap concurrentHashMap = CACHE;
      Object obj = concurrentHashMap.get(pattern);
      Map emptyMap = EMPTY_MAP;
      if (obj == null) {
         MatchResult prefixMatch = PLURAL_PREFIX_PATTERN.find(pattern, 0);
         Map map2;
         parsed: {
            if (prefixMatch != null) {
               map2 = new LinkedHashMap();
               int i2 = prefixMatch.getRange().getLast() + 1;
               while (true) {
                  if (i2 < pattern.length() && CharsKt.isWhitespace(pattern.charAt(i2))) {
                     i2++;
                     continue;
                  }
                  if (i2 >= pattern.length()) {
                     break;
                  }
                  // Only this exit keeps the map, through break parsed; every plain break falls
                  // through to map2 = null.
                  if (pattern.charAt(i2) == '}') {
                     // a complete rule set has to define the "other" form
                     if (map2.containsKey("other")) {
                        break parsed;
                     }
                     break;
                  }
                  MatchResult caseMatch = PLURAL_CASE_PATTERN.find(pattern.substring(i2), 0);
                  if (caseMatch == null) {
                     break;
                  }
                  // Scans from just after the case's { at depth 1, counting nested braces, so a
                  // body like {n} items ends at the brace that closes the case; the body excludes
                  // that brace.
                  int startPos = caseMatch.getValue().length() + i2;
                  int depth = 1;
                  int j = startPos;
                  while (j < pattern.length() && depth > 0) {
                     char charAt = pattern.charAt(j);
                     if (charAt != '{') {
                        if (charAt == '}') {
                           depth--;
                        }
                     } else {
                        depth++;
                     }
                     j++;
                  }
                  i2 = j;
                  // An unclosed body ends parsing as a failure.
                  if (depth > 0) {
                     break;
                  }
                  map2.put(caseMatch.getGroupValues().get(1), pattern.substring(startPos, j - 1));
               }
            }
            map2 = null;
         }
         if (map2 == null) {
            map2 = emptyMap;
         }
         // putIfAbsent makes concurrent parses of one pattern all return the map that was stored
         // first.
         obj = concurrentHashMap.putIfAbsent(pattern, map2);
         if (obj == null) {
            obj = map2;
         }
      }
      Map map = (Map) obj;
      if (map != emptyMap) {
         return map;
      }
      return null;
   }

   public static final String formatPattern(String pattern, Map params) {
      Object value;
      pattern.getClass();
      String routed = (String) Localizer.getTable().get(pattern);
      // A non-empty translation replaces the key; a missing or empty one leaves the key itself as
      // the text.
      if (routed != null) {
         boolean routedValid;
         if (routed.length() > 0) {
            routedValid = true;
         } else {
            routedValid = false;
         }
         if (routedValid) {
            pattern = routed;
         }
      }
      Map forms = parsePluralRules(pattern);
      if (forms != null) {
         String accurateLocale = Localizer.getCurrent();
         // n is read from params: a value that getKindOfValue rates 0 is used as a Number, and one
         // rated 1 as a String that is trimmed and parsed, blank meaning 0, e.g. " 3 " gives 3.0.
         // Absent or unparseable values stay NaN and select other.
         if (params == null || (value = params.get("n")) == null) {
            value = null;
         }
         double n = Double.NaN;
         int oovType = GeneralUtils.getKindOfValue(value);
         if (oovType == 0) {
            n = ((Number) value).doubleValue();
         } else if (oovType == 1) {
            String trimmed = StringUtilsKt.trim((String) value).toString();
            if (trimmed.length() == 0) {
                n = 0.0d;
            } else {
                Double db = NumberParsing.parseDoubleOrNull(trimmed);
                if (db != null) {
                    n = db.doubleValue();
                }
            }
        }
         pattern = selectPluralForm(forms, accurateLocale, n);
      }
      // Without params the chosen text is returned with its placeholders unfilled.
      if (params == null) {
         return pattern;
      }
      return Localizer.format(pattern, params);
   }

   public static String format(String pattern) {
      return formatPattern(pattern, null);
   }

   public static String format(String pattern, Map params) {
      return formatPattern(pattern, params);
   }

   public static String translate(String pattern, Map params) {
      return formatPattern(pattern, params);
   }

   public static String plural(Number count, String singular, String plural, Map params) {
      return formatPlural(count, singular, plural, params);
   }
}
