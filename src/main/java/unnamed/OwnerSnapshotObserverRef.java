package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import java.lang.reflect.Field;

/**
 * The compose view's snapshot observer as the accessibility side reads it: executor is the
 * SnapshotStateObserver that Compose's OwnerSnapshotObserver keeps private and observes reads with.
 */
public final class OwnerSnapshotObserverRef {
    public final OwnerSnapshotObserver observer;
    public final SnapshotStateObserver executor;

    public OwnerSnapshotObserverRef(OwnerSnapshotObserver observer) {
        this.observer = observer;
        try {
            Field field = OwnerSnapshotObserver.class.getDeclaredField("observer");
            field.setAccessible(true);
            this.executor = (SnapshotStateObserver) field.get(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
