/*
 * A value key for a layout: an id, flags narrowed to a short, and a spec. create and createSpec
 * both build a new LayoutImpl from those three fields, and equality and hashing use the same
 * three.
 */
package unnamed;

import android.content.Context;

public final class LayoutKey implements LayoutFactory {
    public final int id;
    public final short flags;
    public final KeySpec spec;

    @Override
    public final Layout create(Context context) {
        short flags = this.flags;
        KeySpec spec = this.spec;
        int id = this.id;
        return new LayoutImpl(id, flags, spec);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LayoutKey) {
            LayoutKey key = (LayoutKey) other;
            if (key.id == this.id && key.flags == this.flags && Objects2.equal(key.spec, this.spec)) {
                return true;
            }
        }

        return false;
    }

    public final LayoutSpec createSpec(Context context) {
        short flags = this.flags;
        KeySpec spec = this.spec;
        int id = this.id;
        return new LayoutImpl(id, flags, spec);
    }

    @Override
    public final int hashCode() {
        // Flags take part as a short, so a constructor value of 65536 stores 0, hashes like 0 and
        // compares equal to it.
        return (this.id * 31 + this.spec.hashCode()) * 31 + this.flags;
    }

    public LayoutKey(int id, int flags, KeySpec spec) {
        this.id = id;
        this.flags = (short) flags;
        this.spec = spec;
    }
}
