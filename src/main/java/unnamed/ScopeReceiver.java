package unnamed;

/**
 * The receiver of a configuration block that may leave it as it is; DispatchFunction kinds 0, 5,
 * 9 and 10 are such blocks.
 */
public interface ScopeReceiver {
}
