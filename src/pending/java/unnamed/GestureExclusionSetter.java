package unnamed;

import android.graphics.Rect;

public class GestureExclusionSetter extends RecordingUtil {
    @Override
    public final void updateGestureExclusion(Listener listener, int width, int height) {
        // Excludes the whole area, from (0, 0) to width × height, from system gestures.
        listener.setSystemGestureExclusionRects(b8.Z(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionSetter() {
        super(0);
    }
}
