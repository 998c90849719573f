package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Suspend lambda of arity 2. Running it starts two undispatched child coroutines in the given
 * provider.
 * It is the pointer block of Compose foundation's text-field cursor handle (TextFieldCursorHandle):
 * the handle's drags go to its TextDragObserver (ml0 kind 0) and a tap on it goes to the
 * selection manager, JobOwner (SuspendBlock kind 15, detectTapGestures).
 */
public final class LaunchCoroutine extends zv4 implements dk1 {
   public final TextDragObserver coroutineStart;
   public final JobOwner coroutineStateMachine;
   public Object continuationInput;
   public final PointerInputScope scope;

   public LaunchCoroutine(PointerInputScope scope, TextDragObserver coroutineStart, JobOwner coroutineStateMachine, Continuation completion) {
      super(2, completion);
      this.scope = scope;
      this.coroutineStart = coroutineStart;
      this.coroutineStateMachine = coroutineStateMachine;
   }

   @Override
   public final Object h(Object input, Object completion) {
      CoroutineScope provider = (CoroutineScope) input;
      // Creates a fresh instance bound to this input, so each invocation keeps its own
      // continuation state.
      LaunchCoroutine coroutine = (LaunchCoroutine) this.n((Continuation) completion, provider);
      Unit unit = Unit.INSTANCE;
      coroutine.r(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object input) {
      LaunchCoroutine coroutine = new LaunchCoroutine(this.scope, this.coroutineStart, this.coroutineStateMachine, completion);
      coroutine.continuationInput = input;
      return coroutine;
   }

   @Override
   public final Object r(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope provider = (CoroutineScope) this.continuationInput;
      ml0 task = new ml0(this.scope, this.coroutineStart, null, (byte) 0);
      // UNDISPATCHED starts both coroutines right away in the calling thread. The ml0
      // therefore begins before the SuspendBlock.
      CoroutineStart start = CoroutineStart.UNDISPATCHED;
      ComposableHelpersKt.startCoroutineDefault(provider, null, start, task, 1);
      ComposableHelpersKt.startCoroutineDefault(provider, null, start, new SuspendBlock(this.scope, this.coroutineStateMachine, null, (byte) 15), 1);
      return Unit.INSTANCE;
   }
}
