/*
 * Frame of a suspended ChannelLoader.fetchResult call, with J$ and L$ fields for the values it
 * keeps across suspension. invokeSuspend stores the result and calls fetchResult again with this
 * frame.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationImpl60 extends Continuation2 {
    public final ChannelLoader loader;
    public long J$0;
    public ProgressTracker L$0;
    public MutableCounter L$1;
    public MediaType L$2;
    public CatalogSnapshot L$3;
    public ArrayList L$4;
    public TextIndexer L$5;
    public ArrayList L$6;
    public ModuleHelper L$7;
    public Object result;
    public int labelIndex;

    public ContinuationImpl60(ChannelLoader loader, Continuation2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on labelIndex before re-entry, and the other arguments go in as zero
        // or null.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.loader.fetchResult(0L, null, null, null, this);
    }
}
