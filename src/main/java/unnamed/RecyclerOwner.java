package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * RecyclerView's DefaultItemAnimator with the parts of it that its change-animation listener
 * (ViewAnimatorListener) reaches and the library keeps private: the running change animations
 * (pendingChanges), the end of one change (dispatchChangeFinished) and finishing once nothing runs
 * (finishIfIdle, the library's dispatchFinishedWhenDone). A holder that is the old side of a change
 * is reported as such when it was recorded in oldHolders.
 */
public class RecyclerOwner extends DefaultItemAnimator {
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList oldHolders = new ArrayList();

    public final void dispatchChangeFinished(RecyclerView.ViewHolder holder) {
        dispatchChangeFinished(holder, this.oldHolders.remove(holder));
    }

    public final void finishIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !this.pendingChanges.isEmpty() || super.isRunning();
    }
}
