/*
 * When get is called, sets the view model's route to Route.INSTANCE and forwards the card's
 * content to a row listener. Both switch branches do the same work, so speciesId does not change
 * the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ResultDispatcher implements ValueSupplier3 {

    public final BrowseViewModel state;
    public final ContentCardData result;
    public final RowCallbacks listener;
    public ResultDispatcher(BrowseViewModel state, ContentCardData result, RowCallbacks listener, byte speciesId) {
        this.speciesId = speciesId;
        this.state = state;
        this.result = result;
        this.listener = listener;
    }

    @Override
    public Object get() {
        byte kind = speciesId;
        Unit unit = Unit.INSTANCE;
        Route route = Route.INSTANCE;
        RowCallbacks listener = this.listener;
        ContentCardData result = this.result;
        BrowseViewModel state = this.state;
        switch (kind) {
            case 0:
                state.currentRoute = route;
                VodItem item = result.item;
                // The item is sent only when preferItem is set and an item exists. Otherwise the
                // interval is sent if present, and with neither nothing is sent. The route is set
                // first in every case.
                if (result.preferItem && item != null) {
                    listener.onItem(item);
                } else {
                    Interval interval = result.interval;
                    if (interval != null) {
                        listener.onInterval(interval);
                    }
                }

                return unit;
            default:
                state.currentRoute = route;
                item = result.item;
                if (result.preferItem && item != null) {
                    listener.onItem(item);
                } else {
                    Interval interval = result.interval;
                    if (interval != null) {
                        listener.onInterval(interval);
                    }
                }

                return unit;
        }
    }
    
    public final byte speciesId;
}
