package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Reply to /v1/pair/{id}/result (app.fenrivan.domain.pairing.PairResult): status ("pending",
 * "ready" or "expired"), and the playlist or the backup the phone sent.
 */
public final class PairResult {
    public static final PairResultCompanion Companion = new PairResultCompanion();
    public final String status;
    public final PairedPlaylist playlist;
    public final JsonElement backup;

    /** Bits 0, 1 and 2 of seen mark status, playlist and backup as read; the others become null. */
    public PairResult(int seen, String status, PairedPlaylist playlist, JsonElement backup) {
        this.status = (seen & 1) == 0 ? null : status;
        this.playlist = (seen & 2) == 0 ? null : playlist;
        this.backup = (seen & 4) == 0 ? null : backup;
    }

    public PairResult(String status, PairedPlaylist playlist, JsonElement backup) {
        this.status = status;
        this.playlist = playlist;
        this.backup = backup;
    }

    public static final class PairResultCompanion {
        @SuppressWarnings("unchecked")
        public KSerializer<PairResult> serializer() {
            return (KSerializer<PairResult>) PairResultSerializer.INSTANCE;
        }
    }
}
