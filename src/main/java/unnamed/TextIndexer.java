/*
 * Builds a prefix index over texts keyed by integer id. Each text is normalized and stored in
 * entries under its id. Each word adds its first three code units, or the whole word if shorter,
 * as a key in tokenIndex. Each key maps to a PostingList of ids. maxIndex tracks one past the
 * highest id stored.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Regex;

public final class TextIndexer {
   public static final Regex combiningMarks = new Regex("[\\u0300-\\u036f]");
   public static final Regex nonLatinMarks = new Regex("[\\u0483-\\u0487\\u0591-\\uffff]");
   public static final Regex markPattern = new Regex("\\p{Mn}");
   public static final Regex nonWordChars = new Regex("[^\\p{L}\\p{M}\\p{N}]+");
   /**
    * Maps single characters to plain-letter spellings.
    */
   public static final Map LIGATURE_MAP;
   public int maxIndex;
   public final HashMap tokenIndex = new HashMap();
   /**
    * Normalized text by id. It starts with room for 64 entries and grows on demand.
    */
   public String[] entries;

   public TextIndexer() {
      this.entries = new String[64];
   }

   // Stores the normalized text under id and indexes the first three code units of each word.
   public final void indexWord(String value, int id) {
      if (value != null && value.length() != 0) {
         String normalized = SearchText.normalize(value);
         String[] entries = this.entries;
         if (id >= entries.length) {
            // Grows to at least id+1, doubling when that is enough. For example, length 64 with id
            // 70 gives 128, and with id 200 gives 201.
            entries = Arrays.copyOf(entries, Math.max(id + 1, entries.length * 2));
            this.entries = entries;
         }

         entries[id] = normalized;
         if (id >= this.maxIndex) {
            this.maxIndex = id + 1;
         }

         int length = normalized.length();
         String prev = null;
         int start = 0;

         while (start < length) {
            int codePoint = normalized.codePointAt(start);
            // Characters that are not word characters separate words and are skipped.
            if (!SearchText.isWordChar(codePoint)) {
               start += Character.charCount(codePoint);
               continue;
            }

            int end;
            int endCodePoint;
            // end stops at the first non-word code point or at the end of the string.
            for (end = start; end < length; end += Character.charCount(endCodePoint)) {
               endCodePoint = normalized.codePointAt(end);
               if (!SearchText.isWordChar(endCodePoint)) {
                  break;
               }
            }

            String trigram;
            // Words shorter than three code units are indexed whole. For example, "ab" gives "ab"
            // and "search" gives "sea".
            if (end - start < 3) {
               trigram = normalized.substring(start, end);
            } else {
               trigram = normalized.substring(start, start + 3);
            }

            // A word whose key equals the previous word's key is skipped at once.
            if (!trigram.equals(prev)) {
               HashMap tokenIndex = this.tokenIndex;
               Object found = tokenIndex.get(trigram);
               if (found == null) {
                  found = new PostingList();
                  tokenIndex.put(trigram, found);
               }

               PostingList postings = (PostingList)found;
               int count = postings.getSize();
               // An id equal to the list's last id is not appended again. An empty list compares
               // against -1, which no stored id can equal.
               if ((count == 0 ? -1 : postings.getItems()[count - 1]) != id) {
                  int[] ids = postings.getItems();
                  if (count == ids.length) {
                     // A full list doubles its capacity before the append.
                     ids = Arrays.copyOf(ids, count * 2);
                     postings.setItems(ids);
                  }

                  ids[count] = id;
                  postings.setSize(count + 1);
               }

               prev = trigram;
            }

            start = end;
         }
      }
   }

   static {
      Pair[] pairs = new Pair[]{new Pair('æ', "ae"), new Pair('œ', "oe"), new Pair('ß', "ss"), new Pair('ø', "o"), new Pair('ł', "l"), new Pair('đ', "d"), new Pair('ð', "d"), new Pair('þ', "th"), new Pair('ı', "i"), new Pair('ħ', "h"), new Pair('ς', "σ")};
      LIGATURE_MAP = MapLookup.mapOf(pairs);
   }
}
