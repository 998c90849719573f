@file:JvmName("Composables")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row of [content] between a [leading] and a [trailing] slot, laid out in [modifier].
 * SuspendInvoker2 (its restart) hands the same four on; nothing else in the app names it, so it is
 * only the row the slots sit in, in the order their names give.
 */
@Composable
fun render(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Row(modifier) {
        leading()
        content()
        trailing()
    }
}
