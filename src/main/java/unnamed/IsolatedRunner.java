package unnamed;

/**
 * A runner whose cancellation is reported with itself attached, so handlers can tell runners apart.
 */
public interface IsolatedRunner {
}
