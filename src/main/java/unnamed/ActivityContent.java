package unnamed;

import androidx.compose.runtime.Composer;

import app.fenrivan.tv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The navigation root that MainActivity sets as its content (kind 0, the only one): the composable
 * lambda hands its composer on to NavigationRoot, which routes between the app's screens.
 */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final byte kind;

    public ActivityContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        NavigationRootKt.NavigationRoot(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
