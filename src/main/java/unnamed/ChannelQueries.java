/*
 * Builds, updates, prunes and adds recording entries in a schedule kept as a list of Identifier
 * values. Every operation returns a list rather than changing the one passed in, so callers must
 * keep the returned list. createRecording makes a "scheduled" entry whose id comes from
 * recordingId, and addRecording puts it in the schedule. updateRecording moves an entry to another
 * status, while removeRecording and removeExpired take entries out. STATUSES is the set of
 * statuses updateRecording accepts, and REASONS maps reason codes to user-facing text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ChannelQueries {

    /**
     * Status values in lifecycle order; updateRecording ignores any status not listed here.
     */
    public static final List<String> STATUSES;
    /**
     * Reason code to message text; the LinkedHashMap keeps the eight entries in declaration order.
     */
    public static final LinkedHashMap REASONS;

    static {
        STATUSES = ArraysKt.asList(
                new String[]{"scheduled", "recording", "done", "partial", "failed", "missed"});
        Pair[] pairArray = {
                new Pair("no_drive", "No drive was attached when it started."),
                new Pair("drive_removed", "The drive was removed while it was recording."),
                new Pair("no_space", "The drive ran out of space."),
                new Pair("no_connection", "Your playlist had no free connection at the time."),
                new Pair("provider_refused", "The provider refused the stream."),
                new Pair("channel_gone", "That channel is no longer in your playlist."),
                new Pair("app_closed", "Nimbus·Play was not open when it was due."),
                new Pair("write_failed", "The recording could not be written.")
        };
        LinkedHashMap map = new LinkedHashMap(MapLookup.capacityFor(pairArray.length));
        MapLookup.putPairs(map, pairArray);
        REASONS = map;
    }

    /**
     * Rejects a window whose end is not after its start. For start 1000000 and end 2000000 on
     * channel "c1", the stored times are 940000 (one minute early), 2300000 (five minutes late)
     * and 1000000.
     */
    public static final Identifier createRecording(long j, long j2, String channelId, String channelName, String programmeTitle) {
        if (j2 > j) {
            String id = recordingId(j, channelId);
            // Only a null channel name becomes "Unknown"; an empty name is kept as it is.
            String str = channelName == null ? Localizer.localize("Unknown", null) : channelName;
            String strFormatPattern;
            // The title falls back from the programme title to the channel name to a localized
            // "Recording", skipping null or empty values at each step.
            if (programmeTitle != null && programmeTitle.length() != 0) strFormatPattern = programmeTitle;
            else strFormatPattern = null;
            if (strFormatPattern == null) {
                strFormatPattern = channelName;
                if (channelName != null && channelName.length() != 0) {
                } else {
                    strFormatPattern = null;
                }
                if (strFormatPattern == null) {
                    strFormatPattern = Localizer.localize("Recording", null);
                }
            }
            return new Identifier(id, channelId, str, strFormatPattern, LongParser.format(j - 60000), LongParser.format(300000 + j2), LongParser.format(j), "scheduled", null, null, null, null, null, null, null, null, null, null, null);
        }
        throw new ValidationException("recording_ends_before_it_starts");
    }

    /**
     * The same start time and channel always give the same id, so addRecording treats a second
     * recording of that slot as a duplicate.
     */
    public static final String recordingId(long j, String channelId) {
        return "rec-" + j + "-" + channelId;
    }

    /**
     * A null identifier gives false, because null is not in the list.
     */
    public static final boolean isFinished(Identifier identifier) {
        return CollectionsKt.contains((Iterable) CollectionsKt.listOf(
                new String[]{"done", "partial", "failed", "missed"}),
                identifier != null ? identifier.status : null);
    }

    /**
     * Returns the very same list when the status is unknown. Otherwise it returns a new list in
     * which every entry with a matching id is replaced by a copy.
     */
    public static List updateRecording(List list, String id, String status, long j, String title, Long l, String reason, String detail, int mask) {
        Boolean updated = Boolean.TRUE;
        // Bits 0x10 to 0x100 of mask leave the matching argument at its default.
        if ((mask & 0x10) != 0) title = null;
        if ((mask & 0x20) != 0) l = null;
        if ((mask & 0x40) != 0) reason = null;
        if ((mask & 0x80) != 0) detail = null;
        if ((mask & 0x100) != 0) {
            updated = null;
        }
        // Fails at once on a null list or id.
        list.getClass();
        id.getClass();
        if (!STATUSES.contains(status)) return list;
        String str = LongParser.format(j);
        List destination = new ArrayList(CollectionUtils.sizedFor(list, 10));
        for (Identifier ch : (List<Identifier>) list) {
            if (Objects2.isEqual(ch.id, id)) {
                Identifier ch2 = Identifier.copy(ch, null, status, title == null ? ch.reason : title, l == null ? ch.sizeBytes : l, reason == null ? ch.filePath : reason, detail == null ? ch.volumePath : detail, updated == null ? ch.updated : updated, null, null, null, null, null, null, 516223);
                // The formatted time j goes into a different slot of the copy for each status. Any
                // status not named in a case, which here can only be "missed", takes the default
                // branch.
                switch (status) {
                    case "failed":
                        ch = Identifier.copy(ch2, null, null, null, null, null, null, null, null, null, null, null, str, null, 393215);
                        break;
                    case "partial":
                        ch = Identifier.copy(ch2, null, null, null, null, null, null, null, null, null, null, str, null, null, 458751);
                        break;
                    case "scheduled":
                        ch = Identifier.copy(ch2, null, null, null, null, null, null, null, str, null, null, null, null, null, 516095);
                        break;
                    case "done":
                        ch = Identifier.copy(ch2, null, null, null, null, null, null, null, null, null, str, null, null, null, 491519);
                        break;
                    case "recording":
                        ch = Identifier.copy(ch2, null, null, null, null, null, null, null, null, str, null, null, null, null, 507903);
                        break;
                    default:
                        ch = Identifier.copy(ch2, null, null, null, null, null, null, null, null, null, null, null, null, str, 262143);
                        break;
                }
            }
            destination.add(ch);
        }
        return destination;
    }

    /**
     * The first entry with the id decides the result. If no entry matches, the list comes back
     * unchanged with null.
     */
    public static ScheduleUpdate removeRecording(String str, List list) {
        str.getClass();
        Iterator it = list.iterator();
        Object openSpan = null;
        while (true) {
            if (it.hasNext()) {
                Object tmpValue = it.next();
                if (Objects2.isEqual(((Identifier) tmpValue).id, str)) {
                    openSpan = tmpValue;
                    break;
                }
            } else {
                break;
            }
        }
        Identifier openSpan2 = (Identifier) openSpan;
        if (openSpan2 == null) {
            return new ScheduleUpdate(list, null);
        }
        // An entry that is still recording is not removed; it is returned together with the
        // unchanged list so the caller can handle it.
        if (Objects2.isEqual(openSpan2.status, "recording")) {
            return new ScheduleUpdate(list, openSpan2);
        }
        List arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            // Every entry with this id is dropped, not just the first one.
            if (!Objects2.isEqual(((Identifier) element).id, str)) {
                arrayList.add(element);
            }
        }
        return new ScheduleUpdate(arrayList, null);
    }

    /**
     * With windowEnd 1000, an entry ending at "1000" is dropped and one ending at "1001" is kept.
     */
    public static final ArrayList removeExpired(long windowEnd, List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object i = it.next();
                Identifier identifier = (Identifier) i;
                // Failed, missed and partial recordings are always kept; others only while they end after windowEnd.
                if (!CollectionsKt.listOf(new String[]{"failed", "missed", "partial"}).contains(identifier.status)) {
                    Long jParse = LongParser.parseOrNull(identifier.endsAt);
                    // An end time that parses to null counts as Long.MIN_VALUE, so such an entry
                    // is always dropped unless its status protects it.
                    if ((jParse != null ? jParse.longValue() : Long.MIN_VALUE) <= windowEnd) {
                        continue;
                    }
                }
                arrayList.add(i);
            } else {
                return arrayList;
            }
        }
    }

    public static final List addRecording(List list, Identifier identifier) {
        list.getClass();
        identifier.getClass();
        // A duplicate id returns the list unchanged before the size check, so re-adding an
        // existing entry never throws, even when the schedule is full.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Objects2.isEqual(((Identifier) it.next()).id, identifier.id))
                    return list;
            }
        }
        // At most 50 entries; the 51st distinct entry is rejected.
        if (list.size() >= 50) {
            throw new ValidationException("recording_schedule_full");
        }
        // Returns a new sorted list and leaves the input list as it is.
        return CollectionsKt.sortedWith(CollectionsKt.plus(list, identifier), new ChannelOrdering((byte) 14));
    }
}
