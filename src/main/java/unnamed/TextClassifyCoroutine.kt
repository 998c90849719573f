/*
 * Holds two suspending helpers: suggest passes the text, offset and classifier to the provider's
 * action suggestions, and fling animates the node's unpacked component through ScrollHelper.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.jvm.internal.Ref

class TextClassifyCoroutine {
    suspend fun suggest(source: TextActionsProvider, text: CharSequence, offset: Long, classifier: TextClassifier) {
        source.suggestActions(text, offset, classifier)
    }
    suspend fun fling(node: NestedScrollableNode, offset: Long, scope: ScopeData, source: Ref.FloatRef) {
        ScrollHelper.animate(node.unpackComponent(offset), null, NestedLambda(source, node, scope, 3))
    }
}
