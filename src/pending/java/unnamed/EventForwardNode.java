package unnamed;

/**
 * Passes every key event unchanged to handler and does no handling of its own.
 */
public final class EventForwardNode extends NodeLink implements KeyEventHandler {
    public final pj1 handler;

    public EventForwardNode(pj1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onKeyEvent(Dispatcher keyEvent) {
        handler.a(keyEvent);
    }
}
