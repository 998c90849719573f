package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object jh1 {
    @JvmStatic
    fun <T> C(value: T): MutableState<T> = mutableStateOf(value)
}
