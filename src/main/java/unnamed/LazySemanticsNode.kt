@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.getScrollViewportLength
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.launch

/**
 * The semantics of a lazy list or grid, as Compose's LazyLayoutSemanticsModifierNode (which it
 * keeps private) gives them; ModifierElement2 makes and updates it. A traversal group whose items
 * are found by key through [itemProvider] (its get() is the LazyLayoutItemProvider), the scroll
 * range along [orientation] from [state], scroll to an index while [scrollEnabled], the viewport
 * length and the collection info. updateCachedValues renews the range and the scroll action.
 */
@OptIn(ExperimentalFoundationApi::class)
class LazySemanticsNode(
    @JvmField var itemProvider: ValueSupplier3,
    @JvmField var state: LazyLayoutSemanticState,
    @JvmField var orientation: Orientation,
    @JvmField var scrollEnabled: Boolean,
) : BaseModifier(), SemanticsModifierNode {
    private lateinit var scrollAxisRange: ScrollAxisRange
    private var scrollToIndexAction: ((Int) -> Boolean)? = null

    private val indexForKeyMapping: (Any) -> Int = { needle ->
        val provider = itemProvider.get() as LazyLayoutItemProvider
        var result = -1
        for (index in 0 until provider.itemCount) {
            if (provider.getKey(index) == needle) {
                result = index
                break
            }
        }
        result
    }

    init {
        updateCachedValues()
    }

    override fun shouldAutoInvalidate(): Boolean = false

    fun updateCachedValues() {
        scrollAxisRange = ScrollAxisRange(value = { state.scrollOffset }, maxValue = { state.maxScrollOffset }, reverseScrolling = false)
        scrollToIndexAction = if (scrollEnabled) {
            { index ->
                val provider = itemProvider.get() as LazyLayoutItemProvider
                require(index >= 0 && index < provider.itemCount) {
                    "Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount})"
                }
                coroutineScope.launch { state.scrollToItem(index) }
                true
            }
        } else {
            null
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        isTraversalGroup = true
        indexForKey(indexForKeyMapping)
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = scrollAxisRange
        } else {
            horizontalScrollAxisRange = scrollAxisRange
        }
        scrollToIndexAction?.let { scrollToIndex(action = it) }
        getScrollViewportLength { (state.viewport - state.contentPadding).toFloat() }
        collectionInfo = state.collectionInfo()
    }
}
