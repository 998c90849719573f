/*
 * Forwards to LazyColumn from Java, turning each null argument into a bit of the defaults mask so
 * that LazyColumn uses its own value for that argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The guide's lazy list (LazyColumn); a null argument takes LazyColumn's default. */
public final class Lists {
    private Lists() {
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior flingBehavior,
            boolean reverseLayout, Object unused, Function1 content, Composer composer, int changed, int mask) {
        // The bits follow LazyColumn's argument order: 1 modifier, 4 contentPadding, 16
        // arrangement, 32 alignment and 64 flingBehavior. A null modifier and a null
        // flingBehavior, for example, give 128 | 1 | 64 = 193.
        int defaults = 128;
        if (modifier == null) {
            defaults |= 1;
        }
        if (contentPadding == null) {
            defaults |= 4;
        }
        if (arrangement == null) {
            defaults |= 16;
        }
        if (alignment == null) {
            defaults |= 32;
        }
        if (flingBehavior == null) {
            defaults |= 64;
        }
        // state and reverseLayout are always used as given, since no bit is ever set for them.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, true,
                content, composer, 0, defaults);
    }
}
