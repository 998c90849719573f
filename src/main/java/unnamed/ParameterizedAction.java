/*
 * Holds the full argument set for one ChannelFactory.render call and replays it when h is invoked
 * with a ComposeScope and an Integer change value. The constructor stores everything once. Both
 * classId branches, in the constructor and in h, do the same work, so classId changes nothing
 * about the result. h always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedAction implements dk1 {
    public final byte classId;
    public final ValueSupplier3 content;
    public final boolean enabled;
    public final SuspendFunction footer;
    public final SuspendFunction header;
    public final SuspendFunction icon;
    public final WebViewHolder layout;
    public final int size;
    public final int padding;
    public final String subtitle;
    public final String title;
    public final Inset titleStyle;
    public final boolean visible;
    public final short width;
    public final short defaultFlags;

    /**
     * Parameter order differs from the field order: j becomes width, i becomes defaultFlags, and
     * the trailing byte is classId.
     */
    public ParameterizedAction(String str, String str2, boolean z, boolean z2, long j, Inset textStyle, ValueSupplier3 composable, SuspendFunction composable2, SuspendFunction composable3, WebViewHolder layout, SuspendFunction composable4, int size, int padding, int i, byte b) {
        this.classId = b;
        switch (b) {
            case 0:
            default:
                this.title = str;
                this.subtitle = str2;
                this.visible = z;
                this.enabled = z2;
                // The long is narrowed to short, keeping only its low 16 bits, so 70000 is stored
                // as 4464.
                this.width = (short) j;
                this.titleStyle = textStyle;
                this.content = composable;
                this.header = composable2;
                this.footer = composable3;
                this.layout = layout;
                this.icon = composable4;
                this.size = size;
                this.padding = padding;
                break;
            case 1:
                this.title = str;
                this.subtitle = str2;
                this.visible = z;
                this.enabled = z2;
                this.width = (short) j;
                this.titleStyle = textStyle;
                this.content = composable;
                this.header = composable2;
                this.footer = composable3;
                this.layout = layout;
                this.icon = composable4;
                this.size = size;
                this.padding = padding;
                break;
        }
        // Also narrowed to short, for every classId.
        this.defaultFlags = (short) i;
    }

    @Override // unnamed.dk1
    public final Object h(Object composerArg, Object changedArg) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        int padding = this.padding;
        int size = this.size;
        short s = this.width;
        switch (id) {
            case 0:
                ComposeScope composer = (ComposeScope) composerArg;
                ((Integer) changedArg).intValue();
                // The change value is unboxed but not otherwise used, so a non-Integer argument
                // still throws ClassCastException. size gets its lowest bit set before
                // updateFlags, so 6 is passed as 7, while padding goes through unchanged.
                int size3 = ComposerUtils.updateFlags(size | 1);
                int size4 = ComposerUtils.updateFlags(padding);
                ChannelFactory.render(this.title, this.subtitle, this.visible, this.enabled, s, this.titleStyle, this.content, this.header, this.footer, this.layout, this.icon, composer, size3, size4, this.defaultFlags);
                return unit;
            default:
                ComposeScope composer2 = (ComposeScope) composerArg;
                ((Integer) changedArg).intValue();
                int size5 = ComposerUtils.updateFlags(size | 1);
                int size6 = ComposerUtils.updateFlags(padding);
                ChannelFactory.render(this.title, this.subtitle, this.visible, this.enabled, s, this.titleStyle, this.content, this.header, this.footer, this.layout, this.icon, composer2, size5, size6, this.defaultFlags);
                return unit;
        }
    }
}
