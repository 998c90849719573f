/*
 * Builds the rows of the player controls' settings list from parallel arrays indexed by row
 * position: main text, optional subtext and optional icon. Rows are inflated in the owner's
 * context. Each holder gets the owner, its binding adapter and the list the adapter is attached
 * to.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fenrivan.tv.R;

/**
 * The player controls' main settings list (Media3 PlayerControlView's private SettingsAdapter):
 * row 0 the playback speed, row 1 the audio track, each with the current choice as its subtext.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsViewHolder> {
    public final SettingsHost owner;
    public final String[] mainTexts;
    public final String[] subtexts;
    public final Drawable[] icons;
    private SettingsList list;

    public SettingsAdapter(SettingsHost owner, String[] mainTexts, Drawable[] icons) {
        this.owner = owner;
        this.mainTexts = mainTexts;
        // Starts all null, one slot per row, so no row shows a subtext until the owner fills its
        // slot.
        this.subtexts = new String[mainTexts.length];
        this.icons = icons;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stays null when the adapter is attached to a plain RecyclerView, and holders then
        // receive null.
        list = recyclerView instanceof SettingsList ? (SettingsList) recyclerView : null;
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(owner.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
        return new SettingsViewHolder(view, owner);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        holder.boundAdapter = holder.getBindingAdapter();
        holder.recyclerView = list;
        holder.mainTextView.setText(mainTexts[position]);
        // A null entry hides its view; a non-null one only sets content and leaves visibility as
        // it was.
        if (subtexts[position] == null) {
            holder.subTextView.setVisibility(View.GONE);
        } else {
            holder.subTextView.setText(subtexts[position]);
        }
        if (icons[position] == null) {
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.iconView.setImageDrawable(icons[position]);
        }
    }

    @Override
    public int getItemCount() {
        // Only mainTexts sets the count, so icons must be at least as long or binding throws.
        return mainTexts.length;
    }
}
