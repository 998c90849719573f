package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// What ItemContent's rows call: the group row (kind 0) and the rows' clicks.

/** A group's row: LiveTvUi's GroupRow (its name and channel count) in a box carrying [modifier]. */
@Composable
fun groupItem(entry: GroupEntry, selected: Boolean, onClick: Function0<*>, modifier: Modifier) {
    Box(modifier) {
        GroupRow(entry.name, entry.count, selected, null, null) { onClick.invoke() }
    }
}

/** A group row's click (kind 14): the group's name to [provider]. */
class GroupSelectAction(private val provider: Function1<Any?, Any?>, private val entry: GroupEntry, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = provider.invoke(entry.name)
}

/** A season chip's click (kind 6): the season's number to [provider]. */
class SeasonSelectAction(private val provider: Function1<Any?, Any?>, private val season: SeasonCount, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = provider.invoke(season.season)
}
