/*
 * Base insets backend that wraps a WindowInsetsCompat and gives neutral answers. Queries return
 * Insets.NONE, empty lists, a null cutout, not consumed, not round, and visible. Setters do
 * nothing, and the three consume methods return impl unchanged. equals and hashCode are built from
 * the overridable getters rather than from impl, so subclasses that override those getters are
 * compared by what they report.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat impl;

    static {
        // fully consumed insets, built with the builder for the running SDK level
        int v = Build.VERSION.SDK_INT;
        // Starts from an empty built WindowInsetsCompat and consumes the cutout, stable and
        // system-window insets in turn. inset returns this same object whatever amounts it is
        // given.
        CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
    }

    public InsetsCompat(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public void setTypeMask(int mask) {
    }

    public void setRects(Rect[][] rects) {
    }

    public void setHiddenRects(Rect[][] rects) {
    }

    public WindowInsetsCompat consumeCutout() {
        return this.impl;
    }

    public WindowInsetsCompat consumeStable() {
        return this.impl;
    }

    public WindowInsetsCompat consumeSystem() {
        return this.impl;
    }

    public void attachView(View view) {
    }

    public void copyFrom(WindowInsetsCompat snapshot) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check lets instances of different subclasses compare equal when their
        // round, consumed, system, stable and cutout answers all match.
        if (!(o instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat other = (InsetsCompat) o;
        return isRound() == other.isRound() && isConsumed() == other.isConsumed() && Objects.equals(systemInsets(), other.systemInsets())
                && Objects.equals(stableInsets(), other.stableInsets()) && Objects.equals(cutout(), other.cutout());
    }

    public List<Rect> rectsFor(int type) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> hiddenRectsFor(int type) {
        return Collections.EMPTY_LIST;
    }

    public DisplayCutoutCompat cutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so instances that are equal also hash
        // alike.
        return Objects.hash(isRound(), isConsumed(), systemInsets(), stableInsets(), cutout());
    }

    public Insets insetsFor(int type) {
        return Insets.NONE;
    }

    public Insets maxInsetsFor(int type) {
        // bit 8 is the IME type
        if ((type & 8) == 0) {
            return Insets.NONE;
        }
        BaseInterface.fail("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * Gesture, mandatory and tappable insets all delegate to systemInsets, so a subclass that
     * overrides only systemInsets changes all four answers.
     */
    public Insets gestureInsets() {
        return systemInsets();
    }

    public Insets stableInsets() {
        return Insets.NONE;
    }

    public Insets mandatoryInsets() {
        return systemInsets();
    }

    public Insets systemInsets() {
        return Insets.NONE;
    }

    public Insets tappableInsets() {
        return systemInsets();
    }

    public void readFromView(View view) {
    }

    public void reset() {
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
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

    public void setCutoutHolder(Object holder) {
    }

    public void setTypeInsets(Insets[] insets) {
    }

    public void setStable(Insets insets) {
    }

    public void setRoot(WindowInsetsCompat snapshot) {
    }

    public void setSystem(Insets insets) {
    }
}
