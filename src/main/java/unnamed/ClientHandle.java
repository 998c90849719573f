package unnamed;

/** The client LazyClientContext hands its blocks: the opened database and the pool's factory. */
public final class ClientHandle {
    public final dk1 factory;
    public final Database database;

    public ClientHandle(dk1 factory, Database database) {
        this.factory = factory;
        this.database = database;
    }
}
