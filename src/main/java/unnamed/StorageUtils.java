/*
 * Storage helpers: a free-space check against an estimated need, a byte-count formatter, and a
 * choice of target volume from a list.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public abstract class StorageUtils {
    public static final List sizeUnits = ArrayUtils.asList(new String[]{"kB", "MB", "GB", "TB"});

    public static SpaceCheck checkFreeSpace(Volume volume, long requestedMs) {
        // Missing and read-only volumes fail before any estimate is made.
        if (volume == null) return new SpaceError("no_volume", null, null);
        if (!volume.writable) return new SpaceError("read_only", null, null);
        // Estimated need: 2.7e9 bytes per hour of requested time
        long needBytes = bt2.q0((Math.max(0L, requestedMs) / 3600000.0) * 2700000000.0);
        // Negative requestedMs counts as zero, and 30 minutes (1800000 ms) needs about 1.35e9
        // bytes.
        Long freeBytes = volume.freeBytes;
        // Unknown free space still reports the need, with a null free value.
        if (freeBytes == null) return new NeedState(needBytes, null, 4);
        if (freeBytes < needBytes) return new SpaceError("not_enough_space", needBytes, freeBytes);
        long remaining = freeBytes - needBytes;
        // 2147483648 bytes is 2 GiB of headroom: 3e9 free against 1.35e9 needed leaves 1.65e9,
        // which is under it.
        if (remaining < 2147483648L) return new NeedState(needBytes, freeBytes, 8);
        return new NeedState(needBytes, freeBytes, 12);
    }

    public static String formatBytes(Double value) {
        // Null, NaN, infinite and negative values all print as a dash.
        if (value != null && Math.abs(value) <= Double.MAX_VALUE && !(value < 0.0)) {
            if (value < 1024.0) return LongParser.format(value) + " B";
            double scaled = value / 1024.0;
            int index = 0;
            // Units stop at TB, so 2^50 bytes prints as 1024 TB.
            while (scaled >= 1024.0 && index < sizeUnits.size() - 1) {
                scaled /= 1024.0;
                index++;
            }
            String numeric;
            // Below 10 one decimal is kept, rounding half up: 1536 gives 1.5 kB and 5000000 gives
            // 4.8 MB.
            if (scaled < 10.0) {
                numeric = new BigDecimal(scaled).setScale(1, RoundingMode.HALF_UP).toPlainString();
            } else {
                // From 10 up the value is rounded to a whole number, so 1048269 bytes prints 1024
                // kB without moving up a unit.
                numeric = String.valueOf(Math.round(scaled));
            }
            return numeric + " " + sizeUnits.get(index);
        }
        return "—";
    }

    public static VolumeChoice chooseVolume(String preferredVolumeId, List volumes) {
        List writable = new ArrayList();
        for (Object element : volumes) {
            if (((Volume) element).writable) writable.add(element);
        }

        // Without a preferred id, a volume is picked only when exactly one is writable.
        if (preferredVolumeId == null || preferredVolumeId.length() == 0) {
            if (writable.size() == 1) return new VolumeChoice((Volume) writable.get(0), "only_one", null);
            if (writable.isEmpty()) return new VolumeChoice(null, volumes.isEmpty() ? "none_attached" : "none_writable", null);
            return new VolumeChoice(null, "ambiguous", null);
        }

        Volume chosen = null;
        for (Object element : writable) {
            // Only writable volumes can match, so a preferred read-only volume yields
            // chosen_missing.
            if (((Volume) element).id.equals(preferredVolumeId)) {
                chosen = (Volume) element;
                break;
            }
        }

        if (chosen != null) return new VolumeChoice(chosen, "chosen", null);
        return new VolumeChoice(null, "chosen_missing", preferredVolumeId);
    }
}
