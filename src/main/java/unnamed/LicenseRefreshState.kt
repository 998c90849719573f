package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Where the maker's site is: account pages are under [baseUrl]. */
class LicenseEndpoint(@JvmField val baseUrl: String)

/** The licence screen's settings. */
class LicenseScreenConfig(@JvmField val endpoint: LicenseEndpoint)

/**
 * The licence screen's model: loads the plans on offer from the maker and checks the device's
 * licence when asked ([refreshNow], the "Already paid?" button). [state] reports the catalog, the
 * last error, whether a check runs and whether the licence is valid; the check itself is
 * LicenseManager's, so an invalid or refused licence stays refused.
 */
class LicenseRefreshState(
    private val api: ApiClient,
    private val licenses: LicenseManager,
    private val deviceId: suspend () -> String,
    @JvmField val config: LicenseScreenConfig,
) : ViewModel() {
    /**
     * The licence screen's own model ([LicenceStatusScreens.showRefreshablePanel]): the maker's
     * API, the licence manager and the device id come from [media]'s container, the account
     * pages from its base URL. [slug] names the screen; the model is kept under it.
     */
    constructor(media: MediaRepository, slug: String) : this(
        media.container.getApi(),
        media.container.getLicenseManager(),
        { media.container.deviceId() },
        LicenseScreenConfig(LicenseEndpoint(media.container.baseUrl)),
    )

    private val mutableState = MutableStateFlow(LicenseState())

    @JvmField
    val state: StateFlow<LicenseState> = mutableState

    init {
        loadCatalog()
    }

    fun loadCatalog() {
        viewModelScope.launch {
            try {
                val catalog = LicenseCatalog.from(api.getPlans())
                mutableState.update { it.copy(catalog = catalog) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.update { it.copy(error = describe(e)) }
            }
        }
    }

    /** Asks the licence server again; a second press while a check runs does nothing. */
    fun refreshNow() {
        if (mutableState.value.checking) {
            return
        }
        mutableState.update { it.copy(checking = true, error = null) }
        viewModelScope.launch {
            try {
                val result = licenses.refreshLicense(deviceId())
                // A licence that is not valid says so (its status), as a failed check does; with no
                // error the screen would keep showing its loading dots.
                mutableState.update { it.copy(checking = false, activated = result.valid, error = if (result.valid) null else result.status) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.update { it.copy(checking = false, error = describe(e)) }
            }
        }
    }

    private fun describe(e: Exception): String = e.message?.takeIf { it.isNotBlank() } ?: e.javaClass.simpleName
}
