package unnamed;

/**
 * The channel list's slide (kind 2 in, kind 1 out): it comes from and goes to the start edge, the
 * right one when the layout runs right to left. a(width) gives the x offset.
 */
public final class tm3 implements pj1 {
    public final byte kind;
    public final boolean rightToLeft;

    public tm3(byte kind, boolean rightToLeft) {
        this.kind = kind;
        this.rightToLeft = rightToLeft;
    }

    @Override
    public Object a(Object width) {
        int full = (Integer) width;
        return rightToLeft ? full : -full;
    }
}
