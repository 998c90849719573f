package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "Restore from my phone" button's action: unless a restore is running, starts one on scope
 * for code through restoreManager. restoreState holds whether one runs, statusState the line to
 * show and progressState its progress (0 to 1).
 */
public final class RestoreAction implements nj1 {
    public final String code;
    public final RestoreManager restoreManager;
    public final CoroutineScope scope;
    public final MutableState restoreState;
    public final MutableState statusState;
    public final MutableState progressState;

    public RestoreAction(String code, RestoreManager restoreManager, CoroutineScope scope, MutableState restoreState,
            MutableState statusState, MutableState progressState) {
        this.code = code;
        this.restoreManager = restoreManager;
        this.scope = scope;
        this.restoreState = restoreState;
        this.statusState = statusState;
        this.progressState = progressState;
    }

    @Override
    public final Object b() {
        if (code == null || Boolean.TRUE.equals(restoreState.getValue())) {
            return Unit.INSTANCE;
        }
        restoreState.setValue(Boolean.TRUE);
        statusState.setValue(Localizer.translate("Waiting for your phone\u2026", null));
        progressState.setValue(0.0F);
        restoreManager.start(scope, code, restoreState, statusState, progressState);
        return Unit.INSTANCE;
    }
}
