package unnamed;

import java.util.Set;

/** An autofill content type on Android: b is the set of the platform's autofill hints. */
public final class l8 implements ik0 {
    public final Set<String> b;

    public l8(Set<String> hints) {
        this.b = hints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l8 && b.equals(((l8) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
