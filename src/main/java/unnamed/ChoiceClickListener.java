package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

import java.util.Collections;

/**
 * A click on a track row of the player controls' track lists: that track becomes the player's
 * choice for its type (an override of its group, the type enabled), the audio list's subtext
 * shows it, and the settings window closes.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final TrackSelectionAdapter adapter;
    public final Player player;
    public final TrackGroup group;
    public final TrackInformation track;

    public ChoiceClickListener(TrackSelectionAdapter adapter, Player player, TrackGroup group, TrackInformation track) {
        this.adapter = adapter;
        this.player = player;
        this.group = group;
        this.track = track;
    }

    @Override
    public void onClick(View view) {
        if (!player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return;
        }
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackSelectionOverride(group, Collections.singletonList(track.index)))
                .setTrackTypeDisabled(track.entry.type, false)
                .build());
        SettingsHost host = adapter.host;
        if (adapter.mode == 0) {
            host.settingsAdapter.subtexts[1] = track.label;
        }
        host.settingsWindow.dismiss();
    }
}
