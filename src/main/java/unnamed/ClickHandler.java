/*
 * Runs one of five click actions picked by kind, casting target to the type that action needs. The
 * actions toggle a settings panel, reset track selection for track type 1 or 3, open a submenu
 * from a settings row, or start an overflow animation. The two track actions change the player's
 * parameters only when a player exists and reports command 29 available, then close the settings
 * window.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrivan.tv.R;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch of onClick; any value other than 0 to 3 takes the default branch, whose
    * target must be a PlayerControls.
    */
   public final byte kind;
   public final Object target;

   public ClickHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            SettingsHost panel = (SettingsHost) this.target;
            panel.setExpanded(!panel.expanded);
            return;
         case 1:
            SettingsHost panel2 = ((TrackSelectionAdapter) this.target).host;
            Player player = panel2.player;
            // Without a player, or if command 29 is unavailable, the click has no effect.
            if (player != null && ((Player) player).isCommandAvailable(29)) {
               TrackSelectionParameters trackParams = ((Player) panel2.player).getTrackSelectionParameters();
               Player currentPlayer = panel2.player;
               String platformLabel = Util.DEVICE_DEBUG_INFO;
               TrackSelectionParameters selectorParams = (TrackSelectionParameters) trackParams;
               Objects.requireNonNull(selectorParams);
               // The builder starts from the current parameters, so only the changes below differ
               // from them.
               BaseBuilder builder = new BaseBuilder(selectorParams);
               builder.clearOverridesOfType(1);
               builder.setTrackTypeDisabled(1, false);
               ((Player) currentPlayer).setTrackSelectionParameters(builder.build());
               // Row 1 of the settings list shows the automatic-selection text after the reset.
               panel2.settingsAdapter.subtexts[1] = panel2.getResources().getString(R.string.exo_track_selection_auto);
               panel2.settingsWindow.dismiss();
               return;
            }
            return;
         case 2:
            SettingsViewHolder holder = (SettingsViewHolder) this.target;
            SettingsHost panel3 = holder.owner;
            // Stays -1 unless the holder is bound to the adapter now attached to its RecyclerView
            // and has a valid position there.
            int position = -1;
            if (holder.boundAdapter != null) {
               RecyclerView recyclerView = holder.recyclerView;
               if (recyclerView != null) {
                  RecyclerView.Adapter adapter = recyclerView.getAdapter();
                  if (adapter != null) {
                     int adapterPosition = holder.recyclerView.adapterPositionOf(holder);
                     if (!(adapterPosition == -1 || holder.boundAdapter != adapter)) {
                        position = adapterPosition;
                     }
                  }
               }
            }
            float[] speeds = SettingsHost.SPEEDS;
            View anchor = panel3.anchorView;
            // Row 0 opens the options list and row 1 the track list, both anchored to anchorView,
            // which must be non-null; any other row, including -1, just closes the window.
            if (position == 0) {
               SettingsListAdapter optionsAdapter = panel3.optionsAdapter;
               Objects.requireNonNull(anchor);
               panel3.showSettings(optionsAdapter, anchor);
               return;
            } else if (position == 1) {
               TrackSelectionAdapter trackAdapter = panel3.trackAdapter;
               Objects.requireNonNull(anchor);
               panel3.showSettings(trackAdapter, anchor);
               return;
            } else {
               panel3.settingsWindow.dismiss();
               return;
            }
         case 3:
            SettingsHost panel4 = ((TrackSelectionAdapter) this.target).host;
            Player player2 = panel4.player;
            if (player2 != null && ((Player) player2).isCommandAvailable(29)) {
               TrackSelectionParameters selectorParams2 = (TrackSelectionParameters) ((Player) panel4.player).getTrackSelectionParameters();
               Player currentPlayer2 = panel4.player;
               Objects.requireNonNull(selectorParams2);
               BaseBuilder builder2 = new BaseBuilder(selectorParams2);
               // Clears overrides for track type 3, then resets role flags and the preferred text
               // language before the builder's ignoreForcedFlags step.
               builder2.clearOverridesOfType(3);
               builder2.resetRoleFlags();
               builder2.setPreferredTextLanguage(null);
               builder2.ignoreForcedFlags();
               ((Player) currentPlayer2).setTrackSelectionParameters(builder2.build());
               panel4.settingsWindow.dismiss();
               return;
            }
            return;
         default:
            PlayerControls visibility = (PlayerControls) this.target;
            // Hide callbacks are reset on every click, even on views that match neither id.
            visibility.resetHideCallbacks();
            if (view.getId() == R.id.exo_overflow_show) {
               visibility.overflowShowAnimator.start();
               return;
            } else if (view.getId() == R.id.exo_overflow_hide) {
               visibility.overflowHideAnimator.start();
               return;
            } else {
               return;
            }
      }
   }
}
