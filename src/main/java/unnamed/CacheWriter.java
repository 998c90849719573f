package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Collection helpers (Kotlin's collections functions under the name callers use). */
public final class CacheWriter {
    private CacheWriter() {
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] values) {
        return ArraysKt.asList(values);
    }

    /** A scope over context, with a Job of its own when context has none (kotlinx's CoroutineScope()). */
    public static CoroutineScopeHolder scopeOf(kotlin.coroutines.CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new CoroutineScopeHolder(context);
    }

    /** Cancels the scope's Job and with it every coroutine launched in the scope. */
    public static void cancel(CoroutineScopeHolder scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** The Gaussian sigma for a blur radius in pixels, as Android's blur converts it; 0 for none. */
    public static float toBlurSigma(float radius) {
        return radius > 0.0F ? radius * 0.57735F + 0.5F : 0.0F;
    }

    // The detail screen's (DetailComponents') modifier and list names.

    /** background(brush, shape). */
    public static androidx.compose.ui.Modifier r(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush,
            androidx.compose.ui.graphics.Shape shape, int mask) {
        return DetailDraw.background(modifier, brush, shape);
    }

    /** background(color, shape). */
    public static androidx.compose.ui.Modifier s(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Borders.background(modifier, color, shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape);
    }

    /** graphicsLayer(block). */
    public static androidx.compose.ui.Modifier Q(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** A rounded glow spread dp beyond the bounds. */
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.Modifier modifier, float spread, long color, float corner) {
        return DetailDraw.glow(modifier, spread, color, corner);
    }

    /** A drop shadow (elevation dp; blur as Compose draws it) with rounded corners. */
    public static androidx.compose.ui.Modifier G(androidx.compose.ui.Modifier modifier, float elevation, float blur, long color, float corner) {
        return DetailDraw.shadow(modifier, elevation, color, corner);
    }

    /** BackHandler(enabled, onBack). */
    public static void d(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }

    /** An index ran past Integer.MAX_VALUE (throwIndexOverflow). */
    public static void z0() {
        UiHelpers.throwIndexOverflow();
    }
}
