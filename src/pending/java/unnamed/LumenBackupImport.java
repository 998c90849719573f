package unnamed;

import kotlin.ResultKt;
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
 * Coroutine body with two modes chosen by the mode byte. Mode 0 copies a stream into a file with a
 * size limit and a SHA-256 hash. Mode 1 parses backup text and publishes the result into state
 * holders. The fields first to fifth mean different things in each mode.
 */
public final class LumenBackupImport extends zv4 implements dk1 {
    public Object receiver;
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LumenBackupImport(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                // Mode 0 returns whatever r produces, including a DownloadRejected. Any other mode
                // runs r and then returns the unit value.
                return ((LumenBackupImport) n(continuation, coroutineScope)).r(unit);
            default:
                ((LumenBackupImport) n(continuation, coroutineScope)).r(unit);
                return unit;
        }
    }

    @Override
    public final Continuation n(Continuation completion, Object scope) {
        // Builds a fresh copy bound to the given scope. The casts follow the mode, so fields whose
        // types do not match the mode throw ClassCastException here.
        switch (mode) {
            case 0: {
                LumenBackupImport copy = new LumenBackupImport((InstallRequest) first, (File) second, (InputStream) third,
                        (dk1) fourth, (Long) fifth, completion, (byte) 0);
                copy.receiver = scope;
                return copy;
            }
            default: {
                LumenBackupImport copy = new LumenBackupImport((RestoredState) first, (w03) second, (w03) third,
                        (w03) fourth, (w03) fifth, completion, (byte) 1);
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
                    ResultKt.throwOnFailure(result);
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    Long configuredLimit = ((InstallRequest) first).maxSize();
                    // The default limit is 150 × 1024 × 1024 = 157286400 bytes.
                    long limit = configuredLimit != null ? configuredLimit.longValue() : 157286400L;
                    File file = (File) second;
                    FileOutputStream stream = new FileOutputStream(file);
                    InputStream input = (InputStream) third;
                    dk1 progress = (dk1) fourth;
                    Long total = (Long) fifth;
                    Object rejection = null;
                    long written = 0L;
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            yg1.q(scope.l());
                            int read = input.read(buffer);
                            // A negative read means end of stream. The file is synced to the
                            // device before it is closed, so the returned file is on disk.
                            if (read < 0) {
                                stream.getFD().sync();
                                break;
                            }
                            written += (long) read;
                            // The limit is checked before the chunk is hashed or written, and
                            // exactly limit bytes is still accepted. With a limit of 100 and
                            // 64-byte reads, the second read reaches 128 and is rejected, leaving
                            // 64 bytes in the file. The file is not deleted here.
                            if (written > limit) {
                                rejection = new DownloadRejected(DownloadProblem.MISMATCH);
                                break;
                            }
                            digest.update(buffer, 0, read);
                            stream.write(buffer, 0, read);
                            // total is passed through as given and may be null.
                            progress.h(Long.valueOf(written), total);
                        }
                    } catch (Throwable e) {
                        g45.m(stream, e);
                        throw e;
                    }
                    stream.close();
                    if (rejection != null) {
                        return rejection;
                    }
                    // The digest covers exactly the bytes written, so it matches the file contents
                    // and written.
                    return new DownloadedFile(file, written, Objects.requireNonNull(digest.digest()));
                }
                default: {
                    // Reads the backup text, validates it and publishes either the parsed backup or an error message.
                    ResultKt.throwOnFailure(result);
                    ((w03) second).setValue(null);
                    a62 element = ((RestoredState) first).payload;
                    w62 primitive = element instanceof w62 ? (w62) element : null;
                    String text = null;
                    // The text of a primitive is used only when b() is true. Any other payload
                    // falls back to toString().
                    if (primitive != null && primitive.b()) {
                        text = primitive.a();
                    }
                    if (text == null) {
                        text = element.toString();
                    }
                    Object outcome;
                    // Each failed check breaks out with an ImportRejected code, and getting to the
                    // end yields ImportAccepted. The order of the checks decides which code is
                    // reported.
                    parse: {
                        a62 parsed;
                        try {
                            parsed = o52.d.e(text);
                        } catch (SerializationException e) {
                            outcome = new ImportRejected("not_json");
                            break parse;
                        }
                        // A q52 at the top level reports not_a_lumen_backup rather than
                        // not_an_object.
                        if (parsed instanceof q52) {
                            outcome = new ImportRejected("not_a_lumen_backup");
                            break parse;
                        }
                        s62 root = parsed instanceof s62 ? (s62) parsed : null;
                        if (root == null) {
                            outcome = new ImportRejected("not_an_object");
                            break parse;
                        }
                        if (!e42.O(BackupFormat.stringOrNull((a62) root.get("format")), "lumen.backup")) {
                            outcome = new ImportRejected("not_a_lumen_backup");
                            break parse;
                        }
                        Object versionValue = root.get("version");
                        w62 versionPrimitive = versionValue instanceof w62 ? (w62) versionValue : null;
                        Double version = null;
                        // version must be a primitive for which b() is false, parse to a whole
                        // number and be listed in SUPPORTED_VERSIONS. For example, 2.0 passes when
                        // 2 is supported, while 2.5 never passes.
                        if (versionPrimitive != null && !versionPrimitive.b()) {
                            version = rt4.W(versionPrimitive.a());
                        }
                        if (version == null || !e42.N(version, Math.floor(version))
                                || !BackupFormat.SUPPORTED_VERSIONS.contains((int) version.doubleValue())) {
                            outcome = new ImportRejected("unsupported_version");
                            break parse;
                        }
                        // source is checked only when there are no playlists. An absent source or
                        // a p62 source passes this check.
                        if (!BackupFormat.hasPlaylists(root) && root.get("source") != null
                                && !(root.get("source") instanceof p62)
                                && !BackupFormat.isValidSource((a62) root.get("source"))) {
                            outcome = new ImportRejected("unknown_source_type");
                            break parse;
                        }
                        s62 playlists;
                        if (BackupFormat.hasPlaylists(root)) {
                            s62 stored = BackupFormat.asObject((a62) root.get("playlists"));
                            q52 storedList = (q52) stored.get("list");
                            ArrayList kept = new ArrayList<>();
                            // An entry is kept only if it is an object with a b() key and a source
                            // that isValidSource accepts. Other entries are dropped without
                            // rejecting the backup.
                            for (Object entry : storedList.j) {
                                s62 entryObject = BackupFormat.asObject((a62) entry);
                                if (entryObject != null) {
                                    Object key = entryObject.get("key");
                                    w62 keyPrimitive = key instanceof w62 ? (w62) key : null;
                                    if (keyPrimitive != null && keyPrimitive.b()
                                            && BackupFormat.isValidSource((a62) entryObject.get("source"))) {
                                        kept.add(entry);
                                    }
                                }
                            }
                            String activeKey = BackupFormat.stringOrNull((a62) stored.get("active"));
                            a62 active;
                            matched: {
                                if (!kept.isEmpty()) {
                                    int size = kept.size();
                                    for (int i = 0; i < size; i++) {
                                        s62 entryObject = BackupFormat.asObject((a62) kept.get(i));
                                        if (e42.O(BackupFormat.stringOrNull(entryObject != null ? (a62) entryObject.get("key") : null),
                                                activeKey)) {
                                            active = (a62) stored.get("active");
                                            if (active == null) {
                                                active = p62.INSTANCE;
                                            }
                                            break matched;
                                        }
                                    }
                                }
                                // The stored active key is missing: fall back to the first kept entry.
                                a62 firstKept = (a62) id0.W0(kept);
                                s62 firstKeptObject;
                                // If no entry is kept, or the first kept entry has no key, active
                                // becomes p62.INSTANCE.
                                if (firstKept == null || (firstKeptObject = BackupFormat.asObject(firstKept)) == null
                                        || (active = (a62) firstKeptObject.get("key")) == null) {
                                    active = p62.INSTANCE;
                                }
                            }
                            Map map = new LinkedHashMap<>();
                            map.put("active", active);
                            map.put("list", new q52(kept));
                            playlists = new s62(map);
                        } else if (!BackupFormat.isValidSource((a62) root.get("source"))) {
                            playlists = null;
                        } else {
                            // A backup with a single source becomes a one-entry playlist list.
                            Map map = new LinkedHashMap<>();
                            p62 none = p62.INSTANCE;
                            map.put("active", none);
                            Map entry = new LinkedHashMap<>();
                            entry.put("key", none);
                            entry.put("name", none);
                            Object source = root.get("source");
                            entry.put("source", (a62) Objects.requireNonNull(source));
                            List list = b8.W(new s62(entry));
                            map.put("list", new q52(list));
                            playlists = new s62(map);
                        }
                        a62 playlistValue = playlists != null ? (a62) playlists.get("list") : null;
                        q52 playlistArray = playlistValue instanceof q52 ? (q52) playlistValue : null;
                        String selectedKey = BackupFormat.stringOrNull(playlists != null ? (a62) playlists.get("active") : null);
                        a62 activeSource;
                        // activeSource comes from the entry whose key matches active, then from
                        // the first entry, and is otherwise null.
                        found: {
                            if (playlistArray != null) {
                                Object selected = null;
                                for (Object candidate : playlistArray.j) {
                                    s62 candidateObject = BackupFormat.asObject((a62) candidate);
                                    if (e42.O(BackupFormat.stringOrNull(candidateObject != null ? (a62) candidateObject.get("key") : null),
                                            selectedKey)) {
                                        selected = candidate;
                                        break;
                                    }
                                }
                                if (selected != null) {
                                    s62 selectedObject = BackupFormat.asObject((a62) selected);
                                    if (selectedObject != null) {
                                        activeSource = (a62) selectedObject.get("source");
                                        if (activeSource != null) {
                                            break found;
                                        }
                                    }
                                }
                            }
                            a62 fallback;
                            s62 fallbackObject;
                            if (playlistArray != null && (fallback = (a62) id0.W0(playlistArray)) != null
                                    && (fallbackObject = BackupFormat.asObject(fallback)) != null) {
                                activeSource = (a62) fallbackObject.get("source");
                            } else {
                                activeSource = null;
                            }
                        }
                        Iterable empty = j41.j;
                        Object favoritesValue = root.get("favorites");
                        Iterable favoritesArray = favoritesValue instanceof q52 ? (q52) favoritesValue : null;
                        // A missing or non-q52 list is read as empty. The same applies to
                        // recordings, resume and recents below.
                        Iterable favoritesSource = favoritesArray == null ? empty : favoritesArray;
                        ArrayList favorites = new ArrayList<>();
                        for (a62 item : (Iterable<a62>) favoritesSource) {
                            w62 itemPrimitive = item instanceof w62 ? (w62) item : null;
                            String value = itemPrimitive != null && itemPrimitive.b() ? itemPrimitive.a() : null;
                            if (value != null) {
                                favorites.add(value);
                            }
                        }
                        s62 parental = BackupFormat.asObject((a62) root.get("parental"));
                        s62 prefs = BackupFormat.asObject((a62) root.get("prefs"));
                        // Any curation value other than "keep", including a missing one, becomes
                        // "hide".
                        CurationPrefs curation = prefs == null ? null
                                : new CurationPrefs(!e42.O(BackupFormat.stringOrNull((a62) prefs.get("curation")), "keep") ? "hide"
                                : "keep", BackupFormat.stringList(prefs, "hiddenChannels"),
                                BackupFormat.stringList(prefs, "hiddenGroups"), BackupFormat.stringList(prefs, "keptChannels"),
                                BackupFormat.stringList(prefs, "keptGroups"), BackupFormat.stringList(prefs, "keptPatterns"),
                                BackupFormat.stringList(prefs, "unkeptGroups"), BackupFormat.stringList(prefs, "groupOrder"));
                        Object recordingsValue = root.get("recordings");
                        Iterable recordingsArray = recordingsValue instanceof q52 ? (q52) recordingsValue : null;
                        Iterable recordingsSource = recordingsArray == null ? empty : recordingsArray;
                        ArrayList recordings = new ArrayList<>();
                        for (a62 item : (Iterable<a62>) recordingsSource) {
                            s62 itemObject = BackupFormat.asObject(item);
                            if (itemObject != null) {
                                recordings.add(itemObject);
                            }
                        }
                        Object resumeValue = root.get("resume");
                        Iterable resumeArray = resumeValue instanceof q52 ? (q52) resumeValue : null;
                        Iterable resumeSource = resumeArray == null ? empty : resumeArray;
                        ArrayList resume = new ArrayList<>();
                        for (a62 item : (Iterable<a62>) resumeSource) {
                            s62 itemObject = BackupFormat.asObject(item);
                            if (itemObject != null) {
                                resume.add(itemObject);
                            }
                        }
                        Object recentsValue = root.get("recents");
                        Iterable recentsArray = recentsValue instanceof q52 ? (q52) recentsValue : null;
                        Iterable recentsSource = recentsArray != null ? recentsArray : empty;
                        ArrayList recents = new ArrayList<>();
                        for (a62 item : (Iterable<a62>) recentsSource) {
                            w62 itemPrimitive = item instanceof w62 ? (w62) item : null;
                            String value = itemPrimitive != null && itemPrimitive.b() ? itemPrimitive.a() : null;
                            if (value != null) {
                                recents.add(value);
                            }
                        }
                        s62 settings = BackupFormat.readObject((a62) root.get("settings"));
                        Object exportedValue = root.get("exportedAt");
                        w62 exportedPrimitive = exportedValue instanceof w62 ? (w62) exportedValue : null;
                        String exportedAt = exportedPrimitive != null && exportedPrimitive.b() ? exportedPrimitive.a() : null;
                        // version cannot be null here, because a null version already broke out as
                        // unsupported_version.
                        int versionNumber = (int) version.doubleValue();
                        ParsedBackup backup = new ParsedBackup(playlists, activeSource, favorites, parental, curation,
                                recordings, resume, recents, settings, exportedAt, versionNumber);
                        outcome = new ImportAccepted(backup);
                    }
                    // On acceptance the text is parsed a second time for the fourth state. A
                    // failure or a non-object result stores null there instead of failing the
                    // import.
                    if (outcome instanceof ImportAccepted) {
                        ((w03) third).setValue(((ImportAccepted) outcome).backup);
                        w03 rawState = (w03) fourth;
                        Object raw;
                        try {
                            a62 reparsed = o52.d.e(text);
                            raw = reparsed instanceof s62 ? (s62) reparsed : null;
                        } catch (Throwable e) {
                            raw = new s44(e);
                        }
                        rawState.setValue((s62) (raw instanceof s44 ? null : raw));
                    } else {
                        if (!(outcome instanceof ImportRejected)) {
                            x11.b();
                            return null;
                        }
                        ((w03) fifth)
                                .setValue(UserMessage.of("This does not read as a Lumen backup, and nothing will be changed.",
                                null));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
