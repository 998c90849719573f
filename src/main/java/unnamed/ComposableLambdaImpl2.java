/*
 * Wraps a function object, block, so it can be called through Function2, Function3, Function4,
 * Function5 and Function7. Each invoke overload casts the Composer, unboxes the Number change
 * mask, and hands off to the render method for its arity. Every render method starts a restart
 * group under key and records the current recompose scope through trackScope. It then ORs a
 * bitsForSlot value, chosen by whether the composer reports this object as changed, into the
 * caller's mask and calls block. If endRestartGroup returns a scope, that scope is given a restart
 * target holding the caller's original mask and arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public class ComposableLambdaImpl2
    implements Function2, Function3, Function4, Function5, Function7 {
    /**
     * This is the function the render methods call. Each render method checks it against an arity
     * of its value count plus two (composer and mask), so a block of the wrong arity fails there
     * with an exception.
     */
    public Object block;
    /**
     * Holds the most recent scope recorded by trackScope. Later scopes go into the scopes list
     * only while this one is still valid and has a different anchor.
     */
    public RecomposeScopeImpl lastScope;
    public final int key;
    /**
     * Created on the first extra scope. A slot whose scope is null, invalid, the same object or of
     * the same anchor is overwritten before the list grows.
     */
    public ArrayList scopes;
    /**
     * When false, trackScope returns at once and no scope is ever recorded.
     */
    public final boolean tracked;

    public ComposableLambdaImpl2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object slotData, Object renderData, Object overlayData, Object clockData, Object rootData, Object $composer, Object $changed) {
        return renderWithFlag(slotData, (Boolean) renderData, overlayData, clockData, rootData, (Composer) $composer, ((Number) $changed).intValue());
    }

    @Override
    public final Object invoke(Object value, Object $composer, Object $changed) {
        return renderWithValue(value, (Composer) $composer, ((Number) $changed).intValue());
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer scope = (Composer) $composer;
        return renderComposable(((Number) $changed).intValue(), scope);
    }

    @Override
    public final Object invoke(Object value, Object rememberManager, Object invalidations, Object $composer, Object $changed) {
        return renderWithTriple(value, rememberManager, invalidations, (Composer) $composer, ((Number) $changed).intValue());
    }

    @Override
    public final Object invoke(Object slotData, Object renderData, Object $composer, Object $changed) {
        return renderWithPair(slotData, renderData, (Composer) $composer, ((Number) $changed).intValue());
    }

    // Remembers the recompose scopes that read this lambda so they can be invalidated when it changes.
    public final void trackScope(Composer scope) {
        if(!tracked) {
            return;
        }
        RecomposeScopeImpl scoped = (RecomposeScopeImpl) scope.getRecomposeScope();
        if(scoped != null) {
            scoped.setUsed(true);
            RecomposeScopeImpl lastScopeRef = lastScope;
            // Example: lastScope A is valid and a new scope B has another anchor, so B falls
            // through to the list. Passing A itself, or a scope that shares A's anchor, only
            // replaces lastScope.
            if(lastScopeRef == null || !lastScopeRef.getValid() || lastScopeRef == scoped || Intrinsics.areEqual(lastScopeRef.getAnchor(), scoped.getAnchor())) {
                lastScope = scoped;
                return;
            }
            ArrayList scopes = this.scopes;
            if(scopes == null) {
                scopes = new ArrayList<>();
                this.scopes = scopes;
                scopes.add(scoped);
                return;
            }

            int sz = scopes.size();
            for(int i = 0; i < sz; ++i) {
                Object candidateObj = scopes.get(i);
                RecomposeScopeImpl candidate = (RecomposeScopeImpl)candidateObj;
                // Valid scopes with other anchors are skipped. The first slot that fails this test
                // takes the new scope, so one anchor never fills two reusable slots.
                if(candidate != null && candidate.getValid() && candidate != scoped && !Intrinsics.areEqual(candidate.getAnchor(), scoped.getAnchor())) {
                    continue;
                }
                scopes.set(i, scoped);
                return;
            }

            // No slot could be reused. Example: scopes is [B] with B valid, and a new C with
            // another anchor gives [B, C].
            scopes.add(scoped);
        }
    }

    /**
     * This form takes no value arguments, so bitsForSlot uses slot 0; the other render methods use
     * their value count (1, 2, 3 or 5). The restart target is this object itself, whose
     * two-argument invoke calls this method again.
     */
    public final Object renderComposable(int changed, Composer scope) {
        scope.startRestartGroup(this.key);
        this.trackScope(scope);
        // The second argument to tu.p differs per arity. Whether 2 or 1 is used depends on
        // scope.changed(this), and the result is ORed into the caller's bits.
        int changedBits = changed | (scope.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 0) : ComposableLambdaKt.bitsForSlot(1, 0));
        Object blockObj = this.block;
        // Throws unless block is a two-argument function; the cast below relies on this check.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(blockObj, 2);
        Object result = ((Function2)blockObj).invoke(scope, changedBits);
        ScopeUpdateScope afterScope = scope.endRestartGroup();
        if(afterScope != null) {
            afterScope.updateScope(this);
        }

        return result;
    }

    public final Object renderWithValue(Object value, Composer scope, int changed) {
        scope.startRestartGroup(this.key);
        this.trackScope(scope);
        int changedBits = (scope.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 1) : ComposableLambdaKt.bitsForSlot(1, 1)) | changed;
        Object blockObj = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(blockObj, 3);
        Object result = ((Function3)blockObj).invoke(value, scope, changedBits);
        ScopeUpdateScope afterScope = scope.endRestartGroup();
        if(afterScope != null) {
            // The restart target gets the caller's original changed mask, not changedBits,
            // together with value.
            afterScope.updateScope(new ComposableLambdaRestart(this, changed, value));
        }

        return result;
    }

    /**
     * invoke casts renderData to Boolean, so any other type fails with ClassCastException before
     * the group starts.
     */
    public final Object renderWithFlag(Object slotData, Boolean renderData, Object overlayData, Object clockData, Object rootData, Composer scope, int changed) {
        scope.startRestartGroup(this.key);
        this.trackScope(scope);
        int changedBits = changed | (scope.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 5) : ComposableLambdaKt.bitsForSlot(1, 5));
        Object blockObj = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(blockObj, 7);
        Object result = ((Function7)blockObj).invoke(slotData, renderData, overlayData, clockData, rootData, scope, changedBits);
        ScopeUpdateScope afterScope = scope.endRestartGroup();
        if(afterScope != null) {
            afterScope.updateScope(new ComposableLambdaRestart(this, changed, slotData, renderData, overlayData, clockData, rootData));
        }

        return result;
    }

    public final Object renderWithPair(Object slotData, Object renderData, Composer scope, int changed) {
        scope.startRestartGroup(this.key);
        this.trackScope(scope);
        int changedBits = (scope.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 2) : ComposableLambdaKt.bitsForSlot(1, 2)) | changed;
        Object blockObj = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(blockObj, 4);
        Object result = ((Function4)blockObj).invoke(slotData, renderData, scope, changedBits);
        ScopeUpdateScope afterScope = scope.endRestartGroup();
        if(afterScope != null) {
            afterScope.updateScope(new ComposableLambdaRestart(this, changed, slotData, renderData));
        }

        return result;
    }

    public final Object renderWithTriple(Object value, Object rememberManager, Object invalidationsByScope, Composer scope, int changed) {
        scope.startRestartGroup(this.key);
        this.trackScope(scope);
        int changedBits = (scope.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 3) : ComposableLambdaKt.bitsForSlot(1, 3)) | changed;
        Object blockObj = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(blockObj, 5);
        Object result = ((Function5)blockObj).invoke(value, rememberManager, invalidationsByScope, scope, changedBits);
        ScopeUpdateScope afterScope = scope.endRestartGroup();
        if(afterScope != null) {
            afterScope.updateScope(new ComposableLambdaRestart(this, changed, value, rememberManager, invalidationsByScope));
        }

        return result;
    }
}
