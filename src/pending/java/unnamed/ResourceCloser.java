package unnamed;

import kotlin.Unit;

public final class ResourceCloser
implements ComposeLambda {
    public final ResourceHandle ResourceHandle;

    public ResourceCloser(ResourceHandle resourceHandle) {
        this.ResourceHandle = resourceHandle;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Throwable t = (Throwable)object;
        ResourceHandle handle = (ResourceHandle)object2;
        Codec codec = (Codec)object3;
        // All three arguments must be non-null, or close is never reached.
        t.getClass();
        handle.getClass();
        codec.getClass();

        // Closes the handle given at construction, not the one passed as argument.
        this.ResourceHandle.close();

        return Unit.INSTANCE;
    }
}
