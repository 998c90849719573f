/*
 * Holds every value the detail screen's action row needs. Compose calls it as the row's content
 * lambda with a scope, a composer and changed flags. It then either passes itself whole to
 * SeriesDetailSections.actionRow, which reads the fields from this one object, or skips the row's
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The detail screen's action row (the FlowRow's content): the primary button (heading, playing
 * actions.primary or the item), for shows the next episode, the watched toggle, and the trailer
 * when there is one. SeriesDetailSections.actionRow draws it.
 */
public final class ActionRowContent implements Function3 {
    public final ActionSet actions;
    public final String heading;
    public final MutableState watchedFlag;
    public final FocusRequester focusRequester;
    public final RetryAction retry;
    public final FocusRequester episodeFocus;
    public final ValueSupplier3 clock;
    public final SuspendFunction onSelect;
    public final MutableState uiState;
    public final boolean isShow;
    public final SuspendFunction onEpisode;
    public final FocusRequester seasonFocus;

    public ActionRowContent(ActionSet actions, String heading, MutableState watchedFlag, FocusRequester focusRequester,
            RetryAction retry, FocusRequester episodeFocus, ValueSupplier3 clock, SuspendFunction onSelect, MutableState uiState,
            boolean isShow, SuspendFunction onEpisode, FocusRequester seasonFocus) {
        this.actions = actions;
        this.heading = heading;
        this.watchedFlag = watchedFlag;
        this.focusRequester = focusRequester;
        this.retry = retry;
        this.episodeFocus = episodeFocus;
        this.clock = clock;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.isShow = isShow;
        this.onEpisode = onEpisode;
        this.seasonFocus = seasonFocus;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The check reads the low bit of changed and the 0x11 pair. The second argument is false
        // only when the pair is exactly 0x10: changed 0x10 gives false, while 0x11 or 0x01 gives
        // true.
        if (ComposerCompat.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 0x11) != 0x10)) {
            // The row gets 0 as its changed flags, so none of its inputs count as already known.
            SeriesDetailSections.actionRow(this, c, 0);
        } else {
            // When no run is needed, the composer moves past the row's group and keeps what was
            // composed before.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
