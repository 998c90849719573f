/*
 * Consumer that forwards one load event to a MediaSourceEventListener. It reports either
 * completion or cancellation, using the dispatcher's window index and media period id.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class DispatchConsumer implements Consumer2 {
    public final byte mode;
    /**
     * Supplies the window index and media period id for both callbacks.
     */
    public final MediaSourceEventListener.EventDispatcher args;
    /**
     * Passed through unchanged as the LoadEventInfo argument.
     */
    public final LoadEventInfo listener;
    /**
     * Passed through unchanged as the MediaLoadData argument.
     */
    public final MediaLoadData options;

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException when handed anything other than a MediaSourceEventListener.
        MediaSourceEventListener receiver = (MediaSourceEventListener) obj;
        // Mode 0 uses onLoadCompleted and any other mode uses onLoadCanceled. Both receive the same
        // pair, listener and options.
        switch (mode) {
            case 0:
                receiver.onLoadCompleted(args.windowIndex, args.mediaPeriodId, listener, options);
                return;
            default:
                receiver.onLoadCanceled(args.windowIndex, args.mediaPeriodId, listener, options);
                return;
        }
    }

    /**
     * Any mode other than 0 leads to onLoadCanceled.
     */
    public DispatchConsumer(MediaSourceEventListener.EventDispatcher args, LoadEventInfo listener, MediaLoadData options, byte mode) {
        this.mode = mode;
        this.args = args;
        this.listener = listener;
        this.options = options;
    }
}
