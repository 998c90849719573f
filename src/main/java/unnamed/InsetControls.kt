package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/**
 * A control laid out in [inset] (the player UI's Modifier) that reports its value through
 * [onValueChange]. LambdaInvoker kind 1 restarts it with the same two; nothing else in the app names
 * it, so it is only the box its modifier lays out.
 */
@Composable
fun InsetControl(inset: Inset, onValueChange: (Any?) -> Unit) {
    Box(inset.modifier)
}
