/*
 * Adapts an Android Magnifier to ProgressListener. onProgress shows the magnifier at the point
 * packed in position and ignores other and value. getSize reports the magnifier's width and height
 * packed into one long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements ProgressListener {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void onProgress(long position, long other, float value) {
        // position packs two float bits: x in the high half, y in the low half
        float f1 = Float.intBitsToFloat((int)(position >> 32));
        float f2 = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        this.magnifier.show(f1, f2);
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final void update() {
        this.magnifier.update();
    }

    public final long getSize() {
        int width = this.magnifier.getWidth();
        // Width fills the high 32 bits and height the low 32 bits, so a 100 by 40 magnifier gives
        // (100L << 32) | 40.
        return (long)width << 32 | ((long)this.magnifier.getHeight() & 0xFFFFFFFFL);
    }
}
