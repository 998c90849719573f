/*
 * Three navigation choices, RETRY, NEXT and BACK, that carry no data.
 */
package unnamed;

public enum NavigationAction {
    RETRY,
    NEXT,
    BACK;

    NavigationAction() {
    }
}
