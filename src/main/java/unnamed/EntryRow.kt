@file:JvmName("EntryRow")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One entry of a section row: a button with the entry's label; a long press is its secondary action. */
@Composable
fun render(entry: String, modifier: Modifier, onSelect: Function0<*>, onSecondary: Function0<*>) {
    button(entry, onSelect, modifier, ButtonSize.MEDIUM, onLongClick = onSecondary)
}
