/*
 * Captures every argument of one LiveTvUi.ChannelDetails call so the call can be rerun later as a
 * two-argument function of composer and changed flags. invoke wraps the composer argument with
 * ComposeScope.of and forwards the stored values in constructor order. The stored flags go to the
 * call with their lowest bit set, passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final ChannelInfo bounds;
    public final Integer maxLines;
    public final LiveState style;
    public final PlayingChannel fontFamily;
    public final PlayerState2 fontWeight;
    public final PlaybackController2 fontStyle;
    public final boolean softWrap;
    public final GuideSnapshot overflow;
    public final long spacing;
    public final int flags;

    public ParamsInvoker(ChannelInfo bounds, Integer maxLines, LiveState style, PlayingChannel fontFamily, PlayerState2 fontWeight, PlaybackController2 fontStyle, boolean softWrap, GuideSnapshot overflow, long spacing, int flags) {
        this.bounds = bounds;
        this.maxLines = maxLines;
        this.style = style;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composer = ComposeScope.of(composerArg);
        ((Integer) changedArg).intValue();
        // The cast above throws when the second argument is not an Integer. Every other argument
        // comes from the fields exactly as the constructor received it.
        LiveTvUi.ChannelDetails(this.bounds, this.maxLines, this.style, this.fontFamily, this.fontWeight, this.fontStyle, this.softWrap, this.overflow, this.spacing, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
