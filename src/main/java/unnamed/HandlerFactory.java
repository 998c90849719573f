package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Makes the handler the main dispatcher posts to: an async handler where the platform has one. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        // Async messages are not held back by sync barriers (such as a pending layout pass).
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
