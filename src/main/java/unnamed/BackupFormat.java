package unnamed;

import java.util.List;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * The backup format's readers as LumenBackupImport calls them, handed on to ProfileExport, which
 * holds them for the export and the restore summary.
 */
public final class BackupFormat {
    /** The backup versions a restore reads (ProfileExport's set of them; the export writes 2). */
    public static final Set<Integer> SUPPORTED_VERSIONS = ProfileExport.INSTANCE.getSUPPORTED_VERSIONS();

    private BackupFormat() {
    }

    public static String stringOrNull(JsonElement element) {
        return ProfileExport.INSTANCE.getAsString(element);
    }

    public static JsonObject asObject(JsonElement element) {
        return ProfileExport.INSTANCE.getAsObject(element);
    }

    public static boolean hasPlaylists(JsonObject root) {
        return ProfileExport.INSTANCE.getHasPlaylists(root);
    }

    /** A source object of a known playlist type (m3u, xtream, stalker). */
    public static boolean isValidSource(JsonElement source) {
        return ProfileExport.INSTANCE.isPlaylistType(source);
    }

    public static List<String> stringList(JsonObject object, String key) {
        return ProfileExport.INSTANCE.readStringList(object, key);
    }

    /** The settings a backup carries (language, bufferProfile); never null. */
    public static JsonObject readObject(JsonElement settings) {
        return ProfileExport.INSTANCE.toSettings(settings);
    }
}
