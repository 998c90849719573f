package unnamed;

public abstract class Defaults2 {
    public static final Spec defaultSpec;

    static {
        // Reading DispatcherHolder.io initializes that class before the main dispatcher is read.
        IoDispatcher ioDispatcher = DispatcherHolder.io;
        defaultSpec = MainDispatcherLoader.mainDispatcher;
    }
}
