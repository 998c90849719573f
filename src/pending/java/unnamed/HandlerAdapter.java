package unnamed;

/**
 * handler must be set before the first event arrives; each event is passed to handler.delegate
 * unchanged.
 */
public final class HandlerAdapter extends BaseModifier implements NodeCallback {
    public HandlerHolder handler;

    @Override // unnamed.NodeCallback
    public final void onEvent(FocusEvent event) {
        this.handler.delegate.dispatch(event);
    }
}
