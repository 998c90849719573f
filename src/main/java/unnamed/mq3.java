package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * Helpers for enums that the shrinker stored as ints: such a value is its constant's ordinal plus
 * one (0 stands for null).
 */
public final class mq3 {
    private mq3() {
    }

    /** The ordinal of the constant stored as value. */
    public static int A(int value) {
        return value - 1;
    }

    /** A rounded shape with a corner radius of units grid units (Borders.roundedShape). */
    public static Shape g(int units, Composer composer) {
        return Borders.roundedShape(units, composer);
    }

    /** Padding of units grid units at the sides and vertical dp above and below (UiHelpers.screenPadding). */
    public static Modifier f(int units, Composer composer, Modifier modifier, float vertical) {
        return UiHelpers.screenPadding(units, composer, modifier, vertical);
    }

    /** Updater.set for the composite key hash (NodeUpdater.setKeyHash). */
    public static void v(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter, updater);
    }

    /** A new FocusRequester, for a call that remembers it. */
    public static FocusRequester d(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** separator followed by text. */
    public static String m(String separator, String text) {
        return separator + text;
    }

    /** first, separator and second joined. */
    public static String z(String first, String separator, String second) {
        return first + separator + second;
    }

    /** One step of a hash: (hash + the long's hash) * multiplier. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a hash: (hash + the int's hash) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
