package unnamed;

import java.util.List;

import coil3.util.Collections_jvmCommonKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin helpers in the form the files call them.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * CoroutineScope.launch; as with Kotlin's defaults, mask bit 1 gives the empty context and
     * bit 2 the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * A copy of the list that cannot be changed, as Coil builds its component lists.
     */
    public static List toImmutableList(List list) {
        return Collections_jvmCommonKt.toImmutableList(list);
    }
}
