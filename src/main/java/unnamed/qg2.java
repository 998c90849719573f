package unnamed;

/**
 * What a lifecycle effect's block returned, held while the effect is active (androidx.lifecycle
 * compose's LifecycleStopOrDisposeEffectResult / LifecyclePauseOrDisposeEffectResult): a() runs
 * its stop-or-dispose step.
 */
public interface qg2 {
    void a();
}
