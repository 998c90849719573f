/*
 * Three dispatch states, one of them for not yet known.
 */
package unnamed;

public enum  DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
