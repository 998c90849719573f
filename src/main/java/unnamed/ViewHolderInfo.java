package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The two holders of one change animation (DefaultItemAnimator's ChangeInfo, private to its package). */
public final class ViewHolderInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;

    public ViewHolderInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
