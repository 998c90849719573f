package unnamed;

/** What an AC-4 sync frame header gives: sample rate, whole frame size in bytes, samples per frame. */
public final class i2 {
    public final int a;
    public final int b;
    public final int c;

    public i2(int sampleRate, int frameSize, int sampleCount) {
        this.a = sampleRate;
        this.b = frameSize;
        this.c = sampleCount;
    }
}
