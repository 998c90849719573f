/*
 * Pairs an okio sink and source with a 64-byte BitBuffer and three status flags, all of which
 * start false.
 */
package unnamed;

import okio.Sink;
import okio.Source;

public final class BufferedPipe {
    public final Sink sink;
    public final Source source;
    public final BitBuffer buffer;
    public boolean closed;
    public boolean flushed;
    public boolean finished;

    public BufferedPipe(Sink out, Source in) {
        this.sink = out;
        this.source = in;
        this.buffer = new BitBuffer(64, new byte[64]);
    }
}
