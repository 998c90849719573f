package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState under its obfuscated name, as the Kotlin callers use it (untyped). */
typealias w03 = MutableState<Any?>
