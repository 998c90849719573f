/*
 * Shared default LoadStates built from LoadingState.DEFAULT and one NotLoadingState(false) used
 * twice.
 */
package unnamed;

public abstract class Defaults3 {
    public static final LoadStates DEFAULT;

    static {
        NotLoadingState notLoadingState = new NotLoadingState(false);
        DEFAULT = new LoadStates(LoadingState.DEFAULT, notLoadingState, notLoadingState);
    }
}
