package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** LazyColumn under the compiled name. */
public final class yg1 {
    private yg1() {
    }

    /**
     * LazyColumn(modifier, state, content). The compiled call leaves the padding, arrangement,
     * alignment, fling and scroll flag at their defaults (mask bits 2-7), and so does this.
     */
    public static void c(Modifier modifier, LazyListState state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean flag, Object flingBehavior, pj1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, null, false, null, null, null, false, content, composer, changed & 0x7e,
                defaults & 0xfc);
    }
}
