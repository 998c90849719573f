package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** Compose layout-coordinate transforms in the forms the Java files call. */
object LayoutTransforms {
    /** Turns [values] (a 4x4 matrix) into the transform from [coordinates] to their root, in place. */
    @JvmStatic
    fun transformFromRoot(coordinates: LayoutCoordinates, values: FloatArray) {
        coordinates.findRootCoordinates().transformFrom(coordinates, Matrix(values))
    }
}
