@file:JvmName("CurationWidgets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/** The button that drops the stored group order, so the provider's order applies again; off while there is none. */
@Composable
fun resetOrderButton(onUpdate: pj1, filter: ChannelPrefs) {
    button(
        Localizer.localize("Reset order", null),
        { onUpdate.a(ChannelPrefs.copy(filter, null, null, null, null, null, emptyList<String>(), 1 or 4 or 16 or 32 or 64)) },
        size = ButtonSize.SMALL,
        enabled = filter.groupOrder.isNotEmpty(),
    )
}

/**
 * The actions for the groups a search matched. Keep mode: keep them all, or keep every group
 * containing the query (a kept pattern, so groups that appear later are kept too). Hide mode: hide
 * them all. When some are chosen already, one more button undoes the choice for all of them.
 */
@Composable
fun matchActions(keepMode: Boolean, onUpdate: pj1, filter: ChannelPrefs, visible: List<*>, chosenCount: Int, query: MutableState<Any?>) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val names = visible.filterIsInstance<String>()
    Row(horizontalArrangement = Arrangement.spacedBy((16f * factor).dp)) {
        if (keepMode) {
            button(Localizer.localize("Keep all", null), { onUpdate.a(ThemeTokens.withIgnored(filter, names)) }, size = ButtonSize.SMALL,
                enabled = chosenCount < names.size)
            val pattern = (query.value as String).trim()
            button(
                Localizer.localize("Keep all containing \u201c{q}\u201d", mapOf("q" to pattern)),
                {
                    if (pattern.isNotEmpty() && pattern !in filter.keptPatterns) {
                        onUpdate.a(ChannelPrefs.copy(filter, null, null, null, filter.keptPatterns + pattern, null, null, 1 or 4 or 16 or 64 or 128))
                    }
                },
                size = ButtonSize.SMALL,
                enabled = pattern.isNotEmpty() && pattern !in filter.keptPatterns,
            )
            if (chosenCount > 0) {
                button(Localizer.localize("Keep none of these", null), { onUpdate.a(ThemeTokens.removeNames(filter, names)) },
                    size = ButtonSize.SMALL)
            }
        } else {
            button(
                Localizer.localize("Hide all", null),
                { onUpdate.a(ChannelPrefs.copy(filter, null, (filter.hiddenGroups + names).distinct(), null, null, null, null, 1 or 16 or 32 or 64 or 128)) },
                size = ButtonSize.SMALL,
                enabled = chosenCount < names.size,
            )
            if (chosenCount > 0) {
                button(
                    Localizer.localize("Show all of these", null),
                    { onUpdate.a(ChannelPrefs.copy(filter, null, filter.hiddenGroups - names.toSet(), null, null, null, null, 1 or 16 or 32 or 64 or 128)) },
                    size = ButtonSize.SMALL,
                )
            }
        }
    }
}

/**
 * One group's row: its name, the button that flips its choice (keep or drop it in keep mode, hide
 * or show it in hide mode) and the trailing content (the order buttons, or nothing).
 */
@Composable
fun groupRowContent(scope: RowScope, name: String, keepMode: Boolean, chosen: Boolean, trailing: Any?, onUpdate: pj1, filter: ChannelPrefs) {
    with(scope) {
        text(name, TextStyles.secondary44Lh140, if (chosen) Palette.textPrimary else Palette.textSecondary, Modifier.weight(1f), 0, 1, 2)
        val label = when {
            keepMode && chosen -> "Kept"
            keepMode -> "Keep"
            chosen -> "Hidden"
            else -> "Hide"
        }
        button(
            Localizer.localize(label, null),
            {
                val updated = if (keepMode) {
                    ThemeTokens.toggleName(filter, name)
                } else if (name in filter.hiddenGroups) {
                    ChannelPrefs.copy(filter, null, filter.hiddenGroups - name, null, null, null, null, 1 or 16 or 32 or 64 or 128)
                } else {
                    ChannelPrefs.copy(filter, null, filter.hiddenGroups + name, null, null, null, null, 1 or 16 or 32 or 64 or 128)
                }
                onUpdate.a(updated)
            },
            size = ButtonSize.SMALL,
            selected = chosen,
        )
        // A Java composable lambda (the order buttons) is a Function2 as well, which a cast to a
        // function type of arity 3 rejects: it is invoked as what it is.
        if (trailing is ComposableLambdaImpl2) {
            trailing.invoke(this, androidx.compose.runtime.currentComposer, 0)
        } else if (trailing != null) {
            @Suppress("UNCHECKED_CAST")
            (trailing as @Composable RowScope.() -> Unit).invoke(this)
        }
    }
}
