package unnamed;

/**
 * The executor a TaskRunner hands its runnable to (OkHttp's TaskRunner.Backend). delegate is the
 * ThreadPoolExecutor set up by TaskRunner's INSTANCE.
 */
public final class TaskBackend {
    public Object delegate;

    public final long nanoTime() {
        return System.nanoTime();
    }
}
