package unnamed;

import java.lang.reflect.Field;

import androidx.room.TriggerBasedInvalidationTracker;

/**
 * View of Room's InvalidationTracker: the trigger setup behind it and the lock that its
 * multi-instance start holds.
 */
public final class InvalidationHub {
    public final TriggerSetup triggers;
    public final Object syncLock;

    public InvalidationHub(androidx.room.InvalidationTracker tracker, boolean temp) {
        this.triggers = new TriggerSetup((TriggerBasedInvalidationTracker) field(tracker, "implementation"), temp);
        Object lock = field(tracker, "trackerLock");
        this.syncLock = lock != null ? lock : tracker;
    }

    /** Reads a private field of a Room class; null when this Room version lacks it. */
    static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
