package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One item of a live content feed: the [label] drawn over it, its [title] and [subtitle], and the
 * time it runs from [start] to [end] (epoch milliseconds; end 0 when open).
 */
class ContentItem(
    @JvmField val label: String,
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val start: Long = 0L,
    @JvmField val end: Long = 0L,
)

/** A feed of content items: a flow whose [current] item is the one to show before the first update. */
class UpdateFeed(@JvmField val current: StateFlow<ContentItem?>) : Flow<ContentItem?> by current

/** What a content slot shows: its feed of [updates], null when it has none. */
class ContentState(@JvmField val updates: UpdateFeed?)

/** This television's seat on the licence; [addedDate] is an ISO date-time, null when it holds none. */
class CurrentDevice(@JvmField val addedDate: String?)

/** Another television on the licence: its [name] and when it was added. */
class OtherDevice(@JvmField val name: String?, @JvmField val addedDate: String?)

/** The row scope of a device card; [weighted] gives a modifier taking the row's remaining width. */
class CardScope(scope: RowScope) : RowScope by scope {
    fun weighted(fill: Boolean): Modifier = Modifier.weight(1f, fill)
}

/** A side panel's content: a title and its lines of text. */
class PanelModel(@JvmField val title: String, @JvmField val lines: List<String>)

/** Receives the failures of a screen's work. */
fun interface ErrorSink {
    fun onError(error: Throwable)
}

/** A pointer's packed position (an Offset's bits) as a drag reports it. */
class PointerChange(@JvmField val position: Long)

/** Keeps the last pointer position a drag gave; [dispatch] records one. */
class PointerTracker {
    @JvmField
    val position = mutableLongStateOf(0L)

    /** Records [position]; [priority] is the sentinel of the caller's mutation order and not used. */
    fun dispatch(position: Long, @Suppress("UNUSED_PARAMETER") priority: Any?) {
        this.position.longValue = position
    }
}

/** Hands the pointer positions of a drag to its tracker ([state]). */
class DragHandler(@JvmField val state: PointerTracker)

/** The content feed's item: its title, subtitle and, while it runs, how far it has got at [now]. */
object ItemViews {
    @JvmStatic
    @Composable
    fun showItem(item: ContentItem, now: Long) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            text(item.title, TextStyles.TITLE, Palette.primary, null, 0, 1, 2)
            val subtitle = item.subtitle
            if (!subtitle.isNullOrEmpty()) {
                text(subtitle, TextStyles.CAPTION, Palette.muted, null, 0, 2, 2)
            }
            if (item.end > item.start && now >= item.start) {
                val progress = ((now - item.start).toFloat() / (item.end - item.start)).coerceIn(0f, 1f)
                val track = Color(Palette.border.toULong())
                val fill = Color(Palette.accent.toULong())
                Modifier.fillMaxWidth().padding(top = 8.dp).height(4.dp).drawBehind {
                    drawRect(track)
                    drawRect(fill, Offset.Zero, Size(size.width * progress, size.height))
                }.let { androidx.compose.foundation.layout.Box(it) }
            }
        }
    }
}

/** A label drawn over a content item. */
object Labels {
    @JvmStatic
    @Composable
    fun label(label: String, modifier: Modifier?) {
        text(label, TextStyles.CAPTION, Palette.accent, modifier, 0, 1, 2)
    }

    /** The picture measured under [key] in the stream facts ("1080p", "4K HDR"); null when none was. */
    @JvmStatic
    fun lookup(key: String?, facts: Map<*, *>): String? =
        StreamLabels.match(null, (if (key == null) null else facts[key]) as VideoQualityInfo?)

    /** [label] as shown (StreamLabels.format); null when it is missing or blank. */
    @JvmStatic
    fun wrap(label: String?): String? = StreamLabels.format(label)
}

/** A side panel: its title over its lines. */
object PanelViews {
    @JvmStatic
    @Composable
    fun panel(model: PanelModel) {
        Column(Modifier.padding(24.dp)) {
            text(model.title, TextStyles.TITLE, Palette.primary, null, 0, 1, 2)
            for (line in model.lines) {
                text(line, TextStyles.CAPTION, Palette.secondary, null, 0, 0, 0)
            }
        }
    }
}

/**
 * The effect of produceState: runs [producer] (a `suspend ProduceStateScope.() -> Unit`) with a
 * scope writing into [state] in the effect's coroutine. Kind 17 is the only body.
 */
class RelayLambda(
    @JvmField val producer: Any,
    @JvmField val state: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val target = state as MutableState<Any?>
        val produce = object : ProduceStateScope<Any?>, MutableState<Any?> by target {
            override val coroutineContext = scope.coroutineContext

            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
                try {
                    suspendCancellableCoroutine<Nothing> { }
                } finally {
                    onDispose()
                }
            }
        }
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(produce)
    }
}
