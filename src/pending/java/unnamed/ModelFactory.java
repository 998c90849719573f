package unnamed;

/**
 * Single-method factory that builds a ListenerNode from a Connection.
 */
public interface ModelFactory {
    ListenerNode create(Connection value);
}
