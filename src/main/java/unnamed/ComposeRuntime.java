package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The guide screen's composable lambdas and coroutine starts (ComposableHelpersKt). */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableHelpersKt.lambda(key, block, composer);
    }

    /** launch with the compiled default mask (bit 0 context, bit 1 start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return ComposableHelpersKt.startCoroutineDefault(scope, context, start, block, mask);
    }
}
