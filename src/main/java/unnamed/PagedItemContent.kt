package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.paging.compose.LazyPagingItems

/**
 * One item of a paged lazy grid, as ContentLoader adds it for every slot of the loaded items: the
 * slot shows [content] once its item has loaded and [placeholder] while it is a placeholder (or
 * past the loaded items), in a box laid out by [modifier] over [background] (a packed Color). The
 * box can take focus when [enabled]; the slot at [index] holds [focus], so that the requester
 * brings focus to it (DeferredTask2 mode 0).
 */
class PagedItemContent(
    @JvmField val source: LazyPagingItems<*>,
    @JvmField val modifier: Modifier,
    @JvmField val background: Long,
    @JvmField val enabled: Boolean,
    @JvmField val focus: FocusRequester?,
    @JvmField val content: @Composable () -> Unit,
    @JvmField val placeholder: @Composable () -> Unit,
    @JvmField val index: Int?,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    private val body: @Composable (Int) -> Unit = { slot -> Item(slot) }

    // The composable body is a ComposableLambda, which is no plain function of four arguments.
    override fun invoke(scope: LazyGridItemScope, slot: Int, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(slot, composer, 0)
    }

    @Composable
    private fun Item(slot: Int) {
        // Reading the snapshot state recomposes the slot whenever the loaded items change.
        val loaded = source.snapshot.value
        val item = if (slot < loaded.size) loaded[slot] else null
        val requester = focus
        val focusModifier = if (requester != null && index == slot) AppFocusRequesterElement(requester) else Modifier
        Box(modifier.then(focusModifier).focusable(enabled).background(Color(background.toULong()))) {
            if (item != null) content() else placeholder()
        }
    }
}

/** Registers the app's FocusRequester on the focus target after it (Modifier.focusRequester for it). */
private class AppFocusRequesterElement(private val requester: FocusRequester) :
    ModifierNodeElement<AppFocusRequesterNode>() {
    override fun create() = AppFocusRequesterNode(requester)

    override fun update(node: AppFocusRequesterNode) {
        if (node.requester === requester) return
        if (node.isAttached) node.requester.nodes.remove(node)
        node.requester = requester
        if (node.isAttached) requester.nodes.add(node)
    }

    override fun equals(other: Any?) = other is AppFocusRequesterElement && other.requester === requester

    override fun hashCode() = requester.hashCode()
}

private class AppFocusRequesterNode(var requester: FocusRequester) : Modifier.Node(), FocusRequesterModifierNode {
    override fun onAttach() {
        requester.nodes.add(this)
    }

    override fun onDetach() {
        requester.nodes.remove(this)
    }
}
