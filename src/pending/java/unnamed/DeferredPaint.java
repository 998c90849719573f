/*
 * Deferred render call that, on each get, passes to host.render the child of parent that
 * Flags.findChild finds for the sink's track type, the sink itself, and the stored delay, easing,
 * steps, reverse, fraction and enabled values, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredPaint implements ValueSupplier3 {
    public final PaintHost host;
    public final BaseModifier parent;
    public final MediaSink source;
    public final long delay;
    public final Sample easing;
    public final int steps;
    public final boolean reverse;
    public final float fraction;
    public final boolean enabled;

    public DeferredPaint(PaintHost paintHost, BaseModifier baseModifier, MediaSink mediaSink, long j, Sample animatableValue, int i, boolean z, float f, boolean z2) {
        this.host = paintHost;
        this.parent = baseModifier;
        this.source = mediaSink;
        this.delay = j;
        this.easing = animatableValue;
        this.steps = i;
        this.reverse = z;
        this.fraction = f;
        this.enabled = z2;
    }

    @Override
    public final Object get() {
        MediaSink mediaSink = this.source;
        // The track type is read when get runs, not at construction, so each call uses the sink's
        // type at that moment.
        this.host.render(Flags.findChild(this.parent, mediaSink.getTrackType()), mediaSink, this.delay, this.easing, this.steps, this.reverse, this.fraction, this.enabled);
        return Unit.INSTANCE;
    }
}
