package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenrivan.tv.R;

/**
 * A row of the player controls' main settings list (Media3 PlayerControlView's
 * exo_styled_settings_list_item): its texts and icon, the adapter that bound it and the list it
 * stands in (both kept by RecyclerView in package-private fields; SettingsAdapter records them on
 * bind). A click opens that row's list (ClickHandler kind 2).
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final SettingsHost owner;
    public final TextView mainTextView;
    public final TextView subTextView;
    public final ImageView iconView;
    public RecyclerView.Adapter boundAdapter;
    public SettingsList recyclerView;

    public SettingsViewHolder(View itemView, SettingsHost owner) {
        super(itemView);
        this.owner = owner;
        this.mainTextView = itemView.findViewById(R.id.exo_main_text);
        this.subTextView = itemView.findViewById(R.id.exo_sub_text);
        this.iconView = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new ClickHandler(this, (byte) 2));
    }
}
