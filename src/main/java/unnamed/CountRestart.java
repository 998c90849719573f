package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reruns one of the detail screen's counted selectors with the caller's changed bits: a chip
 * (DetailComponents.renderLabelCount) or the season row (renderEpisodeList).
 */
public final class CountRestart implements Callback2 {
    private final boolean seasonRow;
    private final String label;
    private final int count;
    private final boolean selected;
    private final InteractionTracker interactions;
    private final Function0 onClick;
    private final List seasons;
    private final Integer selectedSeason;
    private final Function1 onSelect;
    private final int changed;

    public CountRestart(String label, int count, boolean selected, InteractionTracker interactions, Function0 onClick, int changed) {
        this.seasonRow = false;
        this.label = label;
        this.count = count;
        this.selected = selected;
        this.interactions = interactions;
        this.onClick = onClick;
        this.seasons = null;
        this.selectedSeason = null;
        this.onSelect = null;
        this.changed = changed;
    }

    public CountRestart(List seasons, boolean allSelected, int totalCount, Integer selectedSeason, Function1 onSelect, int changed) {
        this.seasonRow = true;
        this.label = null;
        this.count = totalCount;
        this.selected = allSelected;
        this.interactions = null;
        this.onClick = null;
        this.seasons = seasons;
        this.selectedSeason = selectedSeason;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (seasonRow) {
            DetailComponents.renderEpisodeList(seasons, selected, count, selectedSeason, onSelect, xk1.of(composer), flags);
        } else {
            DetailComponents.renderLabelCount(label, count, selected, interactions, onClick, xk1.of(composer), flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
