package unnamed;

public abstract class NumberParsing extends StringConversions
{
  // Checks whether the trimmed string is a decimal, hexadecimal, NaN or Infinity literal.
  public static final boolean isValidDoubleLiteral(final String str) {
    int last = str.length() - 1;
    int pos;
    // Leading characters up to and including space (code 32 or less) are skipped, and an empty or
    // all-whitespace string is rejected.
    for (pos = 0; pos <= last && str.charAt(pos) <= ' '; pos++) {}
    if (pos > last) {
      return false;
    }
    for (; last > pos && str.charAt(last) <= ' '; last--) {}
    if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
      pos++;
    }
    if (pos > last) {
      return false;
    }

    boolean hex;
    // A lone "0", with or without sign, is accepted at once.
    if (str.charAt(pos) == '0') {
      int next = pos + 1;
      if (next > last) {
        return true;
      }
      // OR-ing 0x20 lowercases an ASCII letter, so both "0x" and "0X" enter the hex path.
      if ((str.charAt(next) | 0x20) == 'x') {
        pos += 2;
        int end;
        for (end = pos; end <= last; end++) {
          char c = str.charAt(end);
          // The masked subtraction tests ranges in one step: c - 48 below 10 means 0-9, and
          // lowercased c - 97 below 6 means a-f. Characters below the range wrap to large values
          // and also end the run.
          if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
            break;
          }
        }
        // A hex mantissa needs at least one digit before or after the point and must not end the
        // string, because a p exponent has to follow. For example, "0x1.8" fails at the pos > last
        // check, while "0x1.8p1" goes on.
        boolean hasIntDigits = pos != end;
        if (end <= last) {
          boolean hasFracDigits;
          if (str.charAt(end) == '.') {
            end++;
            int fracEnd;
            for (fracEnd = end; fracEnd <= last; fracEnd++) {
              char c = str.charAt(fracEnd);
              if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                break;
              }
            }
            hasFracDigits = end != fracEnd;
            end = fracEnd;
          } else {
            hasFracDigits = false;
          }
          if (hasIntDigits || hasFracDigits) {
            pos = end;
          } else {
            pos = -1;
          }
        } else {
          pos = -1;
        }
        if (pos == -1 || pos > last) {
          return false;
        }
        hex = true;
      } else {
        hex = false;
      }
    } else {
      hex = false;
    }

    if (!hex) {
      int end;
      // Decimal path: integer digits, then an optional point and fraction digits. For example,
      // "12.5" consumes every character and returns true.
      for (end = pos; end <= last && (str.charAt(end) - 48 & 0xffff) < 10; end++) {}
      boolean hasIntDigits = pos != end;
      if (end > last) {
        pos = end;
      } else {
        boolean hasFracDigits;
        if (str.charAt(end) == '.') {
          end++;
          for (pos = end; pos <= last && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
          hasFracDigits = end != pos;
        } else {
          pos = end;
          hasFracDigits = false;
        }
        // With no digits at all, the rest must be exactly NaN or Infinity. The remaining length (3
        // or 8 characters) picks the word, StringUtils.indexOf must find it starting at pos, and a
        // match jumps past the end.
        if (!hasIntDigits && !hasFracDigits) {
          String special;
          if (last == pos + 2) {
            special = "NaN";
          } else if (last == pos + 7) {
            special = "Infinity";
          } else {
            special = null;
          }
          if (special == null || StringUtils.indexOf(str, special, pos, false) != pos) {
            pos = -1;
          } else {
            pos = last + 1;
          }
        }
      }
      if (pos == -1) {
        return false;
      }
      if (pos > last) {
        return true;
      }
    }

    // After the mantissa the next character must be the exponent marker, e for decimal or p for
    // hex. Otherwise the string passes only if it is decimal and ends with one f or d, as in
    // "1.5f" or "2D".
    int expPos = pos + 1;
    int marker = str.charAt(pos) | 0x20;
    if (marker != (hex ? 'p' : 'e')) {
      return !hex && (marker == 'f' || marker == 'd') && expPos > last;
    }
    if (expPos > last) {
      return false;
    }
    // One sign may follow the marker, but a character must come after it.
    if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
      expPos = pos + 2;
      if (expPos > last) {
        return false;
      }
    }
    int expDigits = expPos;
    for (; expPos <= last && (str.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
    if (expPos > last) {
      return true;
    }
    // Exponent digits may be followed only by a single f or d, and only after at least one digit;
    // for example, "1e5f" passes and "1ef" fails.
    if (expPos == last && expPos > expDigits) {
      int suffix = str.charAt(expPos) | 0x20;
      return suffix == 'f' || suffix == 'd';
    }
    return false;
  }

  public static Double parseDoubleOrNull(final String str) {
    try {
      // A string that passes the check still goes through Double.parseDouble, and a
      // NumberFormatException there also gives null. A null str throws NullPointerException from
      // length(), which is not caught.
      if (isValidDoubleLiteral(str)) {
        return Double.parseDouble(str);
      }
    }
    catch (NumberFormatException ex) {
    }
    return null;
  }

  /** Kotlin's String.toDoubleOrNull: null when str is no number in Kotlin's (Java's) syntax. */
  public static Double toDoubleOrNull(final String str) {
    return kotlin.text.StringsKt.toDoubleOrNull(str);
  }
}
