/*
 * Named tag holding either a numeric amount (kind 2) or a string value of a caller-chosen kind,
 * with value equality over all four fields.
 */
package unnamed;

import java.util.Objects;

public final class ValueTag {
    public final String name;
    public final byte kind;
    public final String value;
    public final double amount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueTag)) return false;
        ValueTag that = (ValueTag) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which matches
        // the boxed Double used in hashCode.
        return this.kind == that.kind
            && Double.compare(this.amount, that.amount) == 0
            && this.name.equals(that.name)
            && Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        Integer kind = (int) this.kind;
        Double amount = this.amount;
        Object[] values = { this.name, kind, amount, this.value };
        return Objects.hash(values);
    }

    public ValueTag(String name, double amount) {
        this.name = name;
        this.kind = 2;
        this.amount = amount;
        this.value = null;
    }

    public ValueTag(int arg, String name, String arg2) {
        // Kind 1 requires a value starting with 0x or 0X, and a null value then throws; other
        // kinds accept any value, including null.
        Checks.checkArgument(arg != 1 || arg2.startsWith("0x") || arg2.startsWith("0X"));
        this.name = name;
        // The int kind is narrowed to a byte, so values outside -128..127 wrap; for example, 258
        // becomes 2.
        this.kind = (byte) arg;
        this.value = arg2;
        this.amount = 0.0;
    }
}
