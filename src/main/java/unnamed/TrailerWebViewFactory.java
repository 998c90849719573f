/*
 * Function reference of arity one, held in the static trailerViewFactory, that turns a Context
 * into a configured WebView. invoke casts its single argument to Context and passes it to
 * createTrailerView. That method builds a full-size, black, non-focusable WebView with scroll bars
 * hidden, JavaScript and DOM storage on, and a TrailerWebViewClient attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TrailerWebViewFactory extends FunctionReferenceImpl implements SuspendFunction {
    // 静态实例
    public static final TrailerWebViewFactory trailerViewFactory = new TrailerWebViewFactory(1, ChannelFactory.class, "trailerView", "trailerView(Landroid/content/Context;)Landroid/webkit/WebView;", 1);

    public TrailerWebViewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * 接收一个 Context 并返回一个 WebView。
     */
    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a Context fails here with ClassCastException.
        Context context = (Context) p0;

        return createTrailerView(context);
    }

    /**
     * 创建全屏、黑色背景、不可聚焦的预告片 WebView。
     */
    private static WebView createTrailerView(Context context) {
        WebView webView = new WebView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(layoutParams);
        webView.setBackgroundColor(Color.BLACK);
        // Turning off both focus modes keeps key and touch focus from landing on the WebView.
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Media can start playing without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setSupportMultipleWindows(false);

        webView.setWebViewClient(new TrailerWebViewClient());

        return webView;
    }
}
