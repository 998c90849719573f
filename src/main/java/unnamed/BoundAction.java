package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action bound to its target: kind picks what it does with first and second. 0 runs the
 * action second through the ActionWrapper first; 23, 24 and 25 are the options panel's rows, which
 * hand the audio track, subtitle track or view option second to the PlayerPanelController first.
 */
public final class BoundAction implements nj1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                ((ActionWrapper) first).run((Function0) second);
                break;
            case 23:
                ((PlayerPanelController) first).selectAudioTrack((AudioTrackInfo) second);
                break;
            case 24:
                ((PlayerPanelController) first).selectSubtitleTrack((TextTrack) second);
                break;
            case 25:
                ((PlayerPanelController) first).selectViewOption((VideoScale) second);
                break;
            default:
                throw new IllegalStateException("BoundAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
