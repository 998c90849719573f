/*
 * Shared constants for a coroutine semaphore. Two sizes are read through SetUtils.getIntProperty
 * under kotlinx.coroutines property names, and four named marker objects are created once per
 * class load.
 */
package unnamed;

public abstract class SemaphoreSettings {
    public static final int maxSpinCycles = SetUtils.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * The markers are singletons, so code can test a slot against them by identity.
     */
    public static final SemaphoreMarker permitMarker = new SemaphoreMarker("PERMIT");
    public static final SemaphoreMarker takenMarker = new SemaphoreMarker("TAKEN");
    public static final SemaphoreMarker brokenMarker = new SemaphoreMarker("BROKEN");
    public static final SemaphoreMarker cancelledMarker = new SemaphoreMarker("CANCELLED");
    public static final int segmentSize = SetUtils.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
