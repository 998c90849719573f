package unnamed;

import java.util.List;

/** A fault panel: its kind, headline, message, optional note and the actions (ErrorAction) in order. */
public final class FocusItem implements PlaybackErrorState {
    public final ProviderErrorType type;
    public final String headline;
    public final String message;
    public final String note;
    public final List<ErrorAction> actions;

    public FocusItem(ProviderErrorType type, String headline, String message, String note, List<ErrorAction> actions) {
        this.type = type;
        this.headline = headline;
        this.message = message;
        this.note = note;
        this.actions = actions;
    }
}
