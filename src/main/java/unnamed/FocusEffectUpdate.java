package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of applyEffect, with the caller's defaults mask.
 */
public final class FocusEffectUpdate implements Function2 {
    private final SheetController sheet;
    private final FocusRequester focusRequester;
    private final Function0 onFocus;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public FocusEffectUpdate(SheetController sheet, FocusRequester focusRequester, Function0 onFocus, int changed, int defaults, byte kind) {
        this.sheet = sheet;
        this.focusRequester = focusRequester;
        this.onFocus = onFocus;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.applyEffect(sheet, focusRequester, onFocus, (Composer) composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
