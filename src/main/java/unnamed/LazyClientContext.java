/*
 * Gives blocks a ClientHandle over one Database, which a SynchronizedLazy opens on first use.
 * runWith reuses a handle that an outer runWith already put in the coroutine context. Otherwise it
 * wraps the database in a new handle and runs the block with a context element that carries it, so
 * nested calls share that handle.
 */
package unnamed;

import androidx.sqlite.SQLiteDriver;

public final class LazyClientContext implements ClientScope {
    public final SQLiteDriver context;
    public final String name;
    public final dk1 factory;
    public final SynchronizedLazy lazyClient;

    public LazyClientContext(SQLiteDriver context, String name, dk1 factory) {
        this.context = context;
        this.name = name;
        this.factory = factory;
        this.lazyClient = new SynchronizedLazy(new LazyInitializer(this, (byte) 2));
    }

    @Override
    public final void close() throws Exception {
        SynchronizedLazy synchronizedLazy = this.lazyClient;
        // Checking isInitialized keeps close from opening a database just to shut it.
        if (synchronizedLazy.isInitialized()) {
            ((Database) synchronizedLazy.getValue()).close();
        }
    }

    @Override // unnamed.ClientScope
    public final Object runWith(boolean flag, dk1 block, Continuation2 continuation) {
        ClientHandle client;
        ClientContextElement clientContextElement = (ClientContextElement) continuation.getContext().get(ClientContextElement.KEY);
        if (clientContextElement != null) {
            client = clientContextElement.client;
        } else {
            client = null;
        }
        if (client != null) {
            return block.h(client, continuation);
        }
        // getValue creates the database on the first call and returns the same one afterwards.
        Database database = (Database) this.lazyClient.getValue();
        dk1 clientFactory = this.factory;
        ClientHandle handle = new ClientHandle(clientFactory, database);
        return ComposableHelpersKt.runSuspendBlocking(new ClientContextElement(handle), new InputSessionCoroutine(block, handle, null, (byte) 23), continuation);
    }
}
