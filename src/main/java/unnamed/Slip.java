/*
 * Value object holding an AddressIssue kind with the typed text, its fixed form and an address,
 * compared and hashed over all four fields.
 */
package unnamed;

public final class Slip {
    public final String address;
    public final String fixed;
    public final AddressIssue kind;
    public final String typed;

    public Slip(AddressIssue kind, String typed, String fixed, String address) {
        this.kind = kind;
        this.typed = typed;
        this.fixed = fixed;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Slip)) {
                return false;
            }
            Slip slip = (Slip) obj;
            // kind is compared by identity and the strings by content. All three strings must be
            // non-null, because equals and hashCode call methods on them directly.
            if (!(this.kind == slip.kind) || !this.typed.equals(slip.typed) || !this.fixed.equals(slip.fixed) || !this.address.equals(slip.address)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash in the order kind, typed, fixed, then adds address last.
        int result = HashSteps.addStringHash(HashSteps.addStringHash(this.kind.hashCode() * 31, 31, this.typed), 31, this.fixed);
        return this.address.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Slip(kind=");
        sb.append(this.kind);
        sb.append(", typed=");
        sb.append(this.typed);
        sb.append(", fixed=");
        sb.append(this.fixed);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
