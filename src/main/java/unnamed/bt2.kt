package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

object bt2 {
    @JvmStatic
    fun <T> L(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun R(): Bundle = Bundle()
}
