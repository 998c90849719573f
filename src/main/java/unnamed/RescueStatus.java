/*
 * A status code paired with a text, compared and hashed by both.
 */
package unnamed;

public final class RescueStatus {
    public final int status;
    public final String what;

    /**
     * The text comes first here, the reverse of the field order.
     */
    public RescueStatus(String what, int status) {
        this.status = status;
        this.what = what;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RescueStatus)) {
            return false;
        }
        RescueStatus other = (RescueStatus) o;
        if (status != other.status) {
            return false;
        }
        return Equality.equal(what, other.what);
    }

    @Override
    public final int hashCode() {
        // The code times 31 is added to the text's hash; what is read directly, so it must not be
        // null.
        return what.hashCode() + Integer.hashCode(status) * 31;
    }

    @Override
    public final String toString() {
        return "Rescue(status=" + status + ", what=" + what + ")";
    }
}
