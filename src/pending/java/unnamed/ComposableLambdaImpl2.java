package unnamed;

import java.util.ArrayList;

/**
 * A single object serves every arity interface. Each entry point casts block to the matching
 * interface and calls it with the extra changed bits.
 */
public final class ComposableLambdaImpl2
    implements dk1, ek1, fk1, gk1, hk1, ik1, jk1, kk1, oj1, qj1, sj1, tj1, uj1, vj1, wj1, xj1, yj1, ak1, bk1 {
    public zj1 block;
    public iy3 lastScope;
    public final int key;
    public ArrayList scopes;
    public final boolean tracked;

    public ComposableLambdaImpl2(int key, boolean tracked, zj1 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object c(Object slotData, Boolean renderData, Object overlayData, Object clockData, Object rootData, xk1 $composer, Integer $changed) {
        return renderWithFlag(slotData, renderData, overlayData, clockData, rootData, $composer, $changed.intValue());
    }

    @Override
    public final Object g(Object value, Object $composer, Object $changed) {
        return renderWithValue(value, (xk1) $composer, ((Number) $changed).intValue());
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        xk1 scope = (xk1) $composer;
        return renderComposable(((Number) $changed).intValue(), scope);
    }

    @Override
    public final Object k(Object value, Object rememberManager, Object invalidations, Object $composer, Object $changed) {
        return renderWithTriple(value, rememberManager, invalidations, (xk1) $composer, ((Number) $changed).intValue());
    }

    @Override
    public final Object m(Object slotData, Object renderData, Object $composer, Object $changed) {
        return renderWithPair(slotData, renderData, (xk1) $composer, ((Number) $changed).intValue());
    }

    // Remembers the recompose scopes that read this lambda so they can be invalidated when it changes.
    public final void trackScope(xk1 scope) {
        // Untracked lambdas record no scopes at all.
        if(!tracked) {
            return;
        }
        iy3 scoped = scope.y();
        if(scoped != null) {
            scoped.b |= 1;
            iy3 lastScopeRef = lastScope;
            // lastScope is replaced when there is none yet, when a() is false for it, when it is
            // the same scope, or when it has an equal c. Only otherwise does the list come into
            // use.
            if(lastScopeRef == null || !lastScopeRef.a() || lastScopeRef == scoped || e42.O(lastScopeRef.c, scoped.c)) {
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

            // The first slot holding a null scope, a scope with a() false, the same scope or one
            // with an equal c is reused, and only then is the scope appended. This keeps stale
            // scopes from growing the list.
            int sz = scopes.size();
            for(int i = 0; i < sz; ++i) {
                Object candidateObj = scopes.get(i);
                iy3 candidate = (iy3)candidateObj;
                if(candidate != null && candidate.a() && candidate != scoped && !e42.O(candidate.c, scoped.c)) {
                    continue;
                }
                scopes.set(i, scoped);
                return;
            }

            scopes.add(scoped);
        }
    }

    public final Object renderComposable(int changed, xk1 scope) {
        scope.a0(this.key);
        this.trackScope(scope);
        // The second argument to tu.p differs per arity. Whether 2 or 1 is used depends on
        // scope.f(this), and the result is ORed into the caller's bits.
        int changedBits = changed | (scope.f(this) ? tu.p(2, 0) : tu.p(1, 0));
        zj1 blockObj = this.block;
        p65.o(2, blockObj);
        Object result = ((dk1)blockObj).h(scope, changedBits);
        iy3 afterScope = scope.s();
        if(afterScope != null) {
            // The scope left after the call gets a callback that calls this lambda again. The
            // other render methods also pass the original changed value rather than changedBits.
            afterScope.d = new vf0(2, this, ComposableLambdaImpl2.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8);
        }

        return result;
    }

    public final Object renderWithValue(Object value, xk1 scope, int changed) {
        scope.a0(this.key);
        this.trackScope(scope);
        int changedBits = (scope.f(this) ? tu.p(2, 1) : tu.p(1, 1)) | changed;
        zj1 blockObj = this.block;
        p65.o(3, blockObj);
        Object result = ((ek1)blockObj).g(value, scope, changedBits);
        iy3 afterScope = scope.s();
        if(afterScope != null) {
            afterScope.d = new sw((byte)2, changed, this, value);
        }

        return result;
    }

    public final Object renderWithFlag(Object slotData, Boolean renderData, Object overlayData, Object clockData, Object rootData, xk1 scope, int changed) {
        scope.a0(this.key);
        this.trackScope(scope);
        int changedBits = changed | (scope.f(this) ? tu.p(2, 6) : tu.p(1, 6));
        zj1 blockObj = this.block;
        p65.o(8, blockObj);
        Object result = ((jk1)blockObj).c(slotData, renderData, overlayData, clockData, rootData, scope, changedBits);
        iy3 afterScope = scope.s();
        if(afterScope != null) {
            afterScope.d = new v3(this, slotData, renderData, overlayData, clockData, rootData, changed);
        }

        return result;
    }

    public final Object renderWithPair(Object slotData, Object renderData, xk1 scope, int changed) {
        scope.a0(this.key);
        this.trackScope(scope);
        int changedBits = (scope.f(this) ? tu.p(2, 2) : tu.p(1, 2)) | changed;
        zj1 blockObj = this.block;
        p65.o(4, blockObj);
        Object result = ((fk1)blockObj).m(slotData, renderData, scope, changedBits);
        iy3 afterScope = scope.s();
        if(afterScope != null) {
            afterScope.d = new zw(this, slotData, renderData, changed, (byte)3);
        }

        return result;
    }

    public final Object renderWithTriple(Object value, Object rememberManager, Object invalidationsByScope, xk1 scope, int changed) {
        scope.a0(this.key);
        this.trackScope(scope);
        int changedBits = (scope.f(this) ? tu.p(2, 3) : tu.p(1, 3)) | changed;
        zj1 blockObj = this.block;
        p65.o(5, blockObj);
        Object result = ((gk1)blockObj).k(value, rememberManager, invalidationsByScope, scope, changedBits);
        iy3 afterScope = scope.s();
        if(afterScope != null) {
            afterScope.d = new jq(this, value, rememberManager, invalidationsByScope, changed, (byte)2);
        }

        return result;
    }
}
