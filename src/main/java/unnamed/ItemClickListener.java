package unnamed;

import android.view.View;

/** A click on a row of the playback speed list: the row's speed becomes the player's unless it is the one chosen. */
public final class ItemClickListener implements View.OnClickListener {
    public final SettingsListAdapter adapter;
    public final int position;

    public ItemClickListener(SettingsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (position != adapter.selectedIndex && position < adapter.values.length) {
            adapter.host.setPlaybackSpeed(adapter.values[position]);
        }
    }
}
