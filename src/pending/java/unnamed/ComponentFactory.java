package unnamed;

import android.content.Context;

/**
 * With a single method, implementations can be written as lambdas.
 */
public interface ComponentFactory {
    Dispatcher2 create(Context context);
}
