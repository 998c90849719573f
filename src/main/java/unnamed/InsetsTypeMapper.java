/*
 * Translates an androidx compat inset type mask into the platform's WindowInsets.Type mask by
 * testing the compat bits one at a time and OR-ing in the matching platform type for each bit that
 * is set.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * androidx.core's WindowInsetsCompat.TypeImpl30 (private to its package): a compat type mask
 * (WindowInsetsCompat.Type bits) as the platform's WindowInsets.Type mask.
 */
public final class InsetsTypeMapper {
    /**
     * Never instantiated; the class is used only through its static method.
     */
    private InsetsTypeMapper() {
    }

    /**
     * Example: typeMask 3 (bits 1 and 2) gives statusBars() | navigationBars(), and a mask of 0
     * gives 0.
     */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            switch (i) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                // Bit 256 falls through to here and adds nothing; bits above 256 are never tested.
                default:
                    break;
            }
        }
        return result;
    }
}
