/*
 * A suspend lambda body shared by six unrelated tasks and selected by the kind byte, with owner,
 * first and second holding each task's captured values. h builds a fresh copy through n and runs
 * that copy's body r with Unit, so each invocation gets its own state. n copies the captures in
 * the order each kind's constructor expects. r casts the captures per kind and starts by
 * rethrowing a failed resume result.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function1;
import java.util.Set;

public final class SuspendTask3 extends zv4 implements dk1 {
    public final byte kind;
    public Object owner;
    public final Object first;
    public final Object second;

    public SuspendTask3(FocusItem holder,
                            FocusRequester focusRequester,
                            MutableState flag,
                            Continuation continuation) {
        // Kind 5 stores the focus requester in second and the flag in first, the reverse of the
        // argument order.
        super(2, continuation);
        kind = 5;
        this.owner = holder;
        this.second = focusRequester;
        this.first = flag;
    }

    @Override
    public final Object h(Object pageScope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) pageScope;
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            // Kinds 0, 2, 4 and 5 drop the body's return and report Unit; kinds 1 and 3 pass the
            // body's value through.
            case 0:
                ((SuspendTask3) n(cont, scope))
                    .r(unit);
                return unit;
            case 1:
                return ((SuspendTask3) n(cont, scope))
                    .r(unit);
            case 2:
                ((SuspendTask3) n(cont, scope))
                    .r(unit);
                return unit;
            case 3:
                return ((SuspendTask3) n(cont, scope)).r(unit);
            case 4:
                ((SuspendTask3) n(cont, scope))
                    .r(unit);
                return unit;
            default:
                ((SuspendTask3) n(cont, scope))
                    .r(unit);
                return unit;
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        byte kind = this.kind;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (kind) {
            case 0:
                return new SuspendTask3((oc3) this.owner, (MutableState) obj2, (MutableState) obj3, continuation, (byte) 0);
            case 1:
                // Kind 1 keeps the invocation argument as owner, and its body later launches into
                // that scope. Every other kind reuses this instance's owner.
                SuspendTask3 task = new SuspendTask3((PointerInputScope) obj2, (TextDragObserver) obj3, continuation);
                task.owner = value;
                return task;
            case 2:
                return new SuspendTask3((Function1) this.owner, (ParentalState) obj2, (String) obj3, continuation, (byte) 2);
            case 3:
                return new SuspendTask3((SettingsRepository) this.owner, (KSerializer) obj2, (String) obj3, continuation, (byte) 3);
            case 4:
                return new SuspendTask3((CodecHandle) this.owner, (FocusRequester) obj2, (nj1) obj3, continuation, (byte) 4);
            default:
                // The default branch passes second before first, matching the kind-5 constructor,
                // which swaps them back.
                return new SuspendTask3(
                    (FocusItem) this.owner,
                    (FocusRequester) obj3,
                    (MutableState) obj2,
                    continuation);
        }
    }

    @Override
    public final Object r(Object result) {
        byte kind = this.kind;
        Object nullResult = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when the task was resumed with a failure, so the body
                // never runs on a failed result.
                ResultKt.throwOnFailure(result);
                MutableState pendingMatch = (MutableState) obj3;
                // The first state is cleared before the second is set to the owner's a value.
                pendingMatch.setValue(null);
                ((MutableState) obj2).setValue(((oc3) this.owner).a);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.owner;
                PointerInputScope currentMode = (PointerInputScope) obj3;
                TextDragObserver internalState = (TextDragObserver) obj2;
                ml0 syncTask = new ml0(currentMode, internalState, null, (byte) 1);
                // Both child coroutines start undispatched, running on the calling thread until
                // their first suspension. The first is launched before the second, and only the
                // second's result is returned.
                CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                tu.z(scope, null, startMode, syncTask, 1);
                return tu.z(scope, null, startMode, new ml0(currentMode, internalState, null, (byte) 2), 1);
            case 2:
                ResultKt.throwOnFailure(result);
                Function1 block = (Function1) this.owner;
                ParentalState content3 = (ParentalState) obj3;
                String itemKey = (String) obj2;
                Regex regex = SyncStateUtils.pinPattern;
                // The callback receives the result of removing the item key from the parental
                // state.
                block.invoke(SyncStateUtils.removeItem(content3, itemKey));
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                SettingsRepository repo = (SettingsRepository) this.owner;
                KSerializer inspector = (KSerializer) obj3;
                String key = (String) obj2;
                Set set = SettingsRepository.SEALED_KEYS;
                repo.getClass();
                // A string the serializer can't decode yields null instead of an exception; other
                // exception types still propagate.
                try {
                    nullResult = repo.serializer.decodeFromString(inspector, key);
                } catch (IllegalArgumentException ignored) {
                    return nullResult;
                }
                return nullResult;
            case 4:
                ResultKt.throwOnFailure(result);
                CodecHandle codec = (CodecHandle) this.owner;
                // Nothing happens unless the codec's multiSelectPanel flag is set. When it is, the
                // focus requester, the factory and the callback are called in that order.
                if (codec.multiSelectPanel) {
                    mg1.b((FocusRequester) obj3);
                    ((ValueSupplier3) codec.mediaCodecAdapterFactory).get();
                    ((nj1) obj2).b();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                PlayerUiState focused = (PlayerUiState) ((MutableState) obj3).getValue();
                FocusItem focusReason = (FocusItem) this.owner;
                // Focus is requested only when the current state is not busy and no focus item was
                // captured.
                if (!focused.isBusy && focusReason == null) {
                    mg1.b((FocusRequester) obj2);
                }
                return unit;
        }
    }

    /**
     * Kind 1 leaves owner unset here; n fills it in from the invocation argument.
     */
    public SuspendTask3(PointerInputScope lo3, TextDragObserver vy4, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = lo3;
        this.second = vy4;
    }

    /**
     * A general constructor, used by n for kinds 0 and 2 to 4. The kind byte decides how r later
     * casts owner, first and second.
     */
    public SuspendTask3(Object owner, Object first, Object second, Continuation continuation,
                            byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
