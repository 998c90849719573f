/*
 * One callback class whose phase byte selects among three behaviours around a permission request,
 * all sharing one focus requester and one mutable state. Phase 0 takes the grant result, clears
 * the state and requests focus when permission is denied. Phase 1 frees focus while the state
 * still asks. Any other phase registers a phase-1 handler on an event source.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

public final class PermissionResultHandler implements SuspendFunction {
    public final byte phase;
    public final FocusRequester requester;
    public final MutableState permissionState;

    /**
     * Starts in phase 0 and keeps only the state and the requester.
     */
    public PermissionResultHandler(LazyItemScope lifecycle, MutableState mutableFlag, FocusRequester focusRequester) {
        this.phase = 0;
        this.permissionState = mutableFlag;
        this.requester = focusRequester;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object object) {
        byte b = this.phase;
        Unit unit = Unit.INSTANCE;
        MutableState mutableFlag = this.permissionState;
        FocusRequester focusRequester = this.requester;
        switch (b) {
            case 0:
                {
                    // The argument must be a non-null Boolean; a null fails on unboxing.
                    boolean granted = (Boolean) object;
                    mutableFlag.setValue(null);
                    if (!granted) {
                        // Any failure from the focus request is swallowed, so the handler still
                        // returns Unit.
                        try {
                            unnamed.FocusRequester.requestFocus(focusRequester);
                        } catch (Throwable e) {
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    if ((PermissionState) mutableFlag.getValue() == PermissionState.ASK) {
                        // Compose's requester frees a captured focus (the decompiled form passed flags 7).
                        focusRequester.freeFocus();
                    }
                    return unit;
                }
            default:
                {
                    EventSource eventSource = (EventSource) object;
                    // The new handler reuses this handler's requester and state, so both act on
                    // the same values.
                    eventSource.addListener(new PermissionResultHandler(focusRequester, mutableFlag, (byte) 1));
                    return unit;
                }
        }
    }

    public PermissionResultHandler(FocusRequester focusRequester, MutableState mutableFlag, byte b) {
        this.phase = b;
        this.requester = focusRequester;
        this.permissionState = mutableFlag;
    }
}
