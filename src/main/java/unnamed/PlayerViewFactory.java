/*
 * Media3 view callback whose behaviour is chosen by kind: kind 0 builds a PlayerView for a
 * Context, and any other kind points an existing PlayerView at the held ExoPlayer.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.Objects;
import kotlin.Unit;

public final class PlayerViewFactory implements SuspendFunction {

   public final byte kind;
   public final ExoPlayer player;

   public PlayerViewFactory(ExoPlayer player, byte b) {
      this.kind = b;
      this.player = player;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            Context context = (Context) obj;
            Objects.requireNonNull(context);
            final PlayerView playerView = new PlayerView(context);
            playerView.setUseController(false);
            // -16777216 is 0xFF000000, opaque black; the controller and focus are disabled so the
            // view only shows playback.
            playerView.setShutterBackgroundColor(-16777216);
            playerView.setFocusable(false);
            playerView.setFocusableInTouchMode(false);
            playerView.setPlayer(this.player);
            return playerView;
         default:
            PlayerView p0 = (PlayerView) obj;
            Objects.requireNonNull(p0);
            // The identity check skips calling setPlayer again when the view already shows this
            // player.
            if (p0.getPlayer() != this.player) {
               p0.setPlayer(this.player);
            }
            return Unit.INSTANCE;
      }
   }
}
