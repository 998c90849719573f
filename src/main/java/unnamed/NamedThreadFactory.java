package unnamed;

import java.util.concurrent.ThreadFactory;

/** OkHttp's thread factory: threads named name, daemon or not. */
public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public NamedThreadFactory(String name, boolean daemon) {
        this.factory = okhttp3.internal._UtilJvmKt.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
