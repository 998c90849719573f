package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Returns the delegate fixed at construction, as is. The scope of a resume effect (lifecycle
 * compose's LifecycleResumePauseEffectScope): the delegate is the lifecycle it runs in.
 */
public final class ScopeWrapper implements ScopeProvider, LifecycleOwner {
    public final Lifecycle delegate;

    public ScopeWrapper(Lifecycle scopeDelegate) {
        this.delegate = scopeDelegate;
    }

    @Override // unnamed.ScopeProvider
    public final Lifecycle getDelegate() {
        return this.delegate;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.delegate;
    }

    /** Composes content in place (a block of the player overlay's layout). */
    public static void content(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
