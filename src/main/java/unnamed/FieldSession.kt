package unnamed

import androidx.compose.ui.text.input.ImeAction

/** A text field's input session: [beforeAction] runs before its keyboard action is handled. */
class FieldSession(@JvmField var beforeAction: (() -> Unit)? = null)

/** The keyboard action a text field hands on (Done, Search, Go...). */
typealias FieldAction = ImeAction
