/*
 * Coroutine body class in which the kind byte picks one of three tasks, with up to five captured
 * objects held in L$0 to L$4. Each invoke builds a fresh instance through create and runs
 * invokeSuspend on it. L$0 holds the coroutine scope for kinds 0 and 1 and a trigger state for
 * kind 2. Kind 0 launches two child coroutines around a JS bridge, kind 1 requests focus when
 * loading ends, and kind 2 switches a web view feature off and notifies callbacks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewStateCoroutine extends CompletionFirstBase implements Function2<Object, Object, Object> {
  public final byte kind;
  /**
   * This field is not final because create stores the scope here after constructing kinds 0 and 1.
   */
  public Object L$0;
  public final Object L$1;
  public final Object L$2;
  public final Object L$3;
  public final Object L$4;

  /**
   * Builds the kind-2 body; the trigger state goes into L$0 directly rather than through create.
   */
  public WebViewStateCoroutine(MutableState trigger, MutableState enabled, MutableState enabledCallback, MutableState statusCallback, MutableState errorCallback, Continuation continuation) {
    super(2, continuation);
    this.kind = 2;
    L$0 = trigger;
    L$1 = enabled;
    L$2 = enabledCallback;
    L$3 = statusCallback;
    L$4 = errorCallback;
  }

  public WebViewStateCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, byte kind) {
    super(2, continuation);
    this.kind = kind;
    L$1 = first;
    L$2 = second;
    L$3 = third;
    L$4 = fourth;
  }

  @Override // unnamed.Function2
  public final Object invoke(Object scope, Object continuation) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    CoroutineScope provider = (CoroutineScope) scope;
    Continuation cont = (Continuation) continuation;
    switch (kind) {
      case 0:
        // Only kind 0 returns what invokeSuspend yields, which is the result of its second launch;
        // the other kinds return Unit.
        return ((WebViewStateCoroutine) create(cont, provider)).invokeSuspend(unit);
      case 1:
        {
          ((WebViewStateCoroutine) create(cont, provider)).invokeSuspend(unit);
          return unit;
        }
      default:
        {
          ((WebViewStateCoroutine) create(cont, provider)).invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override // unnamed.ContinuationImpl
  public final Continuation create(Continuation continuation, Object value) {
    byte kind = this.kind;
    Object fourth = this.L$4;
    Object third = this.L$3;
    Object second = this.L$2;
    Object first = this.L$1;
    switch (kind) {
      case 0:
        {
          WebViewStateCoroutine register = new WebViewStateCoroutine((JsBridge) first, (PageLoader) second, (ErrorReporter) third, (SampleTask) fourth, continuation, (byte) 0);
          register.L$0 = value;
          return register;
        }
      case 1:
        {
          WebViewStateCoroutine register = new WebViewStateCoroutine((MutableState) first, (MutableState) second, (MutableState) third, (FocusRequester) fourth, continuation, (byte) 1);
          register.L$0 = value;
          return register;
        }
      default:
        // Kind 2 ignores value and carries its trigger state from L$0 into the copy.
        return new WebViewStateCoroutine((MutableState) this.L$0, (MutableState) first, (MutableState) second, (MutableState) third, (MutableState) fourth, continuation);
    }
  }

  @Override // unnamed.ContinuationImpl
  public final Object invokeSuspend(Object result) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object fourth = this.L$4;
    Object third = this.L$3;
    Object second = this.L$2;
    Object first = this.L$1;
    switch (kind) {
      case 0:
        {
          // A failed result is rethrown before anything is launched.
          ResultKt.throwOnFailure(result);
          CoroutineScope scope = (CoroutineScope) this.L$0;
          JsBridge bridge;
          // Both children run in the same scope and share the bridge; the first also gets the
          // loader and error reporter, the second the sample task.
          ComposableHelpersKt.startCoroutineDefault(scope, null, null, new ActionHandler2(bridge = (JsBridge) first, (PageLoader) second, (ErrorReporter) third, null, (byte) 1), 3);
          return ComposableHelpersKt.startCoroutineDefault(scope, null, null, new InputSessionCoroutine(bridge, (SampleTask) fourth, null, (byte) 2), 3);
        }
      case 1:
        {
          MutableState loading = (MutableState) second;
          CoroutineScope scope = (CoroutineScope) this.L$0;
          ResultKt.throwOnFailure(result);
          MutableState previousLoading = (MutableState) first;
          // Request focus once loading has finished without an error
          if ((Boolean) previousLoading.getValue() && !(Boolean) loading.getValue() && !(Boolean) ((MutableState) third).getValue()) {
            FocusRequester requester = (FocusRequester) fourth;
            // Any failure from the focus request is ignored.
            try {
              FocusRequester.requestFocus(requester);
            } catch (Throwable e) {
            }
          }
          Boolean value = (Boolean) loading.getValue();
          // Copying the current loading value into the previous-state holder makes focus fire only
          // on a true-to-false change. Example: previous true, loading false and error false
          // request focus, then previous becomes false, so a rerun with the same values does
          // nothing.
          previousLoading.setValue(value);
          return unit;
        }
      default:
        ResultKt.throwOnFailure(result);
        // Nothing happens while the trigger is false. When it is true, enabled becomes false and
        // the three callbacks receive false, PlayerStatus.IDLE and no-webview, in that order.
        if ((Boolean) ((MutableState) this.L$0).getValue()) {
          MutableState enabled = (MutableState) first;
          Boolean disabled = Boolean.FALSE;
          enabled.setValue(disabled);
          ((Function1) ((MutableState) second).getValue()).invoke(disabled);
          ((Function1) ((MutableState) third).getValue()).invoke(PlayerStatus.IDLE);
          ((Function1) ((MutableState) fourth).getValue()).invoke("no-webview");
        }
        return unit;
    }
  }
}
