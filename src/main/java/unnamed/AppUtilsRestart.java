package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of AppUtils' screens that take four arguments: kind 20 the search field, 5 the
 * parental lock settings, 6 the PIN gate. Each draws its screen again with the same arguments and
 * the caller's changed bits marked as a restart.
 */
public final class AppUtilsRestart implements Function2 {
    private final Object[] arguments;
    private final int changed;
    private final byte kind;

    /** Restart of AppUtils.SearchField. */
    public AppUtilsRestart(String value, Action1 onValueChange, String placeholder, Action0 trailing, int changed) {
        this(new Object[] {value, onValueChange, placeholder, trailing}, changed, (byte) 20);
    }

    public AppUtilsRestart(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this(new Object[] {first, second, third, fourth}, changed, kind);
    }

    private AppUtilsRestart(Object[] arguments, int changed, byte kind) {
        this.arguments = arguments;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = arguments;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 20) {
            AppUtils.SearchField((String) a[0], (Action1) a[1], (String) a[2], (Action0) a[3], ComposeScope.of(composer), flags);
        } else if (kind == 5) {
            AppUtils.ParentalLockSettings((ParentalState) a[0], (MediaRepository) a[1], (Action0) a[2], (Action1) a[3], ComposeScope.of(composer), flags);
        } else {
            AppUtils.PinPrompt((Interval) a[0], (ParentalState) a[1], (PlaybackViewModel) a[2], (Action0) a[3], ComposeScope.of(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
