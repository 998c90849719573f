package unnamed;

/**
 * A fresh token: every instance differs from every other, so writing a new one into a state
 * always tells its readers that something happened, even with nothing else to carry.
 */
public final class GlobalValue {
}
