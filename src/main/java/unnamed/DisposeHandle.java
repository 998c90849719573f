package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect hands back, by kind. Kind 1 forgets the value's entry in the registry
 * when the effect leaves the composition.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final byte kind;
    public final ValueRegistry registry;
    public final Object value;

    public DisposeHandle(ValueRegistry registry, Object value, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.value = value;
    }

    @Override
    public void dispose() {
        if (this.kind == 1 && this.registry != null) {
            this.registry.remove(this.value);
        }
    }
}
