package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Compose's DisposableEffectResult under the name its Java callers use: a() is dispose(). */
public interface qy0 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
