package unnamed;

import android.os.Handler;

/** A Handler that SampleQueue posts through; the handler is open for its looper. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
