@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope

/**
 * The compose view's text input session (Compose's AndroidPlatformTextInputSession) made from the
 * app's form of the view: hands every call on to the real session over host's view.
 */
class TextInputSession(host: AnimatedView, service: TextInputService, scope: CoroutineScope) :
    PlatformTextInputSessionScope by AndroidPlatformTextInputSession(host.view, service, scope)
