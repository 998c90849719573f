package unnamed;

public enum RetryKind {
    TRANSIENT,
    PERMANENT,
    EXHAUSTED;
}
