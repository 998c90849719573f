package unnamed

import androidx.compose.runtime.Composable

/**
 * What a [Bar] shows. LambdaInvoker kind 0 (the bar's restart) passes it on unread, and nothing else
 * in the app names one, so it has no members.
 */
interface BarModel

/**
 * A bar of [style]'s kind (BarType.BAR or BarType.MENU): its icon, the type's code as a glyph in the
 * type's icon style. LambdaInvoker kind 0 restarts it with the same model and type.
 */
@Composable
fun Bar(model: BarModel, style: BarType) {
    text(style.code.toInt().toChar().toString(), style.icon, Palette.textPrimary)
}
