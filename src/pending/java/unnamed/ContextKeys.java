package unnamed;

public abstract class ContextKeys {
    public static final LocalKey KEY;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 29);
        KEY = new LocalKey(factory);
    }

    public static PlatformContext getPlatformContext(ComposeScope composeScope) {
        return (PlatformContext) composeScope.read(KEY);
    }
}
