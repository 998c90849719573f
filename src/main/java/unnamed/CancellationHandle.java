package unnamed;

/** What a composition context hands back for a source it wraps (SessionHandler.wrap). */
public interface CancellationHandle {
}
