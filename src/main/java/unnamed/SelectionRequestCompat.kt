package unnamed

import android.view.textclassifier.TextSelection
import androidx.annotation.RequiresApi

/** What a selection request asks for on Android 12 (S) and up. */
@RequiresApi(31)
object SelectionRequestCompat {
    /** The suggestion comes with the classification of the text it selects. */
    @JvmStatic
    fun configure(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}
