/*
 * Sits between a text field's modifier node and a connection object. g and b start an input
 * session by launching a coroutine on the attached node's scope. c, h and a push the current text
 * value, a rectangle and layout data into the connection while it is set. f ends the session, and
 * d and e reach a keyboard controller looked up from the node.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputBridge implements fj3 {

    /**
     * launchSession, d and e do nothing while this is null.
     */
    public ae2 modifierNode;
    public mq4 sessionJob;
    public he2 connection;
    public di4 eventFlow;

    /**
     * Expects the node being detached to be the current one and reports a mismatch through x12.c.
     * The field is cleared either way.
     */
    public final void detachModifier(ae2 n) {
        ae2 tim = this.modifierNode;
        if (tim != n) {
            x12.c("Expected textInputModifierNode to be " + n + " but was " + tim);
        }
        this.modifierNode = null;
    }

    @Override
    public final void b() {
        // Launches a session with a null command.
        launchSession(null);
    }

    @Override
    public final void c(yz4 oldValue, yz4 newValue) {
        he2 connection = this.connection;
        if (connection == null) return;
        // Must be computed before connection.h is overwritten on the next line. Afterwards it
        // would compare newValue with itself and always be false.
        boolean selectionChanged = !(u05.b(connection.h.b, newValue.b) && e42.O(connection.h.c, newValue.c));
        connection.h = newValue;
        int size = connection.j.size();
        // Each live reference in connection.j receives newValue; cleared references are skipped.
        for (int i = 0; i < size; i++) {
            pz3 connectionRef = (pz3) ((WeakReference) connection.j.get(i)).get();
            if (connectionRef != null) {
                connectionRef.g = newValue;
            }
        }
        be2 sessionState = connection.m;
        // Clears the five values that a() stores, under the same lock a() takes, so data paired
        // with the old text value is dropped.
        synchronized (sessionState.c) {
            sessionState.j = null;
            sessionState.l = null;
            sessionState.k = null;
            sessionState.m = null;
            sessionState.n = null;
        }
        // When the value is unchanged, only a selection change is reported. The last two
        // updateSelection arguments are -1 when connection.h.c is null.
        if (e42.O(oldValue, newValue)) {
            if (!selectionChanged) return;

            d22 moduleHelper = connection.b;
            int f = u05.f(newValue.b);
            int e = u05.e(newValue.b);
            u05 textRange = connection.h.c;
            int f2 = textRange != null ? u05.f(textRange.a) : -1;
            u05 textRange2 = connection.h.c;
            int e2 = textRange2 != null ? u05.e(textRange2.a) : -1;

            moduleHelper.v().updateSelection((View) moduleHelper.k, f, e, f2, e2);
            return;
        }
        // When the value changed, a change in a.k, or the same b with a different c, restarts
        // input and returns. A null oldValue skips this check and falls through to the
        // per-reference update below.
        if (oldValue != null && (!e42.O(oldValue.a.k, newValue.a.k) || (u05.b(oldValue.b, newValue.b) && !e42.O(oldValue.c, newValue.c)))) {
            d22 moduleHelper = connection.b;

            moduleHelper.v().restartInput((View) moduleHelper.k);
            return;
        }

        int size2 = connection.j.size();

        for (int i = 0; i < size2; i++) {
            pz3 connectionRef = (pz3) ((WeakReference) connection.j.get(i)).get();
            if (connectionRef != null) {
                yz4 current = connection.h;
                d22 moduleHelper = connection.b;

                // Only references with k set are updated. When i is also set, extracted text built
                // from the value is sent with token h before the selection update.
                if (connectionRef.k) {
                    connectionRef.g = current;

                    if (connectionRef.i) {
                        int token = connectionRef.h;

                        ExtractedText extractedText = sk1.I(current);

                        moduleHelper.v().updateExtractedText((View) moduleHelper.k, token, extractedText);
                    }
                    u05 cs = current.c;

                    int f3 = cs != null ? u05.f(cs.a) : -1;
                    int e3 = cs != null ? u05.e(cs.a) : -1;

                    int f4 = u05.f(current.b);
                    int e4 = u05.e(current.b);

                    moduleHelper.v().updateSelection((View) moduleHelper.k, f4, e4, f3, e3);
                }
            }
        }
    }

    @Override
    public final void h(y04 rect) {
        he2 connection = this.connection;
        if (connection == null) return;
        // The converted rectangle is stored even when no on-screen request follows.
        connection.l = new Rect(
            bt2.p0(rect.a),
            bt2.p0(rect.b),
            bt2.p0(rect.c),
            bt2.p0(rect.d));
        // The rectangle is requested on screen only when no references are registered. A copy is
        // passed, so the stored connection.l itself is never handed to the call.
        if (connection.j.isEmpty()) {
            Rect rect2 = connection.l;
            if (rect2 != null) {
                Rect bufferedRect = new Rect(rect2);
                connection.a.requestRectangleOnScreen(bufferedRect);
            }
        }
    }

    @Override
    public final void a(yz4 textFieldValue, w53 offsetMapping, k05 keyboardActionHandler, jw keyEventHandler, y04 rect, y04 rect2) {
        he2 connection = this.connection;
        if (connection == null) return;

        be2 sessionState = connection.m;
        synchronized (sessionState.c) {
            sessionState.j = textFieldValue;
            sessionState.l = offsetMapping;
            sessionState.k = keyboardActionHandler;
            sessionState.m = rect;
            sessionState.n = rect2;

            // The values are always stored. sessionState.a() runs at once only when its e or d
            // flag is set.
            if (sessionState.e || sessionState.d) {
                sessionState.a();
            }
        }
    }

    @Override
    public final void f() {
        h52 deferred = this.sessionJob;
        if (deferred != null) {
            deferred.g(null);
        }
        this.sessionJob = null;

        // getEventFlow may create the flow here if none exists yet and fu4.a is true.
        u03 sf = getEventFlow();
        if (sf != null) {
            di4 msf = (di4) sf;

            synchronized (msf) {
                msf.v(msf.p() + msf.t, msf.s, msf.p() + msf.t, msf.p() + msf.t + msf.u);
            }
        }
    }

    @Override
    public final void g(yz4 value, pz1 imeOptions, ed inputSessionCoroutine, bl0 onImeActionPerformed) {
        // Packs the value, options, coroutine and action callback into a v9 command for the new
        // session.
        launchSession(new v9(value, this, imeOptions, inputSessionCoroutine, onImeActionPerformed, (byte) 0));
    }

    @Override
    public final void d() {
        ae2 tim = this.modifierNode;
        if (tim != null) {
            // Looks up the controller from the node through b50.x with vh0.q. A missing node or a
            // null result does nothing. e() below does the same lookup but calls a() instead.
            in4 kc = (in4) b50.x(tim, vh0.q);

            if (kc != null) {
                yv0 androidKeyboardController = (yv0) kc;
                androidKeyboardController.b();
            }
        }
    }

    @Override
    public final void e() {
        ae2 tim = this.modifierNode;
        if (tim != null) {
            in4 kc = (in4) b50.x(tim, vh0.q);

            if (kc != null) {
                yv0 androidKeyboardController = (yv0) kc;
                androidKeyboardController.a();
            }
        }
    }

    public final u03 getEventFlow() {
        di4 sf = this.eventFlow;
        if (sf != null) return sf;

        // When fu4.a is false, no flow is created and null is returned, so each later call checks
        // again.
        if (!fu4.a) return null;

        v00 bufferOverflow = v00.DROP_LATEST;
        // Created once with arguments 0, 2 and DROP_LATEST, then kept in eventFlow and returned on
        // every later call.
        di4 newFlow = g45.e(0, 2, bufferOverflow);
        this.eventFlow = newFlow;
        return newFlow;
    }

    public final void launchSession(v9 command) {
        gx2 baseModifier = this.modifierNode;
        if (baseModifier == null) return;
        aa sessionBlock = new aa(command, this, baseModifier, null, (byte) 0);

        mq4 job = null;
        // The session only starts while the node is attached.
        if (baseModifier.w) {
            CoroutineScope coroutineScope = baseModifier.H0();
            wa inputSessionCoroutine = new wa(baseModifier, sessionBlock, null, (byte) 13);
            job = tu.z(coroutineScope, null, jm0.UNDISPATCHED, inputSessionCoroutine, 1);
        }
        // sessionJob is overwritten, with null when the node is not attached. Any earlier job
        // object is not touched here.
        this.sessionJob = job;
    }
}
