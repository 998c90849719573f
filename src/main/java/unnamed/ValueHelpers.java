/*
 * Small static helpers for string and StringBuilder concatenation in fixed orders, hash mixing of
 * the form c2 * (hash + c1), and checks that throw on bad input. Others are thin forwards to
 * Compose helpers for focus requesters, padding, shapes and node key hashes. Many methods are
 * aliases that pass their arguments straight to another method, so a change to the target reaches
 * every alias.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public abstract class ValueHelpers {
    /**
     * The numbers 1 through 17 in order, 17 entries.
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    public static int betweenExclusiveStartInclusiveEnd(int value) {
        // throw null raises a NullPointerException, so 0 is rejected; any other value comes back
        // one lower, e.g. 3 gives 2.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int hashFloat(float value, int c1, int c2) {
        // Float.hashCode works from the float's bits, so 0.0f and -0.0f give different results.
        return (c2 * (Float.hashCode(value) + c1));
    }

    public static int hashInt(int value, int c1, int c2) {
        // An int hashes to itself, so hashInt(5, 31, 7) gives 7 * (5 + 31) = 252.
        return (c2 * (Integer.hashCode(value) + c1));
    }

    public static int hashLong(int c1, int c2, long value) {
        // The parameter order differs here: the two constants come first and the long comes last.
        return (c2 * (Long.hashCode(value) + c1));
    }

    public static FocusRequester remember(final Composer composer) {
        // Always makes a new requester and writes it to the current slot without reading the slot,
        // so the caller decides when a new one is needed.
        final FocusRequester element = new FocusRequester();
        composer.updateRememberedValue(element);
        return element;
    }

    public static StateError newLabelState(final String defaultLabel) {
        // The label is validated first, but the returned StateError does not carry it.
        NodeChecks.validate(defaultLabel);
        return new StateError();
    }

    public static Modifier applyModifier(final int n, final Composer composer, final Modifier modifier, final float n2) {
        return UiHelpers.screenPadding(n, composer, modifier, n2);
    }

    public static Shape createFrameState(final int n, final Composer composer) {
        return Borders.roundedShape(n, composer);
    }

    public static String formatTwoInts(final int n, final int n2, final String s, final String s2) {
        // The arguments are not in output order: formatTwoInts(1, 2, "x", "y") gives "x1y2".
        return s + n + s2 + n2;

    }

    public static String concatIntWith(final int n, final String s, final String s2) {
        // concatIntWith(5, "a", "b") gives "a5b".
        return s + n + s2;

    }

    public static String concatLong(final long n, final String s) {
        return s + n;

    }

    public static String concatIntSuffix(final String s, final int n) {
        return s + n;

    }

    public static String concatMixedFive(final String a, final int b, final String c, final int d, final String e) {
        return a + b + c + d + e;
    }

    public static String concatTwo(final String a, final String b) {
        return a + b;
    }

    public static String concatThree(final String a, final String b, final String c) {
        return a + b + c;
    }

    public static String concat(final String a, final String b, final String c) {
        return concatThree(a, b, c);
    }

    public static String concatFive(final String a, final String b, final String c, final String d, final String e) {
        return a + b + c + d + e;
    }

    public static String appendTwo(final StringBuilder sb, final String s1, final String s2) {
        // Appends to and changes the caller's builder, then returns all of its text, not only the
        // two new parts.
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /** Starts a builder with five strings, as newBuilderFive. */
    public static StringBuilder startBuilder(final String a, final String b, final String c, final String d, final String e) {
        return newBuilderFive(a, b, c, d, e);
    }

    /** Starts a builder with five strings, as newBuilderFive. */
    public static StringBuilder newBuilderStrings(final String a, final String b, final String c, final String d, final String e) {
        return newBuilderFive(a, b, c, d, e);
    }

    /** Appends two strings and returns the whole text, as appendTwo. */
    public static String finishBuilder(final StringBuilder sb, final String s1, final String s2) {
        return appendTwo(sb, s1, s2);
    }

    public static StringBuilder newBuilderInt(final int n, final String prefix, final String suffix) {
        // The builder is returned open, so more text can still be appended.
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(n);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderFloats(final String a, final float b, final String c, final float d, final String e) {
        // Floats are appended in Float's text form, so 1.0f appears as 1.0.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderMixedFive(final String a, final int b, final String c, final int d, final String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderFive(final String a, final String b, final String c, final String d, final String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void requireAllPositive(final int a, final int b, final int c, final int d, final int e) {
        // The checks run in order from a to e.
        Flags.verify(a);
        Flags.verify(b);
        Flags.verify(c);
        Flags.verify(d);
        Flags.verify(e);
    }

    public static void updateSlots(
            final int key,
            final Composer composer,
            final Function2 loc,
            final Composer composer2
    ) {
        // The value is set on composer under key, and the key hash update goes to composer2.
        NodeUpdater.set(loc, composer, key);
        NodeUpdater.updateKeyHash(composer2);
    }

    public static void resetPlayback(final AppComponents components, long timeMs) {
        // The pending callback is cancelled before the new timeout is set.
        components.getCallback().cancel();
        components.setTimeout(timeMs);
    }

    public static void initIfNotNull(final Object loc) {
        // A null value returns quietly; any other value goes to UnreachableHandler.unreachable.
        if (loc == null) {
            return;
        }
        UnreachableHandler.unreachable();
    }

    public static StateError newNamedState(final String name) {
        // Works like newLabelState, but Preconditions4 does the check.
        Preconditions4.validate(name);
        return new StateError();
    }

    public static String join3(final String combinedKey, final String searchQuery, final String id) {
        // Plain concatenation in argument order.
        return combinedKey + searchQuery + id;

    }

    public static int mixHash(final int value, final int hash, final int factor) {
        // Gives factor * (value + hash).
        return hashInt(value, hash, factor);
    }

    public static StringBuilder newBuilderInts(final String a, final int b, final String c, final int d, final String e) {
        return newBuilderMixedFive(a, b, c, d, e);
    }

    public static String concatInt(final String s, final int n) {
        // Same result as concatIntSuffix: s followed by n in decimal.
        return concatIntSuffix(s, n);
    }

    /** Sets the node's composite key hash through setter (Updater.set); updater is the same composer. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter, updater);
    }

    public static String concat(final String a, final String b) {
        // This is the two-argument concat; the three-argument one goes through concatThree.
        return concatTwo(a, b);
    }

    /** A new FocusRequester stored in the current slot (remember). */
    public static FocusRequester rememberValueProvider(final Composer composer) {
        return remember(composer);
    }

    public static Modifier performRequestFocus(final int n, final Composer composer, final Modifier modifier, final float n2) {
        // Gives the same result as applyModifier and padding, since all three end in
        // UiHelpers.screenPadding.
        return applyModifier(n, composer, modifier, n2);
    }

    /**
     * Makes the same call as updateKeyHash and setCompositeKeyHash.
     */
    public static void setCompositeHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter, updater);
    }

    /** The composite key hash to the node (NodeUpdater.setKeyHash) under AppUtils' name. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter, updater);
    }

    /** Corners rounded by units grid units (UiHelpers.roundedDp). */
    public static CornerShape roundedShape(int units, Composer composer) {
        return UiHelpers.roundedDp(units, composer);
    }

    /** Horizontal padding of units grid units and vertical padding of vertical dp (UiHelpers.screenPadding). */
    public static Modifier padding(int units, Composer composer, Modifier modifier, float vertical) {
        return UiHelpers.screenPadding(units, composer, modifier, vertical);
    }

    /** A new focus handle stored in the slot just read (UiHelpers.rememberFocus). */
    public static FocusHandle rememberFocusHandle(Composer composer) {
        return UiHelpers.rememberFocus(composer);
    }

    /** prefix, value and suffix as one text, e.g. "x (" 0 ") must be > 0". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a, b, c, d and e as one text (the ints written in decimal). */
    public static String concatFive(final String a, final int b, final String c, final int d, final String e) {
        return a + b + c + d + e;
    }

    /**
     * The 0-based index of an enum state kept as its 1-based ordinal (0 is no state): value - 1.
     * Throws NullPointerException for 0.
     */
    public static int requireNonZeroDecrement(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
