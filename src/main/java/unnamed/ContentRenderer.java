package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps a ComposerState in step with a supplier: after each composition in which the supplier
 * gives another value than the state holds, the state takes it, so that readers of the state see
 * it on the next frame. ContentLambda is its restart lambda.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(ComposerState holder, ValueSupplier3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1380924117);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(holder) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
            Function0 update = () -> {
                Object value = content.get();
                if (!Objects.equals(holder.current.getValue(), value)) {
                    holder.current.setValue(value);
                }
                return Unit.INSTANCE;
            };
            EffectsKt.SideEffect(update, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(holder, content, changed));
        }
    }
}
