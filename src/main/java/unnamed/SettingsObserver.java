/*
 * Forwards each content change notification to the settings callback, whatever selfChange says, on
 * the handler's thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsWatcher callback;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsObserver(SettingsWatcher callback, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.callback = callback;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        this.callback.onSettingChanged();
    }
}
