/*
 * Helpers for a parental lock state: checking whether an item or group is locked, PIN checks with
 * increasing backoff after failures, tidying stored values, toggling locked ids and matching
 * channels. Every state change returns a new ParentalState through copy.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.Regex;

public abstract class SyncStateUtils {
    /**
     * Accepts only strings of 4 to 8 digits.
     */
    public static final Regex pinPattern = new Regex("^\\d{4,8}$");
    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * False for a null or disabled state. A non-empty group listed in lockedGroups locks the item;
     * otherwise the id must be in lockedIds.
     */
    public static boolean isEnabledFor(ParentalState lockState, String str, String str2) {
        if (lockState != null && lockState.enabled) {
            if (str2 != null && str2.length() != 0 && lockState.lockedGroups.contains(str2)) {
                return true;
            }
            return lockState.lockedIds.contains(str);
        }
        return false;
    }

    public static long remainingBackoffMillis(ParentalState lockState, long j) {
        long j2;
        if (lockState != null) {
            j2 = lockState.lockedUntil;
        } else {
            j2 = 0;
        }
        // A null state counts as lockedUntil 0, so it never has backoff left.
        if (j2 <= j) {
            return 0L;
        }
        // The wait is capped at 900000 ms. Example: lockedUntil 20 minutes ahead of j returns
        // 900000.
        return Math.min(j2 - j, 900000L);
    }

    public static ParentalState normalize(ParentalState lockState) {
        String str = lockState.salt;
        // Empty salt and PIN hash become null, and the lock stays enabled only when both are
        // present.
        if (str != null && str.length() == 0) {
            str = null;
        }
        String str3 = lockState.pinHash;
        if (str3 != null && str3.length() == 0) {
            str3 = null;
        }
        boolean z = lockState.enabled && str != null && str3 != null;
        ArrayList arrayList = new ArrayList();
        // Blank ids and group names are dropped, and the remaining order is kept.
        for (Object obj : (Iterable) lockState.lockedIds) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : (Iterable) lockState.lockedGroups) {
            if (((String) obj2).length() > 0) {
                arrayList2.add(obj2);
            }
        }
        return ParentalState.copy(lockState, z, str, str3, arrayList, arrayList2, 0, 0L, 96);
    }

    public static ParentalState withBackoff(ParentalState lockState, long j) {
        // Negative counts are treated as 0. The backoff uses the count before this failure.
        int iMax = Math.max(0, lockState.failedAttempts);
        int attempts = iMax + 1;
        long backoff;
        if (iMax - 4 <= 0) {
            backoff = 0L;
        } else {
            // Example: 5 earlier failures give 30000 ms, 6 give 60000 ms, and 10 give 960000 ms,
            // which is capped at 900000 ms. Four or fewer earlier failures give no backoff.
            backoff = (long) Math.min(Math.pow(2.0d, iMax - 5) * 30000.0d, 900000.0d);
        }
        // lockedUntil becomes j plus the backoff, or 0 when there is none.
        return ParentalState.copy(lockState, false, null, null, null, null, attempts, backoff > 0 ? j + backoff : 0L, 31);
    }

    public static boolean matches(ChannelInfo channelInfo, Interval interval) {
        channelInfo.getClass();
        String displayName = interval.displayName;
        String str = interval.name;
        String streamId = interval.streamId;
        // A non-empty streamId that equals the channel id is enough to match.
        if (streamId.length() <= 0 || !Equality.areEqual(channelInfo.getId(), streamId)) {
            // Otherwise display name and name must both be non-empty, the names must be equal, and
            // the display name of the channel's media item must also equal displayName.
            if (displayName == null || displayName.length() == 0 || str.length() <= 0 || !Equality.areEqual(channelInfo.getName(), str)) {
                return false;
            }
            ItemUtils itemUtils = ItemUtils.instance;
            if (!Equality.areEqual(ItemUtils.getDisplayName(ThemeTokens.toMediaItem(channelInfo)), displayName)) {
                return false;
            }
        }
        return true;
    }

    // Removes the id when present, otherwise adds it.
    public static ParentalState removeItem(ParentalState lockState, String str) {
        List mutableList;
        List list = lockState.lockedIds;
        // An empty id leaves the state as it is.
        if (str.length() == 0) {
            return lockState;
        }
        // Removal drops every equal copy of the id and keeps the order of the rest; adding puts
        // the id at the end of the list.
        if (list.contains(str)) {
            Iterable iterable = (Iterable) list;
            mutableList = new ArrayList();
            for (Object obj : iterable) {
                if (!Equality.areEqual((String) obj, str)) {
                    mutableList.add(obj);
                }
            }
        } else {
            mutableList = CollectionUtils.plus(list, str);
        }
        return ParentalState.copy(lockState, false, null, null, mutableList, null, 0, 0L, 119);
    }

    public static boolean isValidToken(ParentalState lockState, String str, long j) {
        boolean z;
        if (lockState != null) {
            String str2 = lockState.pinHash;
            String str3 = lockState.salt;
            // Requires an enabled state with a non-empty salt and PIN hash, and no remaining
            // backoff at time j.
            if (lockState.enabled && str3 != null && str3.length() != 0 && str2 != null && str2.length() != 0) {
                if (remainingBackoffMillis(lockState, j) <= 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    PinHasher pinHasher = PinHasher.instance;
                    // The input is hashed together with the salt as salt + ":" + input and
                    // compared with the stored hash.
                    return PinHasher.hash(str3 + ":" + str).equals(str2);
                }
            }
        }
        return false;
    }
}
