package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** Builds the views that the hero panel hosts outside Compose. */
public class ChannelFactory {

    /**
     * A full-size, black, unfocusable WebView with JavaScript on, set up to auto-play the hero
     * trailer (TrailerWebViewFactory is the function reference to this method and holds the setup).
     */
    public static WebView trailerView(Context context) {
        return (WebView) TrailerWebViewFactory.trailerViewFactory.invoke(context);
    }
}
