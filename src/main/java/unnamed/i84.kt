/*
 * Aliases the saved-state provider, and a() calls saveState for its bundle.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

typealias i84 = SavedStateRegistry.SavedStateProvider

fun SavedStateRegistry.SavedStateProvider.a(): Bundle = saveState()
