/*
 * Wraps an int so that two instances are equal exactly when their values are equal, with a
 * matching hash code.
 */
package unnamed;

public final class IndirectPointerEventPrimaryDirectionalMotionAxis {
    public final int value;

    public IndirectPointerEventPrimaryDirectionalMotionAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndirectPointerEventPrimaryDirectionalMotionAxis) && this.value == ((IndirectPointerEventPrimaryDirectionalMotionAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The text is the value placed between the class-name prefix and the closing parenthesis.
        return StringFormatter.concatIntWith(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
