/*
 * A notice line with an optional retry line, compared and hashed by value.
 */
package unnamed;

public final class NoticeLines {
    public final String line;
    public final String retry;

    public NoticeLines(String line, String retry) {
        this.line = line;
        this.retry = retry;
    }

    public final String getLine() {
        return line;
    }

    public final String getRetry() {
        return retry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoticeLines)) {
            return false;
        }
        NoticeLines other = (NoticeLines) o;
        if (!Equality.equal(line, other.line)) {
            return false;
        }
        if (!Equality.equal(retry, other.retry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null retry adds 0 while line is hashed directly, so equal values hash alike. Example:
        // line "a" with retry null hashes to 97 * 31 = 3007.
        int i = line.hashCode() * 31;
        String retry = this.retry;
        return i + (retry == null ? 0 : retry.hashCode());
    }

    @Override
    public final String toString() {
        String line = this.line;
        String retry = this.retry;
        // Prints as NoticeLines(line=..., retry=...), with a missing retry shown as null.
        StringBuilder sb = new StringBuilder("NoticeLines(line=");
        sb.append(line);
        sb.append(", retry=");
        sb.append(retry);
        sb.append(")");
        return sb.toString();
    }

    /** The first line, as MessageLines shows it. */
    public String title() {
        return line;
    }

    /** The optional second line, or null. */
    public String detail() {
        return retry;
    }
}
