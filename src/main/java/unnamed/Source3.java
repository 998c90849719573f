package unnamed;

/** What a composition context wraps into a CancellationHandle (SessionHandler.wrap). */
public interface Source3 {
}
