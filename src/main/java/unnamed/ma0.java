package unnamed;

import java.util.Set;

/**
 * Whether a group is chosen on the curation screen (kind 0): in keep mode when the keep test
 * accepts it, in hide mode when it is one of the hidden groups.
 */
public final class ma0 implements pj1 {
    public final boolean keepMode;
    public final pj1 isKept;
    public final Set picked;
    public final byte kind;

    public ma0(boolean keepMode, pj1 isKept, Set picked, byte kind) {
        this.keepMode = keepMode;
        this.isKept = isKept;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Object a(Object group) {
        return keepMode ? (Boolean) isKept.a(group) : picked.contains(group);
    }
}
