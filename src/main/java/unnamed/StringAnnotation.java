/*
 * Wraps one string, and equality, hashing and the text form all come from that string alone, so
 * two instances with equal strings are equal.
 */
package unnamed;

public final class StringAnnotation implements Annotation2 {
  public final String value;

  public StringAnnotation(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof StringAnnotation) {
      return value.equals(((StringAnnotation) other).value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return GeneralUtils.concat("StringAnnotation(value=", value, ")");
  }
}
