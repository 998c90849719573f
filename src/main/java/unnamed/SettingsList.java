package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a player controls' settings window: a RecyclerView that tells a row's adapter
 * position (RecyclerView keeps getAdapterPositionInRecyclerView to its package).
 */
public final class SettingsList extends RecyclerView {
    public SettingsList(Context context) {
        super(context);
    }

    public int adapterPositionOf(RecyclerView.ViewHolder holder) {
        return getChildAdapterPosition(holder.itemView);
    }
}
