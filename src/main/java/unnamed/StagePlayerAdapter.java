/*
 * One function object with three behaviours over a single playback controller, chosen by kind.
 * Kind 0 tests a weak reference. Kind 1 launches a task for a slow-link input. Any other kind
 * inflates the stage layout as a player view bound to the controller's player.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.fenrivan.tv.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class StagePlayerAdapter implements pj1 {
    public final byte kind;
    public final PlaybackController2 owner;

    public StagePlayerAdapter(PlaybackController2 container, byte kind) {
        this.kind = kind;
        this.owner = container;
    }

    @Override
    public final Object a(Object input) {
        byte kind = this.kind;
        PlaybackController2 container = this.owner;
        switch (kind) {
            case 0:
                Reference ref = (WeakReference) input;
                ref.getClass();
                // True when the referent has been collected or is this very controller.
                return ref.get() == null || ref.get() == container;
            case 1:
                SlowLinkInfo holder = (SlowLinkInfo) input;
                holder.getClass();
                tu.z(container.scope, null, null, new SuspendDispatch(container, holder, null, (byte) 5), 3);
                return Unit.INSTANCE;
            default:
                Context context = (Context) input;
                context.getClass();
                // The inflated root is cast to PlayerView, so the layout's root must be one. The
                // view gets the player returned by the controller's getOrCreatePlayer.
                View view = LayoutInflater.from(context).inflate(R.layout.stage_picture, null);
                view.getClass();
                PlayerView playerView = (PlayerView) view;
                playerView.setPlayer(container.getOrCreatePlayer());
                return playerView;
        }
    }
}
