package unnamed

import android.os.Bundle
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow

object bt2 {
    @JvmStatic
    fun <T> L(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun R(): Bundle = Bundle()

    /** Rounds to the nearest whole number, as Kotlin's roundToLong. */
    @JvmStatic
    fun q0(value: Double): Long = value.roundToLong()
}
