package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of the detail screen (ComposeBuilders.C): called with (composer, changed),
 * or with a layout scope first, it renders its block, a DetailComposable or a composable Function2.
 */
public final class ContentBlock implements ComposeLambda, Function2, Function3 {
    public final Object block;

    public ContentBlock(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return render(block, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return render(block, (Composer) composer, ((Number) changed).intValue());
    }

    /** Renders content: a ContentBlock's block, a DetailComposable, or a composable Function2. */
    public static Object render(Object content, Composer composer, int changed) {
        if (content instanceof ContentBlock) {
            return render(((ContentBlock) content).block, composer, changed);
        }
        if (content instanceof DetailComposable) {
            ((DetailComposable) content).Content(composer, changed);
            return Unit.INSTANCE;
        }
        ((Function2) content).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
