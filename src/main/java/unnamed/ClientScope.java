package unnamed;

/**
 * A lazily opened database that runs blocks on its client (LazyClientContext: Room's single
 * connection pool): runWith hands block the client, reusing one already in the coroutine context.
 */
public interface ClientScope extends AutoCloseable {
    Object runWith(boolean flag, dk1 block, Continuation2 continuation);
}
