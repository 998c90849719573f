package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** Reply to /v1/pair/start and /v1/link/start: the code shown on the TV and where to enter it. */
@Serializable
data class StartResponse(
    @JvmField val code: String? = null,
    @SerialName("pair_id") val pairId: String? = null,
    @JvmField val url: String? = null,
    @SerialName("expires_in") val expiresIn: Long? = null,
)

/** Reply to /v1/activation/status: whether the phone's purchase confirmed this television, and its licence status. */
@Serializable
data class ActivationStatus(
    val confirmed: Boolean = false,
    val status: String? = null,
)

/** Reply to /v1/plans: the licence plans on offer, each as the server describes it. */
@Serializable
data class Plans(
    val plans: List<JsonObject> = emptyList(),
)

/** Reply to /v1/account/summary: the licence and the televisions holding its seats. */
@Serializable
data class AccountSummary(
    val status: String? = null,
    val seats: Int? = null,
    val devices: List<JsonObject> = emptyList(),
)
