/*
 * Four connection lock states, declared in the order HELD, CONNECT, WAITING, UNKNOWN.
 */
package unnamed;

public enum ConnectionLockState {
    HELD,
    CONNECT,
    WAITING,
    UNKNOWN;

    ConnectionLockState() {}
}
