package unnamed;

public final class ValueSupplier4 implements ValueSupplier3 {
    public final GradientStop source;
    public final long time;

    public ValueSupplier4(GradientStop gradientStop, long j) {
        this.source = gradientStop;
        this.time = j;
    }

    @Override
    public final Object get() {
        // Evaluated on every get. The source must be a TimeSeries or the cast throws.
        return ((TimeSeries) this.source).valueAt(this.time);
    }
}
