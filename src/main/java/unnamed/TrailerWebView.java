/*
 * Builds, for a given Context, the view that shows a trailer. That view is either a WebView
 * loading an HTML page that embeds the player in an iframe, or a bare View when the id is invalid
 * or no WebView can be had. The WebView comes from the holder's preloaded slot when it is filled,
 * and otherwise from the holder's factory. On success the attach listener is registered and
 * viewState receives the WebView; on the placeholder path attachedState is set true instead. Page
 * events reach native code through a JavaScript bridge that feeds trailerCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.Channel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/** Creates the view that plays a YouTube trailer in a WebView, or an empty placeholder view. */
public final class TrailerWebView implements Function1 {

    public final Channel trailerCallback;
    public final WebViewHolder webViewHolder;
    public final AttachListener attachListener;
    public final MutableState attachedState;
    public final MutableState viewState;
    public final String videoId;
    public final String origin;

    public TrailerWebView(WebViewHolder webViewHolder, String videoId, String origin, Channel trailerCallback, AttachListener attachListener, MutableState viewState, MutableState attachedState) {
        this.webViewHolder = webViewHolder;
        this.videoId = videoId;
        this.origin = origin;
        this.trailerCallback = trailerCallback;
        this.attachListener = attachListener;
        this.viewState = viewState;
        this.attachedState = attachedState;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // An id that is not valid gets the placeholder, and no WebView is taken for it.
        if (!YouTubeUrls.DEFAULT.isValidId(videoId)) {
            attachedState.setValue(true);
            return new View(context);
        }
        WebView wv = webViewHolder.preloaded;
        if (wv != null) {
            // A preloaded WebView is handed out only once.
            webViewHolder.preloaded = null;
        } else {
            try {
                // Only RuntimeException is caught here; any other throwable from the factory
                // propagates to the caller.
                wv = (WebView) webViewHolder.factory.invoke(context);
            } catch (RuntimeException e) {
                // Creation failed; a placeholder view is returned below.
            }
        }
        View view = wv; // needed to add the attach listener & for the eventual return
        if (wv != null) {
            String id = videoId;
            String pageOrigin = origin;
            Channel callback = trailerCallback;
            // Removing the bridge before adding it clears whatever a reused WebView had registered
            // under this name.
            wv.removeJavascriptInterface("LumenTrailer");
            wv.addJavascriptInterface(new JsBridge(callback), "LumenTrailer");
            String url = null;
            if (YouTubeUrls.DEFAULT.isValidId(id)) {
                Pair2[] pairs = {
                    new Pair2("autoplay", "1"),
                    new Pair2("mute", "1"),
                    new Pair2("controls", "0"),
                    new Pair2("disablekb", "1"),
                    new Pair2("fs", "0"),
                    new Pair2("modestbranding", "1"),
                    new Pair2("iv_load_policy", "3"),
                    new Pair2("cc_load_policy", "0"),
                    new Pair2("rel", "0"),
                    new Pair2("playsinline", "1"),
                    new Pair2("enablejsapi", "1")
                };
                List<Pair2> params = CacheWriter.asList(pairs);
                StringBuilder sb = new StringBuilder("https://www.youtube-nocookie.com/embed/");
                sb.append(id);
                sb.append("?");
                // The parameters are joined with '&' in the array order shown and appended after
                // '?'.
                String query = CollectionHelpers.joinToString(params, "&", null, null, new ByteTransform((byte) 17), 30);
                sb.append(query);
                url = sb.toString();
            }
            String encodedOrigin;
            try {
                // The origin is percent-encoded so it can stand as a query value; UTF-8 is a
                // standard Java charset, so the catch is not expected to run.
                encodedOrigin = URLEncoder.encode(pageOrigin, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            String frameUrl = StringFormatter.join3(url, "&origin=", encodedOrigin);
            // The CSS keeps a 16:9 frame that covers the screen: width is the larger of 100vw and
            // 177.78vh (100*16/9), and height is the larger of 100vh and 56.25vw (100*9/16),
            // centered by the translate. On a 1920x1200 screen that gives 2133x1200, cropping the
            // sides. The script reports the iframe load, forwards only messages whose origin is
            // the embed host and whose source is the iframe, and lumenPost lets native code post
            // messages back to the player.
            String html = StringsKt.trimIndent("\n<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n<style>html,body{margin:0;height:100%;background:#000;overflow:hidden}iframe{position:absolute;top:50%;left:50%;width:max(100vw,177.78vh);height:max(100vh,56.25vw);transform:translate(-50%,-50%);border:0}</style>\n</head><body><iframe id=\"f\" src=\"" + frameUrl + "\" allow=\"autoplay; encrypted-media\"></iframe>\n<script>\nvar O=\"https://www.youtube-nocookie.com\",f=document.getElementById(\"f\");\nf.addEventListener(\"load\",function(){LumenTrailer.loaded()});\nwindow.addEventListener(\"message\",function(e){if(e.origin!==O||e.source!==f.contentWindow)return;LumenTrailer.message(typeof e.data===\"string\"?e.data:JSON.stringify(e.data))});\nfunction lumenPost(m){if(f.contentWindow)f.contentWindow.postMessage(m,O)}\n</script></body></html>\n");
            // The base URL is origin plus '/', so the page runs under the same origin that is
            // passed to the player as the origin parameter.
            wv.loadDataWithBaseURL(origin + "/", html, "text/html", "utf-8", null);
            view.addOnAttachStateChangeListener(attachListener);
            viewState.setValue(view);
        } else {
            View nullView = new View(context);
            attachedState.setValue(true);
            view = nullView;
        }
        return view;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
