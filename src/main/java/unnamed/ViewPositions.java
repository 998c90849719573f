package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Positions of RecyclerView children, as the layout managers read them. */
public final class ViewPositions {
    private ViewPositions() {
    }

    /** The adapter position the child was laid out at (LayoutManager.getPosition). */
    public static int getPosition(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    /** Measures along the manager's scrolling axis (its primary orientation). */
    public static OrientationHelper primary(StaggeredGridLayoutManager manager) {
        return OrientationHelper.createOrientationHelper(manager, manager.getOrientation());
    }
}
