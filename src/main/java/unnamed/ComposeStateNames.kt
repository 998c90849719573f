package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState under its obfuscated name, as the Kotlin callers use it (untyped). */
typealias w03 = MutableState<Any?>

/** Compose's Modifier under its obfuscated name, as the Kotlin callers use it. */
typealias hx2 = androidx.compose.ui.Modifier
