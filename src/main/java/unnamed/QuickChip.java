/*
 * Immutable chip value made of an item, a non-null label, an optional value, and the on and sticky
 * flags. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class QuickChip {
    public final QuickItem item;
    public final String label;
    public final String value;
    public final boolean isOn;
    public final boolean isSticky;

    public QuickChip(QuickItem item, String label, String value, boolean isOn, int flags) {
        // In the flag-mask form, bit 0x8 forces isOn to false, and isSticky is true unless bit
        // 0x10 is set. Flags 0x18 give an off chip that is not sticky; flags 0 keep the given isOn
        // and make the chip sticky.
        this(item, label, value, (flags & 8) != 0 ? false : isOn, (flags & 0x10) == 0);
    }

    public QuickChip(QuickItem item, String label, String value, boolean isOn, boolean isSticky) {
        // A null label throws NullPointerException here, while value may be null.
        label.getClass();
        this.item = item;
        this.label = label;
        this.value = value;
        this.isOn = isOn;
        this.isSticky = isSticky;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof QuickChip)) {
            return false;
        }
        // item is compared by reference; label and value go through Objects2.equals.
        if(this.item != ((QuickChip)other).item) {
            return false;
        }
        if(!Objects2.equals(this.label, ((QuickChip)other).label)) {
            return false;
        }
        if(!Objects2.equals(this.value, ((QuickChip)other).value)) {
            return false;
        }
        if(this.isOn != ((QuickChip)other).isOn) {
            return false;
        }
        return this.isSticky == ((QuickChip)other).isSticky;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null value contributes
        // 0. isSticky's hash is added last without a further multiply.
        int v = HashUtils.mixString(this.item.hashCode() * 0x1F, 0x1F, this.label);
        String s = this.value;
        int v1 = HashUtils.mixBoolean((v + (s == null ? 0 : s.hashCode())) * 0x1F, 0x1F, this.isOn);
        return Boolean.hashCode(this.isSticky) + v1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Quick(item=");
        builder.append(this.item);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", on=");
        builder.append(this.isOn);
        builder.append(", stays=");
        return GeneralUtils.appendBool(builder, this.isSticky, ")");
    }
}
