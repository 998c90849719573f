package unnamed;

/** What MainActivity lets go of when it stops. */
public final class ActivityCleanup {
    private ActivityCleanup() {
    }

    /**
     * Releases the shared hero trailer WebView: it would otherwise keep playing the YouTube
     * trailer (and its sound) while the app is in the background, and it holds the activity.
     */
    public static void release() {
        WebViewHolder holder = WebViewHolder.shared;
        if (holder != null) {
            holder.release();
        }
    }
}
