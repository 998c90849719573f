/*
 * Runs one of three actions when b() is called, chosen by stateIndex, which is fixed at
 * construction. The five Object fields are reinterpreted for each action. Index 0 forwards the
 * stored objects to ActionHandler.handle. Index 1 turns the parental lock off and resets the
 * related UI flags. Any other index picks one player-UI step from the current PlayerUiState:
 * collapsing a quick list, clearing a pending job, closing a panel, hiding controls or leaving the
 * player.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.text.Regex;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class ControlsAction implements nj1, Action0 {

    public final Object target;

    public final Object state;
    public final Object successFlagStr;
    public final Object successFlag;
    public final Object errorMessageFlag;
    /**
     * Selects the branch in b(): 0, 1, or any other value for the playback branch.
     */
    public final byte stateIndex;

    /**
     * Always builds the playback variant (stateIndex 2). Fields are swapped on the way in:
     * focusItem goes into successFlagStr, uiState into successFlag, dismiss into state and success
     * into errorMessageFlag. The default branch reads them back from those fields.
     */
    public ControlsAction(PlaybackViewModel target, FocusItem focusItem, MutableState uiState, nj1 dismiss, nj1 success) {
        this.stateIndex = 2;
        this.target = target;
        this.successFlagStr = focusItem;
        this.successFlag = uiState;
        this.state = dismiss;
        this.errorMessageFlag = success;
    }

    /**
     * The caller must pass objects whose types match the casts in the branch that stateIndex
     * selects; otherwise b() throws ClassCastException.
     */
    public ControlsAction(Object target, Object state, Object successFlagStr, Object successFlag, Object errorMessageFlag, byte stateIndex) {
        this.stateIndex = stateIndex;
        this.target = target;
        this.state = state;
        this.successFlagStr = successFlagStr;
        this.successFlag = successFlag;
        this.errorMessageFlag = errorMessageFlag;
    }

    @Override
    public final Object b() {
        Unit result;
        switch (this.stateIndex) {
            case 0: {
                result = Unit.INSTANCE;

                ((ActionHandler) this.target).handle((nj1) this.state, (ActionContext) this.successFlagStr, (String) this.successFlag, (ActionOptions) this.errorMessageFlag);
                break;
            }


            case 1: {
                result = Unit.INSTANCE;

                Function1 onChange = (Function1) this.target;
                MutableState enabledFlag = (MutableState) this.state;
                MutableState clearedFlag = (MutableState) this.successFlagStr;
                MutableState messageFlag = (MutableState) this.successFlag;
                MutableState counterFlag = (MutableState) this.errorMessageFlag;

                // The steps run in this order: disable the first flag, hand onChange a fresh
                // ParentalState, clear the second flag, set the translated message, then bump the
                // counter.
                enabledFlag.setValue(Boolean.FALSE);

                Regex pattern = SyncStateUtils.pinPattern;
                onChange.invoke(new ParentalState());
                clearedFlag.setValue(null);
                messageFlag.setValue(Localizer.translate("Parental lock turned off. All locks cleared.", null));

                // counterFlag must hold a Number. Each call adds one, so 3 becomes 4.
                counterFlag.setValue(((Number)counterFlag.getValue()).intValue() + 1);

                break;
            }
            default: {
                result = Unit.INSTANCE;


                PlaybackViewModel playback = (PlaybackViewModel) this.target;
                MutableStateFlow flow = playback.mutableState;
                FocusItem params = (FocusItem) this.successFlagStr;
                State state = (MutableState) this.successFlag;
                nj1 dismiss = (nj1) this.state;
                nj1 success = (nj1) this.errorMessageFlag;


                // A non-null mode means a list is showing, and that case is handled first. The
                // panel, controls and leave checks apply only when there is no mode.
                ListStyle listStyle = ((PlayerUiState) state.getValue()).mode;
                if (listStyle != null) {
                    switch (listStyle) {
                        case QUICK: {
                            Object value2;
                            PlayerUiState uiState;
                            // This is a compare-and-set loop: whenever another writer changed the
                            // flow in between, the update is recomputed from a fresh read. If the
                            // mode is no longer QUICK on a retry, the unchanged state is written
                            // back.
                            do {
                                value2 = flow.getValue();
                                uiState = (PlayerUiState) value2;
                                if (uiState.mode == ListStyle.QUICK) {
                                    uiState = PlayerUiState.copy$default(uiState, null, null, null, null, false, false, null, null, null, null, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 535822335);
                                }
                            } while (!flow.compareAndSet(value2, uiState));

                            // Runs only after the flow update has succeeded.
                            playback.setControlsMode(OverlayType.BANNER);
                            break;
                        }
                        default: {
                            playback.clearPendingJob();
                            break;
                        }
                    }
                } else {
                    boolean isPlaying = ((PlayerUiState) state.getValue()).openPanel != null;
                    boolean resetIfNotPlaying = ((PlayerUiState) state.getValue()).controlsShown && params == null;
                    // An open panel takes priority. Otherwise, controls are hidden only when they
                    // are shown and no focus item was passed. Example: no panel, controls shown
                    // and a non-null focusItem give LEAVE.
                    OverlayAction action = isPlaying ? OverlayAction.CLOSE_PANEL : (resetIfNotPlaying ? OverlayAction.HIDE_CONTROLS : OverlayAction.LEAVE);

                    // Branches on the enum's ordinal, so these cases depend on the order in which
                    // OverlayAction declares its constants.
                    switch (action.ordinal()) {
                        case 0:
                            playback.refreshState();
                            break;
                        case 1:
                            // The refresh job is cancelled first. The state is then reset with the
                            // same compare-and-set loop as the QUICK branch, but with a different
                            // copy$default mask.
                            Job deferred = playback.refreshJob;
                            if (deferred != null) {
                                deferred.cancel(null);
                            }

                            Object value;
                            PlayerUiState oldState;
                            PlayerUiState newState;
                            do {
                                value = flow.getValue();
                                oldState = (PlayerUiState) value;

                                newState = PlayerUiState.copy$default(oldState, null, null, null, null, false, false, null, null, null, null, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 535822221);
                            } while (!flow.compareAndSet(value, newState));
                            break;
                        case 2:
                            MediaUtils.leavePlayer(playback, dismiss, success);
                            break;
                        default:
                            x11.b();
                            return null;
                    }
                }

                break;
            }
        }
        return result;
    }
}
