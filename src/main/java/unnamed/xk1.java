package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeScope with the compiled code's one- and two-letter names for the runtime composer's
 * calls (README: a0 startRestartGroup, Z startReplaceGroup, N rememberedValue...). S (inserting)
 * and T (the compound key hash as an unsigned long) are fields, refreshed after every call here.
 */
public class xk1 extends ComposeScope {
    private static final Map<Composer, WeakReference<xk1>> WRAPPERS = new WeakHashMap<>();

    public boolean S;
    public long T;

    protected xk1(Composer delegate) {
        super(delegate);
        refresh();
    }

    /** The composer as an xk1: itself when it already is one, else the wrapper kept for it. */
    public static xk1 of(Object composer) {
        if (composer instanceof xk1) {
            return (xk1) composer;
        }
        Composer real = (Composer) composer;
        synchronized (WRAPPERS) {
            WeakReference<xk1> ref = WRAPPERS.get(real);
            xk1 scope = ref == null ? null : ref.get();
            if (scope == null) {
                scope = new xk1(real);
                WRAPPERS.put(real, new WeakReference<>(scope));
            } else {
                scope.refresh();
            }
            return scope;
        }
    }

    private void refresh() {
        S = getInserting();
        T = getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    /** startRestartGroup. */
    public xk1 a0(int key) {
        startRestartGroup(key);
        refresh();
        return this;
    }

    /** endRestartGroup. */
    public ScopeUpdate s() {
        ScopeUpdate scope = endRestartGroup();
        refresh();
        return scope;
    }

    /** startReplaceGroup. */
    public void Z(int key) {
        startReplaceGroup(key);
        refresh();
    }

    /** startMovableGroup. */
    public void X(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
        refresh();
    }

    /** endNode when true, else the end of a replace (or movable) group. */
    public void p(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
        refresh();
    }

    /** The compiler's skip test: true when the body must run. */
    public boolean Q(int flags, boolean parametersChanged) {
        boolean run = shouldExecute(flags, parametersChanged);
        refresh();
        return run;
    }

    /** skipToGroupEnd. */
    public void T() {
        skipToGroupEnd();
        refresh();
    }

    /** startDefaults. */
    public void V() {
        startDefaults();
    }

    /** getDefaultsInvalid. */
    public boolean z() {
        return getDefaultsInvalid();
    }

    /** endDefaults. */
    public void q() {
        endDefaults();
        refresh();
    }

    /** rememberedValue. */
    public Object N() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(long). */
    public boolean e(long value) {
        return changed(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return changed(value);
    }

    /** getCurrentCompositionLocalMap. */
    public LocalsMap l() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }

    /** consume. */
    public Object j(CompositionLocal<?> key) {
        return consume(key);
    }

    /** startReusableNode. */
    public void c0() {
        startReusableNode();
        refresh();
    }

    /** createNode. */
    public void k(Function0<?> factory) {
        createNode(factory);
        refresh();
    }

    /** useNode. */
    public void l0() {
        useNode();
        refresh();
    }

    /** apply(value, block): block runs on the current node with value. */
    @SuppressWarnings("unchecked")
    public void b(Function2 block, Object value) {
        apply(value, block);
    }
}
