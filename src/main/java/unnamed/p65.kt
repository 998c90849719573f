package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [block] as a compiled suspend call does from a coroutine body: its result, or
 * COROUTINE_SUSPENDED when it suspended ([completion] is resumed with the result later).
 */
@Suppress("UNCHECKED_CAST")
fun callSuspend(completion: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Coroutine delay under the name some callers use. */
object p65 {
    // The stream a channel was last played from: its stream id when that is an address.
    @JvmStatic
    fun S(channel: kj3): String? = (channel.c as? String)?.takeIf { it.contains("://") }

    // The stream to play from [streams]: [preferred] when listed, else the first; null with none.
    @JvmStatic
    fun Y(preferred: String?, streams: List<*>?): String? {
        val list = streams?.filterIsInstance<String>() ?: return preferred
        return if (preferred != null && preferred in list) preferred else list.firstOrNull() ?: preferred
    }

    suspend fun C(timeMillis: Long) = delay(timeMillis)

    /** delay(timeMillis) as compiled coroutine bodies call it, with their continuation. */
    @JvmName("delayFrom")
    fun C(timeMillis: Long, completion: Continuation<Any?>): Any? = callSuspend(completion) { delay(timeMillis) }

    /** withTimeoutOrNull(timeMillis, block). */
    suspend fun <T> g0(timeMillis: Long, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)

    /** LaunchedEffect(key, block) for the compiled call shape. */
    @JvmStatic
    fun e(block: dk1, composer: Composer, key: Any?) = ComposeCalls.launchedEffect(key, block, composer)

    /** LaunchedEffect(key1, key2, block) for the compiled call shape. */
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: dk1, composer: Composer) = ComposeCalls.launchedEffect(key1, key2, block, composer)

    /** rememberScrollState(). */
    @JvmStatic
    fun d0(composer: Composer): ScrollState = ComposeCalls.rememberScrollState(composer)

    /** Scrolling along one axis: vertical when vertical is true; enabled lets the user scroll. */
    @JvmStatic
    fun h0(modifier: Modifier, state: ScrollState, enabled: Boolean, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state, enabled) else modifier.horizontalScroll(state, enabled)

    /** Modifier.testTag. */
    @JvmStatic
    fun k0(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** tween(durationMillis); the mask marks delay (bit 1) and easing (bit 2) left at their defaults. */
    @JvmStatic
    fun q0(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** rememberCoroutineScope(). */
    @JvmStatic
    fun B(composer: Composer): kotlinx.coroutines.CoroutineScope = ComposeCalls.rememberCoroutineScope(composer)

    /** SideEffect(effect). */
    @JvmStatic
    fun i(effect: nj1, composer: Composer) = ComposeCalls.sideEffect(effect, composer)

    /** consumeAsFlow() of a channel held as [Handler2] (paging's generation-id channels). */
    @JvmStatic
    fun A(channel: Handler2): kotlinx.coroutines.flow.Flow<Any?> = channel.channel.consumeAsFlow()
}
