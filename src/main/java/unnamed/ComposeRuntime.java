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

    public static final androidx.compose.foundation.layout.Arrangement.Vertical verticalTop =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /** StateFlow.collectAsState(). */
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer, int changed) {
        return ComposeCalls.collectAsState(flow, composer);
    }

    public static androidx.compose.ui.Modifier focusGroup(androidx.compose.ui.Modifier modifier) {
        return LayoutKit.focusGroup(modifier);
    }

    /** CompositionLocalProvider(values, content). */
    public static void provideLocals(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** Hands value to a layout node's setter (NodeUpdater.set), as the curation screen's boxes call it. */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** NodeUpdater.updateKeyHash under the curation screen's name. */
    /** Asks Compose to read the node's semantics again (SemanticsModifierNode.invalidateSemantics). */
    public static void invalidateSemantics(androidx.compose.ui.Modifier.Node node) {
        androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics((androidx.compose.ui.node.SemanticsModifierNode) node);
    }

    public static void syncNode(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The layout node's constructor (ComposeUiNode.Constructor), as the brand header checks it. */
    public static final kotlin.jvm.functions.Function0 NODE = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Companion, which the settings screen reads before it emits a layout node. */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
