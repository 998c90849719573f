package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the device has a usable network. Until [start] is called with a context the device is
 * taken to be online, so nothing waits on a monitor that was never started.
 */
object NetworkMonitor {
    private val onlineState = MutableStateFlow(true)

    val online: StateFlow<Boolean> = onlineState.asStateFlow()

    @Volatile
    private var started = false

    fun start(context: Context) {
        if (started) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        started = true
        onlineState.value = isOnline(manager)
        runCatching {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    onlineState.value = true
                }

                override fun onLost(network: Network) {
                    onlineState.value = isOnline(manager)
                }
            })
        }
    }

    private fun isOnline(manager: ConnectivityManager): Boolean {
        val network = manager.activeNetwork ?: return false
        val caps = manager.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
