/*
 * Collects composable content blocks and renders them in order inside a lazy item scope.
 * addContent wraps each block, with its optional decoration and callback, into a composable lambda
 * and appends it to children. render calls every stored lambda with the same scope and composer,
 * and registers itself to run again when its scope is restarted.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentHolder {
    /**
     * Wrapped content lambdas in insertion order; render invokes each one as a Function3 of scope,
     * composer and flags.
     */
    public final ArrayList children = new ArrayList();

    public static void addContent(ComposableContentHolder holder, Function2 content, ComposableLambda decoration, Function0 callback, int mask) {
        // Bit 8 of mask drops the given decoration, so a caller that sets it gets null whatever
        // value it passed.
        ComposableLambda resolvedDecoration = (mask & 8) != 0 ? null : decoration;
        holder.children.add(ComposableLambdaKt.composableLambdaInstance(-1789283891, true, new LicenseScreenLambda(content, holder, resolvedDecoration, callback)));
    }

    public final void render(LazyItemScope scope, Composer composer, int i) {
        composer.startRestartGroup(-798501095);
        int changed;
        // When the caller has not settled the scope bits (6), they are filled in with 4 if the
        // scope changed and 2 if not; bits 48 are settled the same way for this holder, using 32
        // and 16.
        if ((i & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        // The second argument is false only when both parameters are known to be unchanged and bit
        // 0 is clear; for example, i = 0 with nothing changed gives 2 | 16 = 18, which makes it
        // false.
        if (ComposerCompat.shouldExecute(composer, changed & 1, (changed & 19) != 18)) {
            ArrayList list = this.children;
            int size = list.size();
            // Each child receives only the scope bits (changed & 14), not the holder's bits.
            for (int i2 = 0; i2 < size; i2++) {
                ((Function3) list.get(i2)).invoke(scope, composer, changed & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the original i, not the computed changed, so a restart
            // works out the bits again.
            restartScope.updateScope(new RecomposeLambda((byte) 3, i, this, scope));
        }
    }
}
