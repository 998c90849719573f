/*
 * Wraps one source, and equality and hash follow that source alone.
 */
package unnamed;

public final class ValidResult  {
    public final Source2 source;

    public ValidResult(Source2 source) {
        this.source = source;
    }
    @Override public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ValidResult)) return false; ValidResult validResult = (ValidResult) o; if (!source.equals(validResult.source)) return false; return (true);
    }
    @Override public final int hashCode() { return source.hashCode();
    }
    /**
     * The text reads Valid(source=...), not the class name.
     */
    @Override public final String toString() { return "Valid(source=" + source + ")";
    }
}
