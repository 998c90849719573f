@file:JvmName("SeriesDetailSections")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/*
 * The sections of the series/film detail screen that SeriesDetailContent composes: the header's
 * facts, the header's side column (cast, director), a section header with its figures, the
 * season picker, the episode list and the action row.
 */

/** The header's facts (year, rating, length, genre...) on one line, " · " between them. */
@Composable
fun showMeta(show: ShowInfo) {
    if (show.facts.isEmpty()) return
    val factor = Dimens.factor(LocalConfiguration.current)
    text(show.facts.joinToString(" \u00b7 "), TextStyles.label, Palette.secondary,
        Modifier.padding(bottom = (24 * factor).dp), maxLines = 1, overflow = 2)
}

/** Cast and director of the item, beside the header's info column, when the provider sends them. */
@Composable
fun itemFooter(item: VodItem) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val lines = ArrayList<String>()
    item.cast?.takeIf { it.isNotBlank() }?.let {
        lines.add(Translations.translate("Cast: {names}", mapOf("names" to it.trim())))
    }
    item.director?.takeIf { it.isNotBlank() }?.let {
        lines.add(Translations.translate("Director: {names}", mapOf("names" to it.trim())))
    }
    if (lines.isEmpty()) return
    Column(Modifier.widthIn(max = (1200 * factor).dp)) {
        for (line in lines) {
            text(line, TextStyles.caption, Palette.muted, null, maxLines = 3, overflow = 2)
        }
    }
}

/** A section's title with its figures ("Season 2 · 10 episodes") beside it; no figures when empty. */
@Composable
fun sectionHeader(title: String, stats: String) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Column(Modifier.fillMaxWidth().padding(start = (200 * factor).dp, end = (200 * factor).dp, top = (72 * factor).dp,
        bottom = (24 * factor).dp)) {
        text(title, TextStyles.headline, Palette.primary, null, maxLines = 1, overflow = 2)
        if (stats.isNotEmpty()) {
            text(stats, TextStyles.label, Palette.muted, null, maxLines = 1, overflow = 2)
        }
    }
}

/**
 * One button per season ([seasons] holds the season numbers); [selected] is drawn filled. With
 * [showAll] an "All episodes" button comes first, which selects season 0. [onSelect] gets the
 * chosen number.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun seasonPicker(seasons: List<*>, showAll: Boolean, episodeTotal: Int, selected: Int?, onSelect: (Any?) -> Any?) {
    val factor = Dimens.factor(LocalConfiguration.current)
    FlowRow(
        Modifier.fillMaxWidth().padding(start = (200 * factor).dp, end = (200 * factor).dp, bottom = (32 * factor).dp)
            .testTag("at-season-picker"),
        horizontalArrangement = Arrangement.spacedBy((24 * factor).dp),
        verticalArrangement = Arrangement.spacedBy((24 * factor).dp),
    ) {
        if (showAll) {
            val label = Translations.plural(episodeTotal, "All seasons · {n} episode", "All seasons · {n} episodes", null)
            button(label, { onSelect(0) }, selected = selected == null || selected == 0)
        }
        for (season in seasons) {
            val number = (season as? Number)?.toInt() ?: continue
            button(Translations.translate("Season {n}", mapOf("n" to number)), { onSelect(number) },
                selected = selected == number)
        }
    }
}

/**
 * The episodes in order, one focusable row each: "E3 · Title", its length, and whether it was
 * watched or how far it was seen (from [episodeMap], PolicyKind.progressFor). A click hands the
 * episode to [onClick]. An episode without a title is named after the series ([seriesTitle], else
 * the item's title).
 */
@Composable
fun episodeList(episodes: List<*>, item: VodItem, episodeMap: Map<*, *>, seriesTitle: String?, onClick: (Any?) -> Any?) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Column(
        Modifier.fillMaxWidth().padding(start = (200 * factor).dp, end = (200 * factor).dp, bottom = (48 * factor).dp)
            .testTag("at-episode-list"),
        verticalArrangement = Arrangement.spacedBy((16 * factor).dp),
    ) {
        for (entry in episodes) {
            val episode = entry as? Episode ?: continue
            val progress = PolicyKind.progressFor(episodeMap, episode)
            val name = episode.title.ifBlank { seriesTitle ?: item.title }
            val parts = ArrayList<String>()
            parts.add(Translations.translate("S{s} E{e}", mapOf("s" to episode.season, "e" to episode.number)) + " \u00b7 " + name)
            episode.duration?.takeIf { it > 0 }?.let {
                parts.add(Translations.translate("{m} min", mapOf("m" to Math.round(it / 60.0))))
            }
            when {
                progress?.isWatched() == true -> parts.add(Translations.translate("Watched", null))
                progress != null && progress.position > 0 && (episode.duration ?: 0.0) > 0 -> {
                    val percent = Math.round(progress.position / episode.duration!! * 100).coerceIn(1, 99)
                    parts.add(Translations.translate("{p}% seen", mapOf("p" to percent)))
                }
            }
            button(parts.joinToString("   "), { onClick(episode) }, Modifier.fillMaxWidth())
        }
    }
}

/** The buttons of the detail screen's action row ([ActionRowContent] holds what they act on). */
@Composable
fun actionRow(content: ActionRowContent) {
    val state = content.uiState.value as UiState
    val actions = content.actions
    button(content.heading, { content.onSelect.invoke(actions.primary ?: state.item) },
        focusRequester = content.focusRequester)
    val next = actions.nextEpisode
    if (content.isShow && next != null) {
        val code = Translations.translate("S{s} E{e}", mapOf("s" to next.season, "e" to next.number))
        button(Translations.translate("Next: {episode}", mapOf("episode" to code)), { content.onEpisode.invoke(next) },
            focusRequester = content.episodeFocus)
    }
    val watched = content.watchedFlag.value == true
    button(
        Translations.translate(if (watched) "Mark as not watched" else "Mark as watched", null),
        {
            content.watchedFlag.value = !watched
            content.retry.setWatched(!watched)
        },
        focusRequester = content.seasonFocus,
    )
    if (actions.hasTrailer) {
        button(Translations.translate("Trailer", null), { content.clock.get() })
    }
}
