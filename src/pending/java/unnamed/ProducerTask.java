/*
 * Supplier whose kind byte selects one of three layout values for a ContentHost. Kinds 0 and 1
 * each run a named stage, "dataBuilder" or "positioner", through the host's stage runner. The
 * stage's result is captured in a MutableRef, and the call fails if that ref is still null
 * afterwards. Kind 1's stage gets its value from a kind-2 ProducerTask. Kind 2 computes
 * root-relative bounds from the host's coordinates, or returns BoundingBox.ZERO when those
 * coordinates are not attached.
 */
package unnamed;

public final class ProducerTask implements ValueSupplier3 {
    public final byte kind;
    public final ContentHost owner;
    public final LayoutScope scope;

    public ProducerTask(ContentHost contentHost, LayoutScope layoutScope, byte b) {
        this.kind = b;
        this.owner = contentHost;
        this.scope = layoutScope;
    }

    @Override
    public final Object get() {
        MutableRef mutableRef;
        byte b = this.kind;
        LayoutScope layoutScope = this.scope;
        ContentHost contentHost = this.owner;
        switch (b) {
            case 0:
                Stage stage = contentHost.dataBuilderStage;
                ScopeTask scopeTask = new ScopeTask(layoutScope, (byte) 0);
                mutableRef = new MutableRef();
                // The result is read from mutableRef only after run returns; a null value there is
                // reported as an uninitialized result.
                contentHost.stages.run("dataBuilder", stage, new OpcodeTask(mutableRef, scopeTask, (byte) 2));
                Object obj = mutableRef.value;
                if (obj != null) {
                    return (LayoutData) obj;
                }
                Equality.throwUninitialized("result");
                throw null;
            case 1:
                Stage stage2 = contentHost.positionerStage;
                // The positioner stage wraps a kind-2 task, so its value comes from the default
                // branch below.
                ProducerTask producerTask = new ProducerTask(contentHost, layoutScope, (byte) 2);
                mutableRef = new MutableRef();
                contentHost.stages.run("positioner", stage2, new OpcodeTask(mutableRef, producerTask, (byte) 2));
                Object obj2 = mutableRef.value;
                if (obj2 != null) {
                    return (BoundingBox) obj2;
                }
                Equality.throwUninitialized("result");
                throw null;
            default:
                Object source = contentHost.coordinatesSource.get();
                // Detached coordinates are handled the same as absent ones.
                Coordinates coordinates = (Coordinates) (((Coordinates) source).isAttached() ? source : null);
                if (coordinates == null) {
                    return BoundingBox.ZERO;
                }
                // Local bounds are shifted by the root position of the local origin (0L), which
                // gives bounds relative to the root.
                return layoutScope.boundsOf(coordinates).translate(coordinates.toRootPosition(0L));
        }
    }
}
