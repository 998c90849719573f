/*
 * FlowCollector with two behaviors chosen by kind. Kind 0 forwards each emitted value to a
 * CompletionForwarder's handler. Any other kind treats values as install events for an
 * UpdateInstaller. As a FunctionAdapter it exposes a function reference to the target's method,
 * and equals and hashCode go through that reference. Two holders bound to the same target method
 * therefore compare equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReferenceHolder implements FlowCollector, FunctionAdapter {
   public final byte kind;
   public final Object target;

   public ReferenceHolder(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Function getFunctionDelegate() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            // The reference names send on the forwarder. Its descriptor string identifies the
            // method, so references to the same target and method are equal.
            return new ReflectiveFunctionReference(2, (CompletionForwarder) target, CompletionForwarder.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         default:
            return new AdaptedFunctionReference(2, (UpdateInstaller) target, UpdateInstaller.class, "onStatus", "onStatus(Lapp/fenrivan/sideload/SessionApkInstaller$InstallStatus;)V", 4);
      }
   }

   @Override
   public final boolean equals(Object other) {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            // Both kinds compare the same way: another object counts as equal only if it is also a
            // FlowCollector and FunctionAdapter with an equal delegate.
            if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
               return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
            }

            return false;
         default:
            if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
               return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
            } else {
               return false;
            }
      }
   }

   @Override
   public final int hashCode() {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            // Hash matches equals because both come from the same delegate reference.
            return this.getFunctionDelegate().hashCode();
         default:
            return this.getFunctionDelegate().hashCode();
      }
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            Object emission = (Object) value;
            Object result = ((CompletionForwarder)this.target).handler.emit(continuation, emission);
            // A suspended handler passes COROUTINE_SUSPENDED through so the caller suspends. Any
            // finished result becomes Unit.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            InstallResult event = (InstallResult)value;
            UpdateInstaller installer = (UpdateInstaller)this.target;
            UpdateInstaller.Companion.getClass();
            int sessionId = event.getSessionId();
            Integer pendingSession = installer.sessionId;
            // Only the status of the session this installer started is handled; -1 is ignored.
            if (pendingSession != null && sessionId == pendingSession.intValue()) {
               int status = event.getStatus();
               // Status 0 is success and any other value except -1 is a failure. Both paths clear
               // sessionId, so later events for that session are ignored.
               if (status != -1) {
                  if (status != 0) {
                     installer.sessionId = null;
                     MutableValueFlow stateFlow = installer.stateFlow;
                     ResultWrapper failure = new ResultWrapper(InstallFailure.INSTALL);
                     // The failure is published wrapped in a ResultWrapper carrying
                     // InstallFailure.INSTALL.
                     stateFlow.updateState(null, failure);
                  } else {
                     installer.sessionId = null;
                     MutableValueFlow stateFlow = installer.stateFlow;
                     InstallSuccess success = InstallSuccess.INSTANCE;
                     stateFlow.updateState(null, success);
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
