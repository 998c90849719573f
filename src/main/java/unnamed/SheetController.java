package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The on-screen sheet of the setup screens (shown over the form): whether it is visible and how
 * to show and hide it.
 */
public final class SheetController {
    public final Boolean visible;
    public final ValueSupplier3 onShow;
    public final ValueSupplier3 onHide;

    public SheetController(boolean visible, ValueSupplier3 onShow, ValueSupplier3 onHide) {
        this.visible = visible;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    /** action preceded by hiding the sheet when it is visible, so the action's result is seen. */
    public Function0 wrap(Function0 action) {
        return () -> {
            if (Boolean.TRUE.equals(visible)) {
                onHide.get();
            }
            action.invoke();
            return Unit.INSTANCE;
        };
    }
}
