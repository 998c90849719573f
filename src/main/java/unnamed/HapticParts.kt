package unnamed

import android.os.Build
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import java.lang.reflect.Field

/**
 * Compose's HapticFeedback in the form a Java class implements: the feedback type as the
 * platform's HapticFeedbackConstants value (LongPress 0, TextHandleMove 9).
 */
interface HapticPerformer : HapticFeedback {
    fun performHaptic(type: Int)

    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        performHaptic(
            when (hapticFeedbackType) {
                HapticFeedbackType.LongPress -> 0
                HapticFeedbackType.TextHandleMove -> 9
                else -> -1
            }
        )
    }
}

/** A haptic feedback type compared by its value. */
object HapticType {
    @JvmStatic
    fun matches(type: Int, other: Int): Boolean = type == other
}

/** The platform's HapticFeedbackConstants value for a type, or -1 where this Android lacks it. */
object FeedbackMapper {
    @JvmStatic
    fun toFeedbackConstant(feedback: Int): Int {
        val since = when (feedback) {
            0, 1, 3 -> 1
            6 -> 23
            9 -> 27
            13, 16, 17 -> 30
            21, 22, 23, 26, 27 -> 34
            else -> return -1
        }
        return if (Build.VERSION.SDK_INT >= since) feedback else -1
    }
}

/** View's fields the haptic helper looks up once (none is needed on these Android versions). */
object ReflectionCache {
    @JvmField
    var viewField: Field? = null
}
