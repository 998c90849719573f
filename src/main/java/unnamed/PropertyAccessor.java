/*
 * Kotlin zero-argument property reference whose get returns the current value of the Compose State
 * stored as its receiver; the kind byte is kept, and both branches read the value the same way.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyAccessor extends PropertyReference0Impl {
    public final byte kind;

    public PropertyAccessor(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((State) this.receiver).getValue();
            default:
                return ((State) this.receiver).getValue();
        }
    }
}
