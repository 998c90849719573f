package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Default insets for platform levels without a richer variant. Queries return none or empty,
 * setters do nothing, and consume calls return the wrapped snapshot unchanged.
 */
public class InsetsCompat {
    public static final InsetsSnapshot CONSUMED;
    public final InsetsSnapshot impl;

    static {
        // fully consumed insets, built with the builder for the running SDK level
        int v = Build.VERSION.SDK_INT;
        // Each step returns a snapshot, and its compat carries out the next consume call.
        CONSUMED = (v >= 36 ? new InsetsBuilder36()
                : v >= 35 ? new InsetsBuilder35()
                : v >= 34 ? new InsetsBuilder34() : v >= 31 ? new InsetsBuilder31() : v >= 30 ? new InsetsBuilder30() : v >= 29 ? new InsetsBuilder29() : new InsetsBuilderBase()).build().compat
                .consumeCutout().compat.consumeStable().compat.consumeSystem();
    }

    public InsetsCompat(InsetsSnapshot impl) {
        this.impl = impl;
    }

    public void setTypeMask(int mask) {
    }

    public void setRects(Rect[][] rects) {
    }

    public void setHiddenRects(Rect[][] rects) {
    }

    public InsetsSnapshot consumeCutout() {
        return this.impl;
    }

    public InsetsSnapshot consumeStable() {
        return this.impl;
    }

    public InsetsSnapshot consumeSystem() {
        return this.impl;
    }

    public void attachView(View view) {
    }

    public void copyFrom(InsetsSnapshot snapshot) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat other = (InsetsCompat) o;
        // Compares roundness, the consumed flag, system insets, stable insets and cutout. hashCode
        // uses the same five values, so equal objects hash alike.
        return isRound() == other.isRound() && isConsumed() == other.isConsumed() && Objects.equals(systemInsets(), other.systemInsets())
                && Objects.equals(stableInsets(), other.stableInsets()) && Objects.equals(cutout(), other.cutout());
    }

    public List<Rect> rectsFor(int type) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> hiddenRectsFor(int type) {
        return Collections.EMPTY_LIST;
    }

    public CutoutInfo cutout() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), systemInsets(), stableInsets(), cutout());
    }

    public EdgeInsets insetsFor(int type) {
        return EdgeInsets.NONE;
    }

    public EdgeInsets maxInsetsFor(int type) {
        // bit 8 is the IME type
        if ((type & 8) == 0) {
            return EdgeInsets.NONE;
        }
        // Asking for the maximum IME insets fails. The null return is reached only if fail
        // returns.
        AlignHelper.fail("Unable to query the maximum insets for IME");
        return null;
    }

    public EdgeInsets gestureInsets() {
        // Gesture, mandatory and tappable insets all fall back to systemInsets, so overriding that
        // method changes all three.
        return systemInsets();
    }

    public EdgeInsets stableInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets mandatoryInsets() {
        return systemInsets();
    }

    public EdgeInsets systemInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets tappableInsets() {
        return systemInsets();
    }

    public void readFromView(View view) {
    }

    public void reset() {
    }

    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        // The amounts are ignored and the shared CONSUMED snapshot is returned.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void setCutoutHolder(CutoutHolder holder) {
    }

    public void setTypeInsets(EdgeInsets[] insets) {
    }

    public void setStable(EdgeInsets insets) {
    }

    public void setRoot(InsetsSnapshot snapshot) {
    }

    public void setSystem(EdgeInsets insets) {
    }
}
