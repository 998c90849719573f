/*
 * Immutable failure description made of an optional code, a text, an optional HTTP status and a
 * silent flag, with value equality over all four.
 */
package unnamed;

public final class FailureInfo {
    public final Integer code;
    public final String word;
    public final Integer httpStatus;
    public final boolean silent;

    public FailureInfo(Integer code, String word, Integer httpStatus, boolean silent) {
        this.code = code;
        this.word = word;
        this.httpStatus = httpStatus;
        this.silent = silent;
    }

    /** The failure's text, as a screen shows it. */
    public String message() {
        return word;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailureInfo)) return false;
        FailureInfo other = (FailureInfo) o;
        // Fields are compared in declaration order, stopping at the first difference.
        if (!Equality.areEqual(code, other.code)) return false;
        if (!Equality.areEqual(word, other.word)) return false;
        if (!Equality.areEqual(httpStatus, other.httpStatus)) return false;
        if (silent != other.silent) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, a null adding 0; all three null with
        // silent false gives Boolean.hashCode(false), which is 1237.
        int result = code == null ? 0 : code.hashCode();
        result = result * 31;
        result = result + (word == null ? 0 : word.hashCode());
        result = result * 31;
        result = result + (httpStatus == null ? 0 : httpStatus.hashCode());
        result = result * 31;
        result = result + Boolean.hashCode(silent);
        return result;
    }

    @Override
    public String toString() {
        // The text prefix is Failure rather than the class name.
        return "Failure(code=" + code + ", word=" + word + ", httpStatus=" + httpStatus + ", silent=" + silent + ")";
    }
}
