/*
 * Supplies the licence screen's wording and its two composables: the reason-keyed titles and
 * subtitles, a headline that drops blank text, a row of offer cards and a three-dot loading
 * indicator. Every dp and sp size in the composables is a base value times Dimens.factor of the
 * current configuration, so the layout scales with the screen.
 */
@file:JvmName("LicenseScreen")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** Titles of the licence screen by the reason it is shown for; other reasons get the default one. */
@JvmField
val titles: Map<String, String> = mapOf(
    "expired" to "Your trial has ended",
    "revoked" to "Your license is no longer active",
    "blocked" to "This television was taken off its licence",
)

/** Subtitles of the licence screen by reason, as [titles]. */
@JvmField
val subtitles: Map<String, String> = mapOf(
    "expired" to "Pick a licence and keep watching.",
    "revoked" to "Contact support if this is unexpected \u2014 otherwise, re-activate below.",
    "blocked" to "The account holder took it off their licence. They can put it back from their account page, or scan the code to use a licence of your own.",
)

/** The catalog's headline, or null when there is no catalog or it has none. */
fun headline(catalog: LicenseCatalog?): String? = catalog?.headline?.takeIf { it.isNotBlank() }

/** The offers side by side in [order][OfferItem.order]: title, price and description in a card. */
@Composable
fun offerList(offers: List<OfferItem>, modifier: Modifier) {
    // The sizes below are multiplied by this factor; with factor 0.5, for example, the 32 dp gap
    // becomes 16 dp and the 56 sp title becomes 28 sp.
    val factor = Dimens.factor(LocalConfiguration.current)
    val shape = RoundedCornerShape((16f * factor).dp)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy((32f * factor).dp)) {
        // sortedBy returns a sorted copy, so the caller's list is untouched, and it is stable, so
        // offers with equal order keep the order they came in.
        for (offer in offers.sortedBy { it.order }) {
            // Offers with a period (recurring) are outlined in the border colour and the others in
            // the accent colour; every card shares one rounded shape.
            Column(
                Modifier
                    .border((2f * factor).dp, Palette.color(if (offer.recurring) Palette.border else Palette.accent), shape)
                    .padding((32f * factor).dp),
                verticalArrangement = Arrangement.spacedBy((12f * factor).dp),
            ) {
                BasicText(offer.title, style = TextStyle(color = Palette.color(Palette.primary), fontSize = (56f * factor).sp))
                val price = offer.price
                // With no price the row is left out rather than drawn empty, and spacedBy only
                // puts gaps between the children that are present.
                if (price != null) {
                    BasicText(price, style = TextStyle(color = Palette.color(Palette.accent), fontSize = (72f * factor).sp))
                }
                // An empty description adds no row either, so a card can shrink to just its title.
                if (offer.description.isNotEmpty()) {
                    BasicText(offer.description, style = TextStyle(color = Palette.color(Palette.secondary), fontSize = (40f * factor).sp))
                }
            }
        }
    }
}

/** Three dots lighting up in turn while the offers or a licence check are on their way. */
@Composable
fun loadingIndicator(modifier: Modifier) {
    val factor = Dimens.factor(LocalConfiguration.current)
    // lit is the index (0, 1 or 2) of the highlighted dot, and remember keeps it across
    // recompositions.
    var lit by remember { mutableIntStateOf(0) }
    // Keyed on Unit, the loop starts once when the indicator enters composition and is cancelled
    // when it leaves, which ends the otherwise endless while loop.
    LaunchedEffect(Unit) {
        while (true) {
            delay(400)
            // Modulo 3 wraps the index as 0, 1, 2, 0 and so on, one step every 400 ms, for a full
            // cycle every 1.2 seconds.
            lit = (lit + 1) % 3
        }
    }
    // The dots carry no readable text, so the localized label becomes the row's content
    // description for accessibility services.
    val label = Localizer.localize("Loading\u2026", null)
    Row(
        modifier.semantics { contentDescription = label },
        horizontalArrangement = Arrangement.spacedBy((16f * factor).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each dot compares its own index with lit, so exactly one dot is in the accent colour at
        // any time.
        for (i in 0 until 3) {
            BasicText(
                "\u25cf",
                style = TextStyle(color = Palette.color(if (i == lit) Palette.accent else Palette.border), fontSize = (40f * factor).sp),
            )
        }
    }
}
