/*
 * Saved-state variant that wraps a single required JSON element as a backup. It supplies value
 * equality, hashing and text based on that element.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class RestoredState implements SavedState {
    public final JsonElement backup;

    public RestoredState(JsonElement jsonValue) {
        // Fails fast with NullPointerException if the JSON value is null.
        jsonValue.getClass();
        this.backup = jsonValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoredState)) {
            return false;
        }
        RestoredState restoredState = (RestoredState) obj;
        return Objects2.equal(this.backup, restoredState.backup);
    }

    /**
     * Delegates to the wrapped element, which matches equals comparing only backup.
     */
    @Override public final int hashCode() {
        return this.backup.hashCode();
    }

    @Override
    public final String toString() {
        return "Restored(backup=" + this.backup + ")";
    }
}
