package unnamed;

import androidx.room.RoomDatabase;

/** Room database base of the catalogue database; adds the invalidation view that CatalogMigration uses. */
public abstract class BaseDatabase extends RoomDatabase {
    private InvalidationHub invalidationHub;

    public final synchronized InvalidationHub getInvalidationHub() {
        if (invalidationHub == null) {
            invalidationHub = new InvalidationHub(getInvalidationTracker(), getUseTempTrackingTable$room_runtime_release());
        }
        return invalidationHub;
    }
}
