package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment

/** Compiled constants: the selection handle's popup reference points. */
object rp {
    /** A left handle's popup is placed by its top right corner. */
    @JvmField
    val c = os(AbsoluteAlignment.TopRight)

    /** A right handle's popup is placed by its top left corner. */
    @JvmField
    val b_2 = os(AbsoluteAlignment.TopLeft)

    /** MediaUtils' crossfade content: shows the state through CrossfadeContent.state. */
    private val stateContent: @Composable (Any?) -> Unit = { CrossfadeContent.state(it) }

    @JvmField
    val f = wf0(-1001285573, false, stateContent)
}
