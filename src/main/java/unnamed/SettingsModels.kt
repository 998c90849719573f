package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Hands [continuation] to a suspend [block] (a suspend lambda is a Function1 of its continuation). */
@Suppress("UNCHECKED_CAST")
internal fun runSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
    (block as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)

/**
 * The settings screen's remembered actions; [kind] picks one. 0: the appearance settings chosen
 * (a MotionSettings) go to the model; 1: the active catalogue's channel groups, hidden ones too
 * (suspend, Database2); 2: the seen channel groups (suspend, Database2); 3: changed channel
 * preferences go to the model.
 */
class ActionLambda(private val target: Any, private val kind: Byte) : SuspendFunction, FunctionMarker<Any?> {
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> (target as Navigator2).changeDisplay(input as MotionSettings)
        1 -> runSuspend(input) {
            val container = (target as Database2).container
            container.indexStore().getDirectIds(container.sources().catalog.state.value)
        }
        2 -> runSuspend(input) { (target as Database2).loadSeenGroups() }
        else -> (target as Navigator2).changeChannelPrefs(input as ChannelPrefs)
    }
}

/** Loads the stored licence (its status and last check) for the licence section; suspend, given the continuation. */
class ProfileLoader(
    private val database: Database2,
    private val deviceId: String?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendFunction, FunctionMarker<Any?> {
    override fun invoke(input: Any?): Any? =
        runSuspend(input) { database.container.getLicenseManager().loadLicenseState() }
}

/**
 * The update check as the about section shows it: the [checker], the [actions] its notice offers,
 * and [checkFinished], true once a check has run to its end.
 */
class UpdateService(private val container: AppContainer) {
    @JvmField val actions: UpdateActions = UpdateActionsImpl(container)
    private val finished = MutableStateFlow(false)
    private val watching = java.util.concurrent.atomic.AtomicBoolean(false)

    val checker: UpdateChecker get() = container.updateChecker.value

    /** The update's downloader and installer, whose state the update notice shows. */
    val installer: UpdateInstaller get() = container.updateInstaller()

    /** True once a check has run to its end; follows the checker from the first call on. */
    fun checkFinished(): StateFlow<Boolean> {
        if (watching.compareAndSet(false, true)) watch()
        return finished.asStateFlow()
    }

    private fun watch() {
        container.scope.launch {
            var started = false
            checker.checkingFlow.collect { checking ->
                if (checking) started = true
                finished.value = !checking && (started || checker.infoFlow.value != null)
            }
        }
    }
}

/** The television's make and Android release, as the about section lists them. */
class DeviceDetails(@JvmField val model: String, @JvmField val androidVersion: String) {
    companion object {
        @JvmStatic
        fun current(): DeviceDetails = DeviceDetails(
            listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim(),
            Build.VERSION.RELEASE ?: "",
        )
    }
}

/** What the device section shows: the model and release, the memory and the free storage. */
class DeviceInfo(private val context: Context) {
    val model: String get() = DeviceDetails.current().model
    val androidVersion: String get() = DeviceDetails.current().androidVersion

    private val activityManager: ActivityManager?
        get() = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

    val lowRam: Boolean get() = activityManager?.isLowRamDevice ?: false

    fun memoryLabel(): String {
        val info = ActivityManager.MemoryInfo()
        val manager = activityManager ?: return "\u2014"
        manager.getMemoryInfo(info)
        if (info.totalMem <= 0L) return "\u2014"
        return "${info.availMem / MB} / ${info.totalMem / MB} MB"
    }

    fun freeStorageLabel(): String = try {
        val stat = StatFs((context.filesDir ?: Environment.getDataDirectory()).path)
        "${stat.availableBytes / MB} MB"
    } catch (e: IllegalArgumentException) {
        "\u2014"
    }

    private companion object {
        const val MB = 1024L * 1024L
    }
}
