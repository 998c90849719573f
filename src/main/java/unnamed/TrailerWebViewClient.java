package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the trailer page in place (no navigation away from the embed) and survives a crashed or
 * killed renderer: the WebView is tagged "renderer-gone", which TrailerPlayer checks each tick.
 */
public final class TrailerWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only the embed's own frames load; a top-level navigation (a click through to
        // youtube.com) is dropped.
        return request.isForMainFrame();
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        view.setTag("renderer-gone");
        return true;
    }
}
