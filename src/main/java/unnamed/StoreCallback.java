package unnamed;

import android.os.Build;

/**
 * Supplies the crash store with the device facts for a report (kind 22): the Android release and
 * the largest heap the app may use, in MiB.
 */
public final class StoreCallback implements ValueSupplier3 {
    public final byte kind;

    public StoreCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        long heapMaxMb = Runtime.getRuntime().maxMemory() / (1024L * 1024L);
        return new CrashMetadata(Build.VERSION.RELEASE, (int) Math.min(heapMaxMb, Integer.MAX_VALUE));
    }
}
