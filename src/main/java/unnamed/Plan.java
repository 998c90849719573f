/*
 * Groups a UrlMode with three nullable strings and gives the group field-by-field equality, a
 * matching hash and a readable string form. All four fields are final, so the hash stays stable
 * once the object is built.
 */
package unnamed;

public final class Plan {
    public final UrlMode mode;
    public final String key;
    public final String first;
    public final String second;

    public Plan(UrlMode mode, String key, String first, String second) {
        this.mode = mode;
        this.key = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            equal = false;
            if (other instanceof Plan) {
                var other2 = (Plan)other;
                // mode is compared with ==, by reference. The three strings go through
                // Equality.areEqual, so two nulls count as equal.
                if (this.mode == other2.mode
                        && Equality.areEqual(this.key, other2.key)
                        && Equality.areEqual(this.first, other2.first)
                        && Equality.areEqual(this.second, other2.second)) {
                    equal = true;
                }
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // mode must be non-null or this throws, while each null string counts as 0. The result is
        // ((m * 31 + k) * 31 + f) * 31 + s. For example, key "a" (97) with null first and second
        // gives ((m * 31 + 97) * 31) * 31.
        int result = this.mode.hashCode() * 31;
        int part;
        if (this.key == null) {
            part = 0;
        } else {
            part = this.key.hashCode();
        }

        // The multiply comes after each add, so swapping the values of two fields changes the
        // hash.
        result = (result + part) * 31;
        if (this.first == null) {
            part = 0;
        } else {
            part = this.first.hashCode();
        }

        result = (result + part) * 31;
        String second = this.second;
        if (second == null) {
            part = 0;
        } else {
            part = second.hashCode();
        }

        return result + part;
    }

    @Override
    public final String toString() {
        return "Plan(mode=" + this.mode + ", key=" + this.key + ", first=" + this.first + ", second=" + this.second + ')';
    }
}
