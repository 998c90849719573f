/*
 * Two boxes are equal when Equality.areEqual holds for their values. A null value hashes to 0, so
 * equal boxes hash alike and can serve as map keys.
 */
package unnamed;

/**
 * Holds one value, fixed at construction; readers unwrap it through value.
 */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ValueBox && Equality.areEqual(this.value, ((ValueBox) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ValueBox(value=" + this.value + ")";
    }
}
