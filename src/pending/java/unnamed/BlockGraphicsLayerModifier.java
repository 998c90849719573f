/*
 * Modifier node that measures its child at the given constraints and lays itself out at exactly
 * the child's size. Its draw step works out a layer shape and clip flag, then passes the shape to
 * SemanticsProps.setShape only when clip is on. Shape and clip come from the coordinator's cached
 * layer values when it has a layer cache. Otherwise they come from running the block in a shared
 * scratch scope.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;

public final class BlockGraphicsLayerModifier extends BaseModifier implements Modifier, SemanticsNode {
    public SuspendFunction block;

    public BlockGraphicsLayerModifier(SuspendFunction suspendFunction) {
        this.block = suspendFunction;
    }

    @Override
    public final boolean usesIntrinsicSize() {
        return false;
    }

    @Override
    public final LayoutResult measure(ResultResolver resultResolver, MeasureScope measureScope, long l) {
        Placement placement = measureScope.measure(l);
        // For example, a child measured at 100 by 40 gives a 100 by 40 layout, and the child is
        // placed through PlaceAction.
        return resultResolver.layout(placement.width, placement.height, Alignment.empty, new PlaceAction(placement, this, (byte)4));
    }

    @Override
    public final boolean isSizeDependent() {
        return false;
    }

    @Override
    public final void draw(Dispatcher dispatcher) {
        // The coordinator supplies the density, the size and any cached layer shape and clip.
        LayerCoordinator coordinator = ArrayUtils.requireCoordinator(this, 2);
        OutlineShape shape;
        boolean clip;
        if (!coordinator.hasLayerCache) {
            // The scratch scope is a static field shared across calls: it is created on first use
            // and reset before each later use.
            GraphicsLayerScopeImpl scope = ArrayUtils.scratchScope;
            if (scope == null) {
                ArrayUtils.scratchScope = new GraphicsLayerScopeImpl();
            } else {
                scope.reset();
            }
            // Evaluates the block in the shared scratch layer scope.
            GraphicsLayerScopeImpl layerScope = ArrayUtils.scratchScope;
            layerScope.density = coordinator.layoutNode.density;
            layerScope.size = ResultKt.toSize(coordinator.size);
            StateSnapshot snapshot = Snapshots.current();
            SuspendFunction readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The finally block passes the snapshot, the previous state and the read observer
            // captured beforehand to restoreNonObservable, so that step runs even if the block
            // throws.
            StateSnapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
            try {
                this.block.invoke(layerScope);
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, readObserver);
            }
            shape = layerScope.shape;
            clip = layerScope.clip;
        } else {
            shape = coordinator.layerShape;
            clip = coordinator.layerClip;
        }
        // With clip off, this pass sets nothing on the dispatcher.
        if (!clip) {
            return;
        }
        SemanticsProps.setShape(dispatcher, shape);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
