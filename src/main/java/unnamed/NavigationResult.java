/*
 * Four possible outcomes of a navigation attempt.
 */
package unnamed;

public enum NavigationResult { None, Cancelled, Redirected, RedirectCancelled }
