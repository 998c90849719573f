package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app-wide session: which profile is active. Shared by the services that act for it. */
class SessionStore {
    private val activeProfile = MutableStateFlow<String?>(null)

    val profileId: StateFlow<String?> = activeProfile.asStateFlow()

    fun selectProfile(id: String?) {
        activeProfile.value = id
    }
}
