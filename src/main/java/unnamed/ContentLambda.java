package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

// 接口 Function2 表示它是一个可以接收两个参数并返回一个结果的函数对象。
// 在 Compose 中，通常第一个参数是 Composer/Composer，第二个是 changedInt1。
public final class ContentLambda extends Lambda implements Function2, Function4 {

    public final ComposerState holder;
    public final ValueSupplier3 content;
    /**
     * Flags captured at creation and reused on every invoke.
     */
    public final int changed;
    /**
     * Kind 1: the content of ChipComponents.ChipWithDefaults, called with the chip's row scope.
     */
    public final Function3 chipContent;
    public final byte kind;

    public ContentLambda(
            ComposerState holder,
            ValueSupplier3 content,
            int changed
    ) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.holder = holder;
        this.content = content;
        this.changed = changed;
        this.chipContent = null;
        this.kind = 0;
    }

    public ContentLambda(Function3 chipContent, byte kind) {
        // Arity 4 matches the chip content's invoke: focused, row scope, composer, flags.
        super(4);
        this.holder = null;
        this.content = null;
        this.changed = 0;
        this.chipContent = chipContent;
        this.kind = kind;
    }

    /**
     * Kind 1: the chip's focus flag is not handed on; the content gets the row scope (the label
     * colour). The bits of the row scope's slot and of the lambda's own slot move down one slot,
     * as the content has one argument fewer.
     */
    @Override
    public Object invoke(Object focused, Object rowScope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        this.chipContent.invoke(rowScope, composer, (flags >> 3) & 126);
        return Unit.INSTANCE;
    }

    /**
     * The second argument is ignored. render always gets the captured flags with bit 0 set, and
     * Unit is returned.
     */
    @Override
    public Object invoke(Object composer, Object changedInt1) {
        // 我们需要将 Object 类型的参数转换回它原来的类型。
        Composer composerScope = (Composer) composer;

        // 1. 计算新的 `changed` 标志（`this.changed | 1`）。
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // 2. 调用核心逻辑。
        //     传递参数 (holder, content)、composer 和新的标志。
        ContentRenderer.render(
                this.holder,
                this.content,
                composerScope,
                updatedChanged
        );

        // 3. 返回 `Unit`。
        return Unit.INSTANCE;
    }
}
