package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Loads the catalogue of one source and publishes how far each section has come as a LoadState.
 */
public final class ChannelLoader {
    public final Store store;

    public ChannelLoader(Store store) {
        store.getClass();
        this.store = store;
    }

    /** Applies update to the current LoadState until it lands without a concurrent change. */
    public final void updateSyncState(Function1 update) {
        MutableStateFlow flow = this.store.loadState;
        while (true) {
            Object current = flow.getValue();
            Object next = update.invoke(current);
            if (flow.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** The state of the loads and the repository they read from. */
    public static final class Store {
        public final Repository repository;
        public final MutableStateFlow loadState = StateFlowKt.MutableStateFlow(new LoadState());

        public Store(Repository repository) {
            this.repository = repository;
        }
    }

    /** What the loads need from outside: nameResolver gives the current time in milliseconds. */
    public static final class Repository {
        public final ValueSupplier3 nameResolver;

        public Repository(ValueSupplier3 nameResolver) {
            this.nameResolver = nameResolver;
        }

        public Repository() {
            this(new ClockSource());
        }
    }

    private static final class ClockSource implements ValueSupplier3 {
        @Override
        public Object get() {
            return System.currentTimeMillis();
        }
    }
}
