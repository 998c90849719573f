/*
 * Gives Java code Compose layout calls that Kotlin keeps internal. weight builds a
 * LayoutWeightElement directly, and align uses the Box scope singleton. spacer and both
 * launchedEffect overloads call the composables with changed bits 0. No method keeps state, so any
 * of them may be called in any order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose layout pieces that Kotlin sees as internal: a Row/Column weight and the Box scope's align. */
public final class LayoutInternals {
    private LayoutInternals() {
    }

    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static void spacer(Modifier modifier, androidx.compose.runtime.Composer composer) {
        // A changed value of 0 marks every argument as uncertain, so Compose compares the
        // modifier, keys and block itself rather than trusting the caller's bits.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchedEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
