/*
 * One Function1 that does two jobs, chosen by the kind byte. Kind 0 takes an AccessibilityEvent
 * and passes it up through the owner view's parent. Any other kind takes a ComposeState; when that
 * state is dirty, it runs a new OpcodeTask for it under the owner's snapshot observer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHandler implements Function1 {
    public final byte kind;
    public final AndroidOwner owner;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        AndroidOwner owner = this.owner;
        switch (kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) arg;
                View view = owner.view;
                // Returns the parent's boolean reply, boxed; a view with no parent would throw
                // here.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                ComposeState state = (ComposeState) arg;
                if (state.isDirty()) {
                    OwnerSnapshotObserverRef snapshotObserver = owner.host.getSnapshotObserver();
                    AccessibilityEventHandler handler = owner.snapshotHandler;
                    OpcodeTask task = new OpcodeTask(state, owner, (byte) 1);
                    snapshotObserver.executor.observeReads(state, handler, task);
                }

                return Unit.INSTANCE;
            }
        }
    }

    public AccessibilityEventHandler(AndroidOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
