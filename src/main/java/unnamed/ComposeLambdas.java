/*
 * Wraps a composable block in a lambda that is remembered in the calling composer's slots, so each
 * recomposition gets the same lambda back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the name AppUtils' screens call it by. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // The true argument marks the lambda as tracked.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
