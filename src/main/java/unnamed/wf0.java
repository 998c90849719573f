package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * A composable lambda (ComposableLambdaImpl2) under the name the compiled calls use; remember is
 * the runtime's rememberComposableLambda: one instance per call site, its block replaced on each
 * pass, and the scopes that ran the old block invalidated when it changes.
 */
public class wf0 extends ComposableLambdaImpl2 {
    public wf0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public static wf0 remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        wf0 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new wf0(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (wf0) remembered;
        }
        lambda.update(block);
        return lambda;
    }

    /** Takes a new block; the scopes that read the old one are invalidated. */
    public void update(Object newBlock) {
        if (block == newBlock) {
            return;
        }
        boolean first = block == null;
        block = newBlock;
        if (first || !tracked) {
            return;
        }
        RecomposeScopeImpl last = lastScope;
        if (last != null) {
            last.invalidate();
            lastScope = null;
        }
        if (scopes != null) {
            for (Object scope : scopes) {
                ((RecomposeScopeImpl) scope).invalidate();
            }
            scopes.clear();
        }
    }
}
