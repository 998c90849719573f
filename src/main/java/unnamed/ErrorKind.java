/*
 * Declares three error kinds: permanent, exhausted and transient.
 */
package unnamed;

public enum ErrorKind {
    PERMANENT,
    EXHAUSTED,
    TRANSIENT
}
