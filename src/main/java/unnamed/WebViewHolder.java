package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/**
 * Holds the hero trailer's WebView for one trailer host: a preloaded view handed out once, the
 * factory for new ones (Context to WebView), and the view now on screen. The holder whose view was
 * attached last is kept as the shared one, so that the activity can release it when it stops.
 */
public final class WebViewHolder {
    /** The holder whose WebView is on screen, or null. */
    static WebViewHolder shared;

    public final Function1 factory;
    public final Handler poster;
    public WebView preloaded;
    public WebView webView;
    public boolean destroyed;

    public WebViewHolder(Function1 factory, Handler poster) {
        this.factory = factory;
        this.poster = poster;
    }

    public WebViewHolder(Function1 factory) {
        this(factory, new Handler(Looper.getMainLooper()));
    }

    /** Records the attached trailer view as this holder's view and this holder as the shared one. */
    public void attached(WebView view) {
        if (destroyed) {
            return;
        }
        webView = view;
        shared = this;
    }

    /**
     * Stops the held WebView (and drops a preloaded one that was never handed out); the page is
     * blanked and the view destroyed on the next main-loop turn, after the view tree let go of it.
     * The view is tagged "renderer-gone", the mark TrailerPlayer reads as a dead page, so a running
     * trailer loop ends and reports idle. A second call does nothing.
     */
    public void release() {
        destroyed = true;
        if (shared == this) {
            shared = null;
        }
        WebView spare = preloaded;
        preloaded = null;
        if (spare != null) {
            poster.post(new Teardown(spare));
        }
        WebView view = webView;
        if (view != null) {
            view.setTag("renderer-gone");
        }
        // The WebView cleanup (DispatchTask kind 10): the view is dropped, stopped,
        // and torn down on the next main-loop turn.
        new DispatchTask(this, (byte) 10).dispose();
    }

    /** Unbinds the bridge, blanks the page and destroys the WebView. */
    static final class Teardown implements Runnable {
        private final WebView view;

        Teardown(WebView view) {
            this.view = view;
        }

        /** The form DispatchTask's WebView teardown (kind 10) posts. */
        Teardown(WebView view, byte kind) {
            this(view);
        }

        @Override
        public void run() {
            view.removeJavascriptInterface("LumenTrailer");
            view.loadUrl("about:blank");
            view.onPause();
            view.destroy();
        }
    }
}
