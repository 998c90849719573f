package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenrivan.tv.R;

/**
 * A row of the player controls' settings lists (Media3 PlayerControlView's sub-settings row,
 * exo_styled_sub_settings_list_item): its label and its check mark.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.exo_text);
        this.checkView = itemView.findViewById(R.id.exo_check);
    }
}
