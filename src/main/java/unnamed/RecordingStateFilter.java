/*
 * Maps a list of Identifier entries for one recording id in one of two modes. The constructor's
 * argument order picks the mode: coordinator first selects mode 0, string first selects mode 1.
 * Mode 0 returns a new list in which each "recording" entry without a matching pending session in
 * the coordinator becomes "scheduled". Mode 1 looks for the entry with this id in state
 * "recording" and, if found, rewrites the list through ChannelQueries.updateRecording as
 * "partial", with the coordinator's current time and the file's size.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RecordingStateFilter implements ValueMapper {
    public final byte mode;
    public final RecordingCacheCoordinator store;
    public final String recordingId;

    public RecordingStateFilter(RecordingCacheCoordinator coordinator, String str) {
        this.mode = (byte) 0;
        this.store = coordinator;
        this.recordingId = str;
    }

    public RecordingStateFilter(String str, RecordingCacheCoordinator coordinator) {
        this.mode = (byte) 1;
        this.recordingId = str;
        this.store = coordinator;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Iterable iterable = (List) obj;
                iterable.getClass();

                // Presizes the output from the input's size, or 10 when the input is not a
                // Collection.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Identifier identifier : (Iterable<Identifier>) iterable) {
                    if (Objects2.areEqual(identifier.state, "recording")) {
                        PendingTask pendingTask = (PendingTask) store.sessions.get(identifier.id);
                        // An entry is left as it is when the coordinator holds a session for its
                        // id that matches this recording id. Entries in other states pass through
                        // untouched, so the output keeps the input's order and length.
                        if (pendingTask == null || !pendingTask.matches(recordingId)) {
                            identifier = Identifier.copy(identifier, null, "scheduled", null, null, null, null, null, null,
                                    null, null, null, null, null, 524159);
                        }
                    }
                    arrayList.add(identifier);
                }
                return arrayList;
            }
            default: {
                List list = (List) obj;
                Identifier found = null;
                for (Object item : list) {
                    Identifier candidate = (Identifier) item;
                    // Only the first entry that matches both id and state counts; the break ends
                    // the scan.
                    if (Objects2.areEqual(candidate.id, recordingId) && Objects2.areEqual(candidate.state, "recording")) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    List statuses = ChannelQueries.STATUSES;
                    // The time comes from the coordinator's clock supplier and is read as a Number
                    // converted to long.
                    long now = ((Number) store.clock.get()).longValue();
                    String filePath = found.filePath;
                    // The file size is read from disk when filePath is set, and File.length gives
                    // 0 for a missing file; without a path the size is null. With no match, the
                    // input list is returned unchanged.
                    list = ChannelQueries.updateRecording(list, recordingId, "partial", now, null,
                            filePath != null ? Long.valueOf(new File(filePath).length()) : null, null, null, 208);
                }
                return list;
            }
        }
    }
}
