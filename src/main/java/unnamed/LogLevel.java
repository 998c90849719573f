package unnamed;

/**
 * Ordinals follow declaration order, from 0 for Verbose to 4 for Error.
 */
public enum LogLevel {
    /** Verbose log level. */
    Verbose,
    /** Debug log level. */
    Debug,
    /** Info log level. */
    Info,
    /** Warn log level. */
    Warn,
    /** Error log level. */
    Error
}
