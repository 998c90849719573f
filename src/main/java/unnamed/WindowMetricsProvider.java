/*
 * Reports window bounds and density from the platform WindowManager's current window metrics.
 * INSTANCE and SECOND are two separate instances, and neither holds any state.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements MetricsCallback, DensityProvider {
   public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
   public static final WindowMetricsProvider SECOND = new WindowMetricsProvider();

   @Override
   public Metrics computeMetrics(ContextWrapper context, MetricsCallback callback) {
      WindowManager windowManager;
      // A UI context uses its own WindowManager, and any other context uses its application
      // context's WindowManager.
      if(context.isUiContext()) {
         windowManager = context.getSystemService(WindowManager.class);
      } else {
         windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
      }

      // Current window metrics are fetched twice, once for the bounds and once for the density.
      return new Metrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
   }

   @Override
   public float getDensity(Context context) {
      // Unlike computeMetrics, this asks the given context directly, with no check for a UI
      // context.
      float density = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
      return density;
   }
}
