package unnamed;

import android.content.ContextWrapper;

/** Computes the current window metrics of a context; callback is the calculator to fall back on. */
public interface MetricsCallback {
    Metrics computeMetrics(ContextWrapper context, MetricsCallback callback);
}
