/*
 * Shows a list of text labels, one row each, with a single row marked as chosen. Binding selects
 * the row whose position equals selectedIndex and shows its check view; every other row is
 * unselected and its check hidden but still laid out. Each row gets a click listener that knows
 * this adapter and its position. The values array is stored beside the labels but not read here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenrivan.tv.R;

public final class SettingsListAdapter extends ItemAdapter {
    public final SettingsHost host;
    public final float[] values;
    /**
     * Starts at 0, so the first row shows as chosen until this is changed.
     */
    public int selectedIndex;
    public final String[] labels;

    public SettingsListAdapter(final SettingsHost host, final String[] labels, final float[] values) {
        this.host = host;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public final void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final View check = itemHolder.checkView;
        final View itemView = itemHolder.itemView;
        // The framework only binds positions below getItemCount, which is labels.length, so this
        // guard holds for those calls.
        if (position < labels.length) itemHolder.textView.setText(labels[position]);
        if (position == selectedIndex) {
            itemView.setSelected(true);
            check.setVisibility(View.VISIBLE);
        } else {
            itemView.setSelected(false);
            // INVISIBLE rather than GONE keeps the check's space, so labels line up across rows.
            check.setVisibility(View.INVISIBLE);
        }
        itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return labels.length;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The row is inflated against the parent for layout params but not attached, since the
        // list attaches it itself.
        return new ItemViewHolder(LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false));
    }
}
