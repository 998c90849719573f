package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.Pair;

/** Player construction rules shared by PlaybackController2: reuse, live offset, memory. */
public final class PlayerConfig {
    private PlayerConfig() {
    }

    /**
     * A player built for key (profile, live) serves a request when the profile is still the same
     * and the live flag matches; a null live flag (no request) accepts either.
     */
    public static boolean canReuse(Pair key, BufferProfile profile, Boolean live) {
        if (key == null || key.getFirst() != profile) {
            return false;
        }
        return live == null || live.equals(key.getSecond());
    }

    /** The live target offset in ms, the profile's live buffer; null for non-live requests. */
    public static Long liveOffsetMs(BufferProfile profile, boolean live) {
        if (!live || profile == null) {
            return null;
        }
        return profile.liveMinSeconds * 1000L;
    }

    /**
     * Heap and device memory. Bytes still held by the old player's allocator (allocated) are
     * about to be freed, so they do not count as used.
     */
    public static MemoryInfo readMemory(Context context, long allocated) {
        Runtime runtime = Runtime.getRuntime();
        long maxHeap = runtime.maxMemory();
        long used = runtime.totalMemory() - runtime.freeMemory() - Math.max(0L, allocated);
        boolean lowRam = false;
        long totalRam = 0L;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            lowRam = manager.isLowRamDevice();
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            totalRam = info.totalMem;
        }
        return new MemoryInfo(lowRam, maxHeap, Math.max(0L, used), totalRam);
    }
}
