package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * What the licence screen shows: the offers fetched from the maker ([catalog], null until they
 * arrive), the last error, whether a licence check is running, whether the device is activated
 * (null until known) and the account the device belongs to.
 */
data class LicenseState(
    @JvmField val catalog: LicenseCatalog? = null,
    @JvmField val error: String? = null,
    @JvmField val checking: Boolean = false,
    @JvmField val activated: Boolean? = null,
    @JvmField val account: AccountInfo? = null,
)

/** The account a device is enrolled under; [manageUrl] is its page on the maker's site. */
data class AccountInfo(
    @JvmField val email: String? = null,
    @JvmField val manageUrl: String? = null,
)

/** The licences on offer, with an optional headline shown above them. */
data class LicenseCatalog(
    @JvmField val headline: String? = null,
    @JvmField val offers: List<LicenseOffer>? = null,
) {
    companion object {
        /**
         * The catalog of the maker's /v1/plans reply: each plan needs an "id"; "title",
         * "description", "price", "period", "price_label" and "order" are taken when present.
         */
        @JvmStatic
        fun from(plans: Plans): LicenseCatalog = LicenseCatalog(
            offers = plans.plans.mapNotNull { plan ->
                val id = plan.text("id") ?: return@mapNotNull null
                LicenseOffer(
                    id = id,
                    title = plan.text("title"),
                    description = plan.text("description"),
                    price = plan.text("price"),
                    period = plan.text("period"),
                    priceLabel = plan.text("price_label"),
                    order = (plan["order"] as? JsonPrimitive)?.intOrNull ?: 0,
                )
            },
        )

        private fun JsonObject.text(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    }
}

/**
 * One licence on offer. [price] and [period] ("month", "year") make "price/period"; without a
 * period [priceLabel] is shown as it is (e.g. a one-off price). [order] sorts the list.
 */
data class LicenseOffer(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField val price: String? = null,
    @JvmField val period: String? = null,
    @JvmField val priceLabel: String? = null,
    @JvmField val order: Int = 0,
)

/** An offer as the list shows it: texts already localized; [recurring] when it has a period. */
data class OfferItem(
    @JvmField val id: String,
    @JvmField val price: String?,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val order: Int,
    @JvmField val recurring: Boolean,
)
