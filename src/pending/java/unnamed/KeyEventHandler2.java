package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.KeyEvent;

/**
 * Key handler with two modes fixed by the constructor. The same fields hold different values in
 * each mode.
 */
public final class KeyEventHandler2 implements pj1 {
    public final byte mode;
    public final Object store;
    public final Object provider;
    public final Object launcher;
    public final Object keyState;
    public final CoroutineScope scope;
    public final id2 dispatcher;
    public final w03 state;
    public final mg1 tracker;
    public final w03 pending;

    /**
     * Mode 1 constructor, for digit entry.
     */
    public KeyEventHandler2(LiveViewModel s, nj1 p, dn1 l, w64 k,
                                CoroutineScope scope, id2 dispatcher,
                                w03 vModel, mg1 tracker, w03 ch) {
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
                KeyEvent nativeKey = ((x72) event).a;
                nativeKey.getClass();
                Boolean result;
                // Acts only when nm1.t reports 2; other events return false.
                if (nm1.t(nativeKey) == 2) {
                    long handleKeyPress = yg1.b(nativeKey.getKeyCode());
                    // Key v72.f moves the selection by +1 and v72.e by -1. Other keys leave
                    // handled false.
                    if (v72.a(handleKeyPress, v72.f)) {
                        handled = GuideContent.tryMoveSelection(
                            1, this.scope, this.tracker, cast, this.dispatcher,
                            this.state, this.pending, (w03) store, (w03) provider, (w03) launcher);
                    } else if (v72.a(handleKeyPress, v72.e)) {
                        handled = GuideContent.tryMoveSelection(
                            -1, this.scope, this.tracker, cast, this.dispatcher,
                            this.state, this.pending, (w03) store, (w03) provider, (w03) launcher);
                    }
                    result = handled;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            default:
                KeyEvent nativeEvent = ((x72) event).a;
                nativeEvent.getClass();
                boolean isKeyDown = nm1.t(nativeEvent) == 2;
                LiveViewModel vm = (LiveViewModel) store;
                rk0 scope = vm.scope;
                dn1 channelState = (dn1) launcher;
                w64 currentState = (w64) keyState;
                mg1 tracker = this.tracker;
                w03 pending = this.pending;
                CoroutineScope valueProvider = this.scope;
                id2 dispatcher = this.dispatcher;
                w03 vModel = this.state;
                GoToRowFunction goToRow = new GoToRowFunction(vm, channelState, currentState, valueProvider, dispatcher, vModel, tracker, pending);
                nj1 typedQuery = (nj1) provider;
                int keyCode = nativeEvent.getKeyCode();
                // Digit keys of the main row and of the numeric keypad map to 0..9.
                Integer digit;
                // Keycode 10 gives 3, and keycode 150 gives 6.
                if (7 <= keyCode && keyCode < 17) {
                    digit = keyCode - 7;
                } else if (144 <= keyCode && keyCode < 154) {
                    digit = keyCode - 144;
                } else {
                    digit = null;
                }
                // Keycodes 186 and 229 run the typed query instead of appending a digit.
                boolean isSpecialKey = (keyCode == 186 || keyCode == 229);
                // Matching keys are consumed on both press and release, but act only when
                // isKeyDown.
                if (digit != null || isSpecialKey) {
                    if (isKeyDown) {
                        if (digit != null) {
                            int value = digit;
                            TypedInput currentTyped = vm.mutex;
                            vm.appContainer.getClass();
                            long now = System.currentTimeMillis();
                            currentTyped.getClass();
                            String query = currentTyped.a;
                            TypedInput updatedTyped;
                            if (value >= 0 && value < 10) {
                                // A digit typed more than 1500 ms after the last one starts a new
                                // query.
                                if (query.length() > 0 && now - currentTyped.b > 1500L) {
                                    query = "";
                                }
                                // The query is capped at 5 digits; further digits only refresh the
                                // timestamp.
                                if (query.length() >= 5) {
                                    updatedTyped = new TypedInput(now, query);
                                } else {
                                    String newQuery = ValueHelpers.concatIntSuffix(query, value);
                                    updatedTyped = new TypedInput(now, newQuery);
                                }
                            } else {
                                updatedTyped = currentTyped;
                            }
                            vm.mutex = updatedTyped;
                            MutableStateFlow stateFlow = vm.stateHolder;
                            Object old;
                            // Re-reads the value and rebuilds the update until stateFlow.i accepts
                            // it.
                            do {
                                old = stateFlow.getValue();
                            } while (!stateFlow.i(old, pl2.a((pl2) old, null, null, null, 0, null, null, false, null, null, null, null, null, null, null, null, vm.mutex.a, 0, false, 229375)));
                            // Any earlier job in statusFlow gets g(null) before the new job
                            // replaces it, so the field holds only the latest.
                            h52 suspendJob = vm.statusFlow;
                            if (suspendJob != null) {
                                suspendJob.g(null);
                            }
                            vm.statusFlow = tu.z(scope, null, null, new SuspendBlock(vm, goToRow, null, (byte) 22), 3);
                        } else {
                            // A null query launches nothing, but the key still counts as handled.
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

    /**
     * Mode 0 constructor. store, provider and launcher hold the w03 values passed to
     * tryMoveSelection.
     */
    public KeyEventHandler2(w03 vModel, w03 ch, GuideViewModel guideViewModel,
                                CoroutineScope valueProvider, w03 vModel2, w03 vModel3,
                                id2 dispatcher, mg1 tracker, w03 vModel4) {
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
