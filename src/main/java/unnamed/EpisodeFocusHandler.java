package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * An episode row's click on the series detail screen: hands the episode to onEpisode, unless the
 * episodes are being loaded again (the list on screen is about to be replaced).
 */
public final class EpisodeFocusHandler implements SuspendFunction {
    public final MutableState uiState;
    public final SuspendFunction onEpisode;

    public EpisodeFocusHandler(MutableState uiState, SuspendFunction onEpisode) {
        this.uiState = uiState;
        this.onEpisode = onEpisode;
    }

    @Override
    public Object invoke(Object episode) {
        if (!((UiState) uiState.getValue()).loadingEpisodes) {
            onEpisode.invoke(episode);
        }
        return Unit.INSTANCE;
    }
}
