package unnamed;

public abstract class SharedSpecHolder {
    /**
     * Created once, when the class is first initialised, and then shared.
     */
    public static final CompositionKey defaultSpec;

    static {
        Logger2 logger = new Logger2((byte) 28);
        defaultSpec = new CompositionKey(logger, (byte) 0);
    }
}
