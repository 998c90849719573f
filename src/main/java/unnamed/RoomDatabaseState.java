package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/**
 * Room's invalidation tracker, built from the generated maps; a shadow table entry names the
 * content table's single shadow table.
 */
public final class RoomDatabaseState extends InvalidationTracker {
    public RoomDatabaseState(RoomDatabase database, Map<String, Set<String>> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables(shadowTablesMap), viewTables, tableNames);
    }

    private static Map<String, String> shadowTables(Map<String, Set<String>> shadowTablesMap) {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, Set<String>> entry : shadowTablesMap.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                result.put(entry.getKey(), entry.getValue().iterator().next());
            }
        }
        return result;
    }
}
