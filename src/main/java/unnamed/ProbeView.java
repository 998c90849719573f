package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor view. The activity handles uiMode changes itself, so this view is how
 * a switch between light and dark mode reaches the system bar styles: each configuration change
 * runs the applier again.
 */
public final class ProbeView extends View {
    public final Runnable applier;

    public ProbeView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.applier.run();
    }
}
