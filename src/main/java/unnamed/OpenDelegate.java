package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's open delegate with the schema check in the form CatalogSchema writes it: validateSchema
 * returns (message, valid), which onValidateSchema hands on to Room.
 */
public abstract class OpenDelegate extends RoomOpenDelegate {
    protected OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract ValidationResult validateSchema(SQLiteConnection connection);

    /** Nothing runs before a migration; CatalogSchema drops FTS triggers in onPostMigrate. */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        ValidationResult result = validateSchema(connection);
        return new RoomOpenDelegate.ValidationResult(result.valid, result.message);
    }

    /** Outcome of validateSchema; message is null when the schema matches. */
    public static final class ValidationResult {
        public final String message;
        public final boolean valid;

        public ValidationResult(String message, boolean valid) {
            this.message = message;
            this.valid = valid;
        }
    }
}
