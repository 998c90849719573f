package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Styles the system bars for the current dark mode through the strategy. Kind 1 is the edge-to-edge
 * set-up of an activity; it runs at onCreate and again whenever the configuration changes.
 */
public final class EdgeToEdgeApplier implements Runnable {
    public final EdgeToEdgeStrategy strategy;
    public final SizeCallback statusBarStyle;
    public final SizeCallback navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public EdgeToEdgeApplier(EdgeToEdgeStrategy strategy, SizeCallback statusBarStyle, SizeCallback navigationBarStyle,
            Activity activity, View view, byte kind) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Resources resources = this.view.getResources();
        boolean statusBarIsDark = ((Boolean) this.statusBarStyle.callback.invoke(resources)).booleanValue();
        boolean navigationBarIsDark = ((Boolean) this.navigationBarStyle.callback.invoke(resources)).booleanValue();
        this.strategy.setUp(this.statusBarStyle, this.navigationBarStyle, this.activity.getWindow(), this.view,
                statusBarIsDark, navigationBarIsDark);
    }
}
