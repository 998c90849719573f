/*
 * Wraps a platform DisplayCutout so that equality, hashing and text form all delegate to the
 * wrapped cutout; two wrappers are equal only when both are exactly this class and hold equal
 * cutouts.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DisplayCutoutCompat display = (DisplayCutoutCompat) obj;
        return cutout.equals(display.cutout);
    }

    @Override
    public int hashCode() {
        return cutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}
