package unnamed;

public final class ProgressOverlayContent implements ek1 {
    @Override
    public final Object g(Object modifierArg, Object composerArg, Object changedArg) {
        hx2 progressOverlay = (hx2) modifierArg;
        xk1 composer = (xk1) composerArg;
        ((Integer) changedArg).intValue();
        composer.Z(1255092766);
        f73 route = dn2.a(composer);
        // Without a route, the handler receives null.
        d73 eventSource = route != null ? route.b() : null;
        boolean rollbackState = composer.h(eventSource);
        Object thunk = composer.N();
        // The handler is rebuilt whenever the event source changes.
        if (rollbackState || thunk == tg0.a) {
            thunk = new KeyEventHandler(eventSource, (byte) 3);
            composer.i0(thunk);
        }
        hx2 saver = b8.g0(progressOverlay, (pj1) thunk);
        composer.p(false);
        return saver;
    }
}
