package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Compose's MotionDurationScale under the name its implementations use; they take fold's
 * arguments operation first.
 */
public interface ScaleFactorSource extends MotionDurationScale {
    Object fold(Function2 operation, Object initial);

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((Function2) operation, (Object) initial);
    }
}
