/*
 * Runs one of two jobs chosen by mode. Mode 0 copies an InputStream into a File, computing a
 * SHA-256 digest, enforcing a byte limit and reporting progress through a dk1 callback. Mode 1
 * checks a restored backup text as JSON in the "lumen.backup" format, turns it into a ParsedBackup
 * and writes the result into MutableState holders. The five generic fields carry the inputs for
 * whichever job mode picks. h asks n for a fresh copy bound to the coroutine scope, then runs r on
 * that copy, and r does the whole job without suspending.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The meaning of fields first to fifth depends on mode. n and r cast them to the types for that
 * mode, so a value of the wrong type given to the constructor fails later with ClassCastException.
 */
public final class LumenBackupImport extends zv4 implements dk1 {
    /**
     * The coroutine scope that n sets on each copy. Mode 0 reads its context to check for
     * cancellation.
     */
    public Object receiver;
    /**
     * 0 selects the stream copy; any other value selects the backup import, in h, n and r alike.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five values are stored without a cast; their types are checked only when n or r casts
     * them.
     */
    public LumenBackupImport(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Each call works on a fresh copy made by n and bound to scope, so this instance's own
     * receiver is never set here. Mode 0 returns whatever r returns, either DownloadSuccess or
     * DownloadError. Other modes run r and return Unit, whatever r produced.
     */
    @Override
    public final Object h(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((LumenBackupImport) n(continuation, coroutineScope)).r(unit);
            default:
                ((LumenBackupImport) n(continuation, coroutineScope)).r(unit);
                return unit;
        }
    }

    /**
     * Copies the five inputs into a new instance with the given completion and sets its receiver.
     * Mode 0 casts them to the download inputs; other modes cast them to a RestoredState and four
     * MutableState holders.
     */
    @Override
    public final Continuation n(Continuation completion, Object scope) {
        switch (mode) {
            case 0: {
                LumenBackupImport copy = new LumenBackupImport((InstallRequest) first, (File) second, (InputStream) third,
                        (dk1) fourth, (Long) fifth, completion, (byte) 0);
                copy.receiver = scope;
                return copy;
            }
            default: {
                LumenBackupImport copy = new LumenBackupImport((RestoredState) first, (MutableState) second, (MutableState) third,
                        (MutableState) fourth, (MutableState) fifth, completion, (byte) 1);
                copy.receiver = scope;
                return copy;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        try {
            switch (mode) {
                case 0: {
                    // Copies the stream into the file while hashing it, stopping once the size limit is passed.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    // Rethrows a failed result before any digest or file is created.
                    ResultKt.throwOnFailure(result);
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    Long configuredLimit = ((InstallRequest) first).size();
                    // The limit is in bytes, since it is compared with written. A non-null size()
                    // from the request sets it; a null size gives 157286400.
                    long limit = configuredLimit != null ? configuredLimit.longValue() : 157286400L;
                    File file = (File) second;
                    // Creates or truncates the target file. The stream is closed on both the
                    // normal path and the exception path below.
                    FileOutputStream stream = new FileOutputStream(file);
                    InputStream input = (InputStream) third;
                    // Called after each written chunk with the running byte count and the total
                    // that was passed in, which may be null.
                    dk1 progress = (dk1) fourth;
                    Long total = (Long) fifth;
                    Object rejection = null;
                    long written = 0L;
                    try {
                        // Each read fills at most 65536 bytes.
                        byte[] buffer = new byte[65536];
                        while (true) {
                            // Throws CancellationException once the scope's job is no longer
                            // active, so a cancel is noticed between reads and not during one.
                            JobKt.ensureActive(scope.getCoroutineContext());
                            int read = input.read(buffer);
                            if (read < 0) {
                                // At end of stream, the written bytes are forced to the storage
                                // device before the stream is closed.
                                stream.getFD().sync();
                                break;
                            }
                            written += (long) read;
                            // written is raised before this check, so the chunk that crosses the
                            // limit is neither hashed nor written. Example: with a limit of
                            // 100000, two 65536-byte reads give 131072 > 100000, so the file keeps
                            // 65536 bytes and DownloadError is returned. A stream of exactly limit
                            // bytes passes, because the test is strict.
                            if (written > limit) {
                                rejection = new DownloadError(InstallFailure.MISMATCH);
                                break;
                            }
                            // The digest and the file receive the same bytes in the same order, so
                            // on success the hash matches the file's content.
                            digest.update(buffer, 0, read);
                            stream.write(buffer, 0, read);
                            progress.h(Long.valueOf(written), total);
                        }
                    } catch (Throwable e) {
                        // Closes the stream, adding any failure from close as a suppressed
                        // exception, then rethrows the original error. input is not closed
                        // anywhere in this method.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    // A size rejection comes back as a value, not as a thrown exception.
                    if (rejection != null) {
                        return rejection;
                    }
                    // Carries the file, its byte count and the 32-byte SHA-256 digest.
                    return new DownloadSuccess(file, written, Objects.requireNonNull(digest.digest()));
                }
                default: {
                    // Reads the backup text, validates it and publishes either the parsed backup or an error message.
                    ResultKt.throwOnFailure(result);
                    ((MutableState) second).setValue(null);
                    // second is cleared just above, before any parsing. third, fourth and fifth
                    // are written only on their own outcome paths, so a rejection leaves whatever
                    // third already held. The backup may be a JSON string that holds the text, or
                    // any other element, which toString turns back into JSON text.
                    JsonElement element = ((RestoredState) first).backup;
                    JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                    String text = null;
                    if (primitive != null && primitive.isString()) {
                        text = primitive.getContent();
                    }
                    if (text == null) {
                        text = element.toString();
                    }
                    Object outcome;
                    parse: {
                        JsonElement parsed;
                        try {
                            // Any SerializationException means the text is not JSON and gives
                            // not_json.
                            parsed = Json.Default.parseToJsonElement(text);
                        } catch (SerializationException e) {
                            outcome = new ImportRejected("not_json");
                            break parse;
                        }
                        // A JsonArray at the top level reports not_a_lumen_backup rather than
                        // not_an_object.
                        if (parsed instanceof JsonArray) {
                            outcome = new ImportRejected("not_a_lumen_backup");
                            break parse;
                        }
                        // What remains here is a primitive or JsonNull, which gives not_an_object.
                        JsonObject root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                        if (root == null) {
                            outcome = new ImportRejected("not_an_object");
                            break parse;
                        }
                        // The format field, read through stringOrNull, must pass e42.O against
                        // "lumen.backup"; otherwise the result is not_a_lumen_backup.
                        if (!e42.O(BackupFormat.stringOrNull((JsonElement) root.get("format")), "lumen.backup")) {
                            outcome = new ImportRejected("not_a_lumen_backup");
                            break parse;
                        }
                        Object versionValue = root.get("version");
                        JsonPrimitive versionPrimitive = versionValue instanceof JsonPrimitive ? (JsonPrimitive) versionValue : null;
                        Double version = null;
                        // Only a non-string primitive is read as a number. "version": "1" and
                        // "version": null both leave version null and give unsupported_version,
                        // because JsonNull's content "null" does not parse as a double.
                        if (versionPrimitive != null && !versionPrimitive.isString()) {
                            version = StringsKt.toDoubleOrNull(versionPrimitive.getContent());
                        }
                        // After the e42.N test, the value is truncated to an int and must be in
                        // SUPPORTED_VERSIONS. A missing version also ends up here.
                        if (version == null || !e42.N(version, Math.floor(version))
                                || !BackupFormat.SUPPORTED_VERSIONS.contains((int) version.doubleValue())) {
                            outcome = new ImportRejected("unsupported_version");
                            break parse;
                        }
                        // source is checked only when there are no playlists. An absent source or
                        // a JsonNull source passes this check.
                        if (!BackupFormat.hasPlaylists(root) && root.get("source") != null
                                && !(root.get("source") instanceof JsonNull)
                                && !BackupFormat.isValidSource((JsonElement) root.get("source"))) {
                            outcome = new ImportRejected("unknown_source_type");
                            break parse;
                        }
                        JsonObject playlists;
                        // Playlist form: a list entry is kept only when it is an object with a
                        // string key and a source that isValidSource accepts. Every other entry is
                        // dropped without an error.
                        if (BackupFormat.hasPlaylists(root)) {
                            JsonObject stored = BackupFormat.asObject((JsonElement) root.get("playlists"));
                            JsonArray storedList = (JsonArray) stored.get("list");
                            ArrayList kept = new ArrayList<>();
                            for (Object entry : storedList) {
                                JsonObject entryObject = BackupFormat.asObject((JsonElement) entry);
                                if (entryObject != null) {
                                    Object key = entryObject.get("key");
                                    JsonPrimitive keyPrimitive = key instanceof JsonPrimitive ? (JsonPrimitive) key : null;
                                    if (keyPrimitive != null && keyPrimitive.isString()
                                            && BackupFormat.isValidSource((JsonElement) entryObject.get("source"))) {
                                        kept.add(entry);
                                    }
                                }
                            }
                            String activeKey = BackupFormat.stringOrNull((JsonElement) stored.get("active"));
                            JsonElement active;
                            matched: {
                                // Scans the kept entries in order for one whose key passes e42.O
                                // against activeKey.
                                if (!kept.isEmpty()) {
                                    int size = kept.size();
                                    for (int i = 0; i < size; i++) {
                                        JsonObject entryObject = BackupFormat.asObject((JsonElement) kept.get(i));
                                        if (e42.O(BackupFormat.stringOrNull(entryObject != null ? (JsonElement) entryObject.get("key") : null),
                                                activeKey)) {
                                            // On a match, the stored active element is kept as it
                                            // is; when it is absent, JsonNull is used.
                                            active = (JsonElement) stored.get("active");
                                            if (active == null) {
                                                active = JsonNull.INSTANCE;
                                            }
                                            break matched;
                                        }
                                    }
                                }
                                // The stored active key is missing: fall back to the first kept entry.
                                JsonElement firstKept = (JsonElement) id0.W0(kept);
                                JsonObject firstKeptObject;
                                // If no entry is kept, or the first kept entry has no key, active
                                // becomes JsonNull.INSTANCE.
                                if (firstKept == null || (firstKeptObject = BackupFormat.asObject(firstKept)) == null
                                        || (active = (JsonElement) firstKeptObject.get("key")) == null) {
                                    active = JsonNull.INSTANCE;
                                }
                            }
                            // LinkedHashMap keeps active ahead of list in the rebuilt playlists
                            // object.
                            Map map = new LinkedHashMap<>();
                            map.put("active", active);
                            map.put("list", new JsonArray(kept));
                            playlists = new JsonObject(map);
                        } else if (!BackupFormat.isValidSource((JsonElement) root.get("source"))) {
                            // There are no playlists and isValidSource rejects source, so the
                            // backup carries no playlists and activeSource ends up null.
                            playlists = null;
                        } else {
                            // A backup with a single source becomes a one-entry playlist list.
                            Map map = new LinkedHashMap<>();
                            JsonNull none = JsonNull.INSTANCE;
                            map.put("active", none);
                            Map entry = new LinkedHashMap<>();
                            // The built entry has a null key and name, and active is JsonNull as
                            // well.
                            entry.put("key", none);
                            entry.put("name", none);
                            Object source = root.get("source");
                            // On this path source has passed isValidSource, and it goes into the
                            // entry unchanged.
                            entry.put("source", (JsonElement) Objects.requireNonNull(source));
                            List list = b8.W(new JsonObject(entry));
                            map.put("list", new JsonArray(list));
                            playlists = new JsonObject(map);
                        }
                        // The active source is the source of the first entry whose key matches
                        // active. If no entry matches, or the matching entry has no source, the
                        // first entry's source is used. For the one-entry list built from source,
                        // both paths give that same source.
                        JsonElement playlistValue = playlists != null ? (JsonElement) playlists.get("list") : null;
                        JsonArray playlistArray = playlistValue instanceof JsonArray ? (JsonArray) playlistValue : null;
                        String selectedKey = BackupFormat.stringOrNull(playlists != null ? (JsonElement) playlists.get("active") : null);
                        JsonElement activeSource;
                        found: {
                            if (playlistArray != null) {
                                Object selected = null;
                                for (Object candidate : playlistArray) {
                                    JsonObject candidateObject = BackupFormat.asObject((JsonElement) candidate);
                                    if (e42.O(BackupFormat.stringOrNull(candidateObject != null ? (JsonElement) candidateObject.get("key") : null),
                                            selectedKey)) {
                                        selected = candidate;
                                        break;
                                    }
                                }
                                if (selected != null) {
                                    JsonObject selectedObject = BackupFormat.asObject((JsonElement) selected);
                                    if (selectedObject != null) {
                                        activeSource = (JsonElement) selectedObject.get("source");
                                        if (activeSource != null) {
                                            break found;
                                        }
                                    }
                                }
                            }
                            JsonElement fallback;
                            JsonObject fallbackObject;
                            if (playlistArray != null && (fallback = (JsonElement) id0.W0(playlistArray)) != null
                                    && (fallbackObject = BackupFormat.asObject(fallback)) != null) {
                                activeSource = (JsonElement) fallbackObject.get("source");
                            } else {
                                activeSource = null;
                            }
                        }
                        Iterable empty = j41.j;
                        Object favoritesValue = root.get("favorites");
                        Iterable favoritesArray = favoritesValue instanceof JsonArray ? (JsonArray) favoritesValue : null;
                        // A missing or non-JsonArray list is read as empty. The same applies to
                        // recordings, resume and recents below.
                        Iterable favoritesSource = favoritesArray == null ? empty : favoritesArray;
                        // Only string elements are kept: ["a", 3, null] gives ["a"].
                        ArrayList favorites = new ArrayList<>();
                        for (JsonElement item : (Iterable<JsonElement>) favoritesSource) {
                            JsonPrimitive itemPrimitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                            String value = itemPrimitive != null && itemPrimitive.isString() ? itemPrimitive.getContent() : null;
                            if (value != null) {
                                favorites.add(value);
                            }
                        }
                        // parental and prefs are kept only when they are objects; otherwise they
                        // are null.
                        JsonObject parental = BackupFormat.asObject((JsonElement) root.get("parental"));
                        JsonObject prefs = BackupFormat.asObject((JsonElement) root.get("prefs"));
                        // curation is reduced to either "keep" or "hide", so no other text reaches
                        // ChannelPrefs. A missing prefs object gives null, not default prefs.
                        ChannelPrefs curation = prefs == null ? null
                                : new ChannelPrefs(!e42.O(BackupFormat.stringOrNull((JsonElement) prefs.get("curation")), "keep") ? "hide"
                                : "keep", BackupFormat.stringList(prefs, "hiddenChannels"),
                                BackupFormat.stringList(prefs, "hiddenGroups"), BackupFormat.stringList(prefs, "keptChannels"),
                                BackupFormat.stringList(prefs, "keptGroups"), BackupFormat.stringList(prefs, "keptPatterns"),
                                BackupFormat.stringList(prefs, "unkeptGroups"), BackupFormat.stringList(prefs, "groupOrder"));
                        Object recordingsValue = root.get("recordings");
                        Iterable recordingsArray = recordingsValue instanceof JsonArray ? (JsonArray) recordingsValue : null;
                        Iterable recordingsSource = recordingsArray == null ? empty : recordingsArray;
                        // recordings and resume keep only object elements; every other value is
                        // skipped.
                        ArrayList recordings = new ArrayList<>();
                        for (JsonElement item : (Iterable<JsonElement>) recordingsSource) {
                            JsonObject itemObject = BackupFormat.asObject(item);
                            if (itemObject != null) {
                                recordings.add(itemObject);
                            }
                        }
                        Object resumeValue = root.get("resume");
                        Iterable resumeArray = resumeValue instanceof JsonArray ? (JsonArray) resumeValue : null;
                        Iterable resumeSource = resumeArray == null ? empty : resumeArray;
                        ArrayList resume = new ArrayList<>();
                        for (JsonElement item : (Iterable<JsonElement>) resumeSource) {
                            JsonObject itemObject = BackupFormat.asObject(item);
                            if (itemObject != null) {
                                resume.add(itemObject);
                            }
                        }
                        Object recentsValue = root.get("recents");
                        Iterable recentsArray = recentsValue instanceof JsonArray ? (JsonArray) recentsValue : null;
                        Iterable recentsSource = recentsArray != null ? recentsArray : empty;
                        // recents keeps only string elements, just as favorites does.
                        ArrayList recents = new ArrayList<>();
                        for (JsonElement item : (Iterable<JsonElement>) recentsSource) {
                            JsonPrimitive itemPrimitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                            String value = itemPrimitive != null && itemPrimitive.isString() ? itemPrimitive.getContent() : null;
                            if (value != null) {
                                recents.add(value);
                            }
                        }
                        // settings comes from readObject, unlike parental and prefs, which use
                        // asObject.
                        JsonObject settings = BackupFormat.readObject((JsonElement) root.get("settings"));
                        Object exportedValue = root.get("exportedAt");
                        JsonPrimitive exportedPrimitive = exportedValue instanceof JsonPrimitive ? (JsonPrimitive) exportedValue : null;
                        // exportedAt is kept as text only when it is a JSON string.
                        String exportedAt = exportedPrimitive != null && exportedPrimitive.isString() ? exportedPrimitive.getContent() : null;
                        // version is non-null here because the null case was rejected above. The
                        // cast turns 3.0 into 3.
                        int versionNumber = (int) version.doubleValue();
                        ParsedBackup backup = new ParsedBackup(playlists, activeSource, favorites, parental, curation,
                                recordings, resume, recents, settings, exportedAt, versionNumber);
                        outcome = new ImportAccepted(backup);
                    }
                    // Accepted: third receives the parsed backup, and fourth receives the
                    // top-level object from a second parse of the same text. A failure in that
                    // parse stores null instead of throwing.
                    if (outcome instanceof ImportAccepted) {
                        ((MutableState) third).setValue(((ImportAccepted) outcome).backup);
                        MutableState rawState = (MutableState) fourth;
                        Object raw;
                        try {
                            JsonElement reparsed = Json.Default.parseToJsonElement(text);
                            raw = reparsed instanceof JsonObject ? (JsonObject) reparsed : null;
                        } catch (Throwable e) {
                            raw = new kotlin.Result.Failure(e);
                        }
                        // The cast sees either the reparsed JsonObject or null, because Failure is
                        // mapped to null first.
                        rawState.setValue((JsonObject) (raw instanceof kotlin.Result.Failure ? null : raw));
                    } else {
                        // Every ImportRejected puts the same localized message in fifth, whatever
                        // its reason code, and third and fourth are left unchanged.
                        if (!(outcome instanceof ImportRejected)) {
                            x11.b();
                            return null;
                        }
                        ((MutableState) fifth)
                                .setValue(Localizer.localize("This does not read as a Lumen backup, and nothing will be changed.",
                                null));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked exceptions included, unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T erases to Throwable, so r can throw checked exceptions without declaring them.
     * This method never returns; the throw at the call site only keeps r's control flow complete.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
