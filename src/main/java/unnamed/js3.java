package unnamed;

/** A marker object (MediaUtils.emptySentinel): compared by identity only. */
public final class js3 {
    @Override
    public String toString() {
        return "js3";
    }
}
