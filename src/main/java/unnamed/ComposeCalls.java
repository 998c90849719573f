package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composables (effects, state, layout) in the explicit-composer form, for the Kotlin
 * grab-bag objects whose compiled call shape puts the composer mid-list (Kotlin source cannot
 * hand a composer on itself).
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** LaunchedEffect(key): block restarts whenever key changes. */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** SideEffect: runs effect after every successful composition. */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** rememberScrollState(0). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** rememberCoroutineScope(): a scope cancelled when the call leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /** StateFlow.collectAsState(). */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** BackHandler(enabled, onBack); defaults bit 0 leaves enabled at true. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** LifecycleEventEffect(event, owner): onEvent runs each time the owner's lifecycle reaches event. */
    public static void lifecycleEventEffect(Lifecycle.Event event, Object owner, Function0 onEvent, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleEventEffect(event, (androidx.lifecycle.LifecycleOwner) owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with the composable's defaults mask. */
    public static void animatedVisibility(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
                changed, defaults);
    }

    /** Popup(positionProvider, onDismissRequest, properties, content) with the composable's defaults mask. */
    public static void popup(androidx.compose.ui.window.PopupPositionProvider provider, Function0 onDismissRequest,
            androidx.compose.ui.window.PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(provider, onDismissRequest, properties, content, composer, changed,
                defaults);
    }

    /** Spacer(modifier): a node that only takes the modifier's size and drawing. */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** ComposedModifierKt.materializeModifier: composed modifiers resolved for the node being emitted. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
