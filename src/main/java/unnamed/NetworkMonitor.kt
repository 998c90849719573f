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

    private val offlineState = MutableStateFlow<Unit?>(null)

    /** Unit while the device has no usable network, else null (the home screen header's "Offline" label). */
    val offline: StateFlow<Unit?> = offlineState.asStateFlow()

    private fun publish(online: Boolean) {
        onlineState.value = online
        offlineState.value = if (online) null else Unit
    }

    @Volatile
    private var started = false

    fun start(context: Context) {
        if (started) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        started = true
        publish(isOnline(manager))
        runCatching {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    publish(true)
                }

                override fun onLost(network: Network) {
                    publish(isOnline(manager))
                }
            })
        }
    }

    private fun isOnline(manager: ConnectivityManager): Boolean {
        val network = manager.activeNetwork ?: return false
        // A network that reports no capabilities counts as usable while the system calls it connected.
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        val caps = manager.getNetworkCapabilities(network) ?: return connected
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || connected
    }
}
