package unnamed;

/** A parsed DTS-HD extension header: MIME type (null without static fields), channels, rate, frame size, duration. */
public final class c21 {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final long e;

    public c21(String mimeType, int channelCount, int sampleRate, int frameSize, long frameDurationUs) {
        this.a = mimeType;
        this.b = channelCount;
        this.c = sampleRate;
        this.d = frameSize;
        this.e = frameDurationUs;
    }
}
