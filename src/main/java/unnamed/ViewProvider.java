/*
 * NodeHost that exposes a View; view() is a default alias for getView().
 */
package unnamed;

import android.view.View;

public interface ViewProvider extends NodeHost {
    View getView();

    default View view() {
        return getView();
    }
}
