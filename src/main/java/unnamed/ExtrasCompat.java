package unnamed;

import android.content.Intent;

/** Typed reads of intent extras (API 33+). */
public final class ExtrasCompat {
    private ExtrasCompat() {
    }

    /** The Intent held in EXTRA_INTENT, or null when there is none or it is not an Intent. */
    public static Object getParcelableIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
