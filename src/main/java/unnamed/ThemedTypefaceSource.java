/*
 * Wraps a composable lambda in a TypefaceCompatBase built with 0 that is also a Condition.
 */
package unnamed;

public final class ThemedTypefaceSource extends TypefaceCompatBase implements Condition {
    public final ComposeLambda delegate;

    public ThemedTypefaceSource(ComposeLambda delegate) {
        super(0);
        this.delegate = delegate;
    }
}
