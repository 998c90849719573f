package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/** The brand header's showcase. */
object Showcase {
    /**
     * The time and date of [clock] (a supplier of the current time in milliseconds), read again at
     * each new minute; [state] is the showcase's state holder (MediaComposeHelpers.defaultState
     * by default), whose slots hold no settings yet; [extra] is an optional slot left null.
     */
    @JvmStatic
    @Composable
    fun BrandShowcase(state: um2, clock: ValueSupplier3, modifier: Modifier, @Suppress("UNUSED_PARAMETER") extra: Any?) {
        val now by produceState(clock.get() as Long, clock, state) {
            while (true) {
                delay(60_000L - value % 60_000L)
                value = clock.get() as Long
            }
        }
        val locale = Locale.getDefault()
        val date = Date(now)
        Column(modifier) {
            text(DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date), TextStyles.TITLE, Palette.primary, null, 0, 1, 2)
            text(DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date), TextStyles.CAPTION, Palette.muted, null, 0, 1, 2)
        }
    }
}
