package unnamed;

import java.util.Arrays;

public final class MethodSignature extends zn3 {
    @Override
    public final boolean f() {
        return this.exact;
    }

    /**
     * Field initialisers run after super(), so a call to f() from the super constructor would
     * still see false.
     */
    public final boolean exact = true;

    public MethodSignature(String serialName, r12 kind) {
        super(serialName, kind, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodSignature)) {
            return false;
        }
        bf4 serialDescriptor = (bf4) other;
        MethodSignature signature = (MethodSignature) other;
        // The other signature must also be exact, and have the same serial name, equal j arrays
        // and the same element count. Then each element's b() and c() must match pairwise.
        if (!a.equals(serialDescriptor.b()) || !signature.exact || !Arrays.equals((bf4[]) j.getValue(), (bf4[]) signature.j.getValue()) || this.c != serialDescriptor.d()) {
            return false;
        }
        for (int i = 0; i < this.c; i++) {
            if (!e42.O(j(i).b(), serialDescriptor.j(i).b()) || !e42.O(j(i).c(), serialDescriptor.j(i).c())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
