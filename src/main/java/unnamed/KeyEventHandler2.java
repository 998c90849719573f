/*
 * Key handling for two screens, chosen by mode. Mode 0, set by the second constructor, moves a
 * guide selection down or up on D-pad presses. Mode 1, set by the first, collects digit keys into
 * a number held by the live view model and starts tasks that use a go-to-row function. Both act
 * only on press type 2. The generic fields are cast per mode, so each constructor must fill them
 * as its case expects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.KeyEvent;

public final class KeyEventHandler2 implements pj1 {
    public final byte mode;
    public final Object store;
    public final Object provider;
    public final Object launcher;
    public final Object keyState;
    public final CoroutineScope scope;
    public final LazyListState dispatcher;
    public final MutableState state;
    public final FocusRequester tracker;
    public final MutableState pending;

    public KeyEventHandler2(LiveViewModel s, nj1 p, GroupChooser l, TuneTask k,
                                CoroutineScope scope, LazyListState dispatcher,
                                MutableState vModel, FocusRequester tracker, MutableState ch) {
        // In mode 1, store holds the live view model, provider the query source, launcher the
        // group chooser and keyState the tune task.
        mode = 1;
        this.store = s;
        this.provider = p;
        this.launcher = l;
        this.keyState = k;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.state = vModel;
        this.tracker = tracker;
        this.pending = ch;
    }

    @Override
    public final Object a(Object event) {
        byte mode = this.mode;
        Object keyState = this.keyState;
        boolean handled = false;
        Object provider = this.provider;
        Object launcher = this.launcher;
        Object store = this.store;
        switch (mode) {
            case 0:
                GuideViewModel cast = (GuideViewModel) keyState;
                KeyEvent nativeKey = ((KeyEventWrapper) event).nativeKeyEvent;
                nativeKey.getClass();
                Boolean result;
                // Only press type 2 is acted on; any other type reports the event as not handled.
                if (AppUtils2.toKeyPressType(nativeKey) == 2) {
                    int handleKeyPress = nativeKey.getKeyCode();
                    if (handleKeyPress == KeyEvent.KEYCODE_DPAD_DOWN) {
                        // Down moves the selection by +1 and up by -1. The helper's result decides
                        // whether the event counts as handled, and other keys stay unhandled.
                        handled = GuideContent.tryMoveSelection(
                            1, this.scope, this.tracker, cast, this.dispatcher,
                            (StateBox) this.state, (StateBox) this.pending, (StateBox) store, (StateBox) provider, (StateBox) launcher);
                    } else if (handleKeyPress == KeyEvent.KEYCODE_DPAD_UP) {
                        handled = GuideContent.tryMoveSelection(
                            -1, this.scope, this.tracker, cast, this.dispatcher,
                            (StateBox) this.state, (StateBox) this.pending, (StateBox) store, (StateBox) provider, (StateBox) launcher);
                    }
                    result = handled;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            default:
                KeyEvent nativeEvent = ((KeyEventWrapper) event).nativeKeyEvent;
                nativeEvent.getClass();
                boolean isKeyDown = AppUtils2.toKeyPressType(nativeEvent) == 2;
                LiveViewModel vm = (LiveViewModel) store;
                CoroutineScope scope = vm.scope;
                GroupChooser channelState = (GroupChooser) launcher;
                TuneTask currentState = (TuneTask) keyState;
                FocusRequester tracker = this.tracker;
                MutableState pending = this.pending;
                // The method reference reads the scope's coroutine context when the provider is
                // called, not now.
                ValueProvider valueProvider = this.scope::getCoroutineContext;
                LazyListState dispatcher = this.dispatcher;
                MutableState vModel = this.state;
                GoToRowFunction goToRow = new GoToRowFunction(vm, channelState, currentState, valueProvider, dispatcher, vModel, tracker, pending);
                nj1 typedQuery = (nj1) provider;
                int keyCode = nativeEvent.getKeyCode();
                // Digit keys of the main row and of the numeric keypad map to 0..9.
                Integer digit;
                if (7 <= keyCode && keyCode < 17) {
                    digit = keyCode - 7;
                } else if (144 <= keyCode && keyCode < 154) {
                    digit = keyCode - 144;
                } else {
                    digit = null;
                }
                boolean isSpecialKey = (keyCode == 186 || keyCode == 229);
                // Digit keys and keys 186 and 229 are reported handled for every press type, but
                // only press type 2 changes state or starts work.
                if (digit != null || isSpecialKey) {
                    if (isKeyDown) {
                        if (digit != null) {
                            int value = digit;
                            DigitBuffer currentTyped = vm.numberEntry.getDigitBuffer();
                            vm.appContainer.getClass();
                            long now = System.currentTimeMillis();
                            currentTyped.getClass();
                            String query = currentTyped.getText();
                            DigitBuffer updatedTyped;
                            if (value >= 0 && value < 10) {
                                // Typed digits expire after 1500 ms. With buffer "12" last touched
                                // 2000 ms ago, pressing 3 gives "3"; touched 1000 ms ago, it gives
                                // "123".
                                if (query.length() > 0 && now - currentTyped.getTime() > 1500L) {
                                    query = "";
                                }
                                // The number is capped at five digits; a further digit only
                                // refreshes the time and keeps the text.
                                if (query.length() >= 5) {
                                    updatedTyped = new DigitBuffer(now, query);
                                } else {
                                    String newQuery = ValueHelpers.concatIntSuffix(query, value);
                                    updatedTyped = new DigitBuffer(now, newQuery);
                                }
                            } else {
                                updatedTyped = currentTyped;
                            }
                            vm.numberEntry.setDigitBuffer(updatedTyped);
                            MutableStateFlow stateFlow = vm.stateHolder;
                            Object old;
                            // The loop retries until compareAndSet replaces the exact value that
                            // was read with a copy carrying the new digit text, so a concurrent
                            // update is not overwritten.
                            do {
                                old = stateFlow.getValue();
                            } while (!stateFlow.compareAndSet(old, LiveState.copy((LiveState) old, null, null, null, 0, null, null, false, null, null, null, null, null, null, null, null, updatedTyped.getText(), 0, false, 229375)));
                            // Any previous digit job is cancelled first, so only the job for the
                            // latest digit keeps running.
                            Job suspendJob = vm.digitJob;
                            if (suspendJob != null) {
                                suspendJob.cancel(null);
                            }
                            vm.digitJob = tu.z(scope, null, null, new SuspendBlock(vm.numberEntry, goToRow, null, (byte) 22), 3);
                        } else {
                            // For keys 186 and 229, a task is started only when the provider
                            // yields a non-null query.
                            String query = (String) typedQuery.b();
                            if (query != null) {
                                tu.z(scope, null, null, new SuspendTask2(vm, query, goToRow, null, (byte) 9), 3);
                            }
                        }
                    }
                    handled = true;
                }
                return handled;
        }
    }

    public KeyEventHandler2(MutableState vModel, MutableState ch, GuideViewModel guideViewModel,
                                CoroutineScope valueProvider, MutableState vModel2, MutableState vModel3,
                                LazyListState dispatcher, FocusRequester tracker, MutableState vModel4) {
        // In mode 0, state, pending, store, provider and launcher hold the state boxes passed to
        // the selection helper, and keyState holds the guide view model.
        mode = 0;
        this.state = vModel;
        this.pending = ch;
        this.keyState = guideViewModel;
        this.scope = valueProvider;
        this.store = vModel2;
        this.provider = vModel3;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.launcher = vModel4;
    }
}
