/*
 * Adapter for a track-selection list in which row 0 is a special entry and each later row shows
 * tracks.get(position - 1). In mode 0, row 0 shows the exo_track_selection_auto text and is
 * checked while no listed track group has an override. In other modes it shows the none text and
 * is checked while no listed track is selected. A track row is checked only when the player's
 * parameters hold an override for its group and the track is selected; mode 1 then resets that
 * check from selection alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

import app.fenrivan.tv.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends ItemAdapter {
    public final SettingsHost fragment;
    /**
     * Starts empty and is replaced by setTracks; each entry is a TrackInformation read through
     * entry.group, entry.selected and index.
     */
    public List tracks = new ArrayList();
    public final byte mode;
    public final SettingsHost host;

    public TrackSelectionAdapter(SettingsHost controls, byte mode) {
        super();
        this.mode = mode;
        // fragment and host are the same object, both set from the constructor argument.
        this.fragment = controls;
        this.host = controls;
    }

    /**
     * Returns true as soon as any listed track's group has an override, and false for an empty
     * list.
     */
    public boolean containsTrackOverride(TrackSelectionParameters parameters) {
        for (int index = 0; index < this.tracks.size(); ++index) {
            TrackGroup key = ((TrackInformation) this.tracks.get(index)).entry.group;
            if (parameters.overrides.containsKey(key)) {
                return true;
            }
        }

        return false;
    }

    private final void log(String message) {}

    @Override
    public int getItemCount() {
        boolean isEmpty;
        if (tracks.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // An empty list shows no rows at all, not even row 0; otherwise there is one row per track
        // plus row 0.
        return isEmpty ? 0 : this.tracks.size() + 1;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                this.bindItem((ItemViewHolder) holder, position);
                break;
            case 1:
               bindItem((ItemViewHolder) holder, position);
               break;
            default:
                bindItem((ItemViewHolder) holder, position);
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void setTracks(List tracks) {
        int anySelected = 0;
        SettingsHost controls = this.fragment;
        ImageView button = controls.toggleButton;

        // The new list is read as a Provider2 through its count and get, so the argument must be
        // one. The loop stops at the first selected track.
        for (int position = 0; position < ((Provider2) tracks).count; ++position) {
            TrackInformation track = (TrackInformation) ((Provider2) tracks).get(position);
            TrackGroupEntry entry = track.entry;

           if (entry.selected[track.index]) {
              anySelected = 1;

              break;
           }
        }

        // When there is no toggle button, its on or off drawable and description are skipped, but
        // the list is still stored.
        if (button != null) {
           byte selected;
           if (anySelected != 0) {
              selected = (byte) 1;
           } else {
              selected = 0;
           }

           Drawable image;
           if (selected != 0) {
              image = controls.onDrawable;
           } else {
              image = controls.offDrawable;
           }

           button.setImageDrawable(image);

           CharSequence description;
           if (selected != 0) {
              description = controls.onDescription;
           } else {
              description = controls.offDescription;
           }

           button.setContentDescription(description);
        }

        // The list is stored after the button update, and later binds read it.
        this.tracks = tracks;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                this.bindTrack(holder, position);
                break;
            case 1:
               int visibility;
                bindTrack(holder, position);
                // Row 0 has no track, so the mode 1 reset applies only from row 1 onward.
                if (position > 0) {
                   TrackInformation track = (TrackInformation) tracks.get(position - 1);
                      View checkView = holder.checkView;
                    TrackGroupEntry entry = track.entry;
                    int trackIndex = track.index;
                   if (entry.selected[trackIndex]) {
                      // 0 and 4 are View.VISIBLE and View.INVISIBLE, so an unselected row keeps
                      // its space but hides the check. This replaces what bindTrack set from the
                      // override.
                      visibility = 0;
                   } else {
                      visibility = 4;
                   }

                    checkView.setVisibility(visibility);
               }
               break;
            default:
            this.bindTrack(holder, position);
        }
    }

    public final void bindTrack(ItemViewHolder holder, int position) {
        Player player = this.host.player;
        // Without a player the row is left as it was last bound, text and click listener included.
        if (player == null) {
            return;
        }

        int hiddenVisibility = 4;
        int checked = 1;
        if (position == 0) {
            switch (this.mode) {
                case 0: {
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    Player fragmentPlayer = this.fragment.player;
                    // Reads parameters from fragment's player, which is the same player as above
                    // because fragment and host are one object.
                    boolean hasOverride = containsTrackOverride(((Player) fragmentPlayer).getTrackSelectionParameters());
                    holder.checkView.setVisibility(!hasOverride ? 0 : hiddenVisibility);
                    holder.itemView.setOnClickListener(new ClickHandler(this, (byte) 1));
                    break;
                }
                default:
                    holder.textView.setText(R.string.exo_track_selection_none);
                    // checked starts at 1 and drops to 0 at the first selected track, so the none
                    // row is checked only when nothing in the list is selected; an empty list
                    // leaves it checked.
                    for (int index = 0; index < tracks.size(); ++index) {
                        TrackInformation track = (TrackInformation) tracks.get(index);
                        TrackGroupEntry entry = track.entry;
                        int trackIndex = track.index;
                        if (entry.selected[trackIndex]) {
                            checked = 0;
                            break;
                        }
                    }

                    holder.checkView.setVisibility(checked != 0 ? 0 : hiddenVisibility);
                    holder.itemView.setOnClickListener(new ClickHandler(this, (byte) 3));
                    break;
            }
            return;
        }

        TrackInformation track = (TrackInformation) tracks.get(position - 1);
        TrackGroup key = track.entry.group;
        // A track with no override for its group is never shown checked, even if it is selected.
        if (((Player) player).getTrackSelectionParameters().overrides.get(key) != null) {
            TrackGroupEntry entry = track.entry;
            int trackIndex = track.index;
            if (!entry.selected[trackIndex]) {
                checked = 0;
            }
        } else {
            checked = 0;
        }

        holder.textView.setText(track.label);
        holder.checkView.setVisibility(checked != 0 ? 0 : hiddenVisibility);
        // The click listener gets the player, the group and the track as captured at bind time.
        holder.itemView.setOnClickListener(new ChoiceClickListener(this, player, key, track));
    }
}
