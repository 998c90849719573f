/*
 * Extends an incoming modifier with a remembered KeyEventHandler and returns the result of b8.g0
 * inside one composer group. The handler is built around the back-press dispatcher of the current
 * LocalOnBackPressedDispatcherOwner, or around null when no owner is provided.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.ui.Modifier;

public final class ProgressOverlayContent implements ek1 {
    @Override
    public final Object g(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier progressOverlay = (Modifier) modifierArg;
        xk1 composer = xk1.of(composerArg);
        ((Integer) changedArg).intValue();
        composer.Z(1255092766);
        OnBackPressedDispatcherOwner route = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
        OnBackPressedDispatcher eventSource = route != null ? route.getOnBackPressedDispatcher() : null;
        boolean rollbackState = composer.h(eventSource);
        Object thunk = composer.N();
        // A new handler is built only when the dispatcher check on the composer is true or the
        // slot still holds the tg0.a marker; otherwise the remembered one is reused.
        if (rollbackState || thunk == tg0.a) {
            thunk = new KeyEventHandler(eventSource, (byte) 3);
            composer.i0(thunk);
        }
        Modifier saver = b8.g0(progressOverlay, (pj1) thunk);
        composer.p(false);
        return saver;
    }
}
