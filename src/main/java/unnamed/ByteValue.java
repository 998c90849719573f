/*
 * Wraps one immutable byte so it can act both as a Releasable and as a Compose disposable-effect
 * result. Disposal by the composition is routed straight to release().
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ByteValue implements Releasable, DisposableEffectResult {
    public final byte value;

    public ByteValue(byte b) {
        this.value = b;
    }

    private final void reserved0() {
    }

    private final void reserved1() {
    }

    private final void reserved2() {
    }

    @Override
    public final void release() {
        byte b = this.value;
    }

    /** The effect's disposal, when a composition leaves the effect behind: release(). */
    @Override
    public final void dispose() {
        release();
    }
}
