/*
 * Groups a URI with a long length and int flags, all fixed at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriSource {
    public final Uri uri;
    public final long length;
    public final int flags;

    public UriSource(Uri uri, long length, int flags) {
        this.uri = uri;
        this.length = length;
        this.flags = flags;
    }
}
