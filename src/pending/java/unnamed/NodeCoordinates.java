/*
 * Most conversions forward to the node's coordinator. rootOffset is added to local positions
 * before converting outward, and to the result after converting inward. localPositionOf takes one
 * of three routes: through a shared lookahead ancestor, through each side's root wrapper, or
 * through the target's root boundary when the source is another Coordinates type. Offsets are
 * floats packed into a long, with x in the high 32 bits.
 */
package unnamed;

// Coordinates of a LayoutNodeWrapper, converted through its coordinator and the root wrapper's offset.
public final class NodeCoordinates implements Coordinates {
	public final LayoutNodeWrapper node;

	public NodeCoordinates(LayoutNodeWrapper node) {
		this.node = node;
	}

	@Override
	public boolean isAttached() { return node.coordinator.tailNode().isAttached; }

	@Override
	public long localToRoot(long relativeToLocal) { return node.coordinator.localToRoot(OffsetOps.plus(relativeToLocal, rootOffset())); }

	@Override
	public long localToWindow(long relativeToLocal) { return node.coordinator.localToWindow(OffsetOps.plus(relativeToLocal, rootOffset())); }

	@Override
	public long windowToLocal(long relativeToWindow) { return OffsetOps.plus(node.coordinator.windowToLocal(relativeToWindow), rootOffset()); }

	@Override
	public long screenToLocal(long relativeToScreen) { return OffsetOps.plus(node.coordinator.screenToLocal(relativeToScreen), rootOffset()); }

	@Override
	public long positionOf(Coordinates sourceCoordinates, long relativeToSource) { return localPositionOf(sourceCoordinates, relativeToSource); }

	@Override
	public long localPositionOf(Coordinates sourceCoordinates, long relativeToSource) {
		LayoutNodeWrapper target = node;
		if (sourceCoordinates instanceof NodeCoordinates) {
			LayoutNodeWrapper source = ((NodeCoordinates) sourceCoordinates).node;
			InnerCoordinator sourceCoordinator = source.coordinator;
			sourceCoordinator.onCoordinatesUsed();
			// The common ancestor of the two coordinators is mapped back to its lookahead wrapper.
			// A null wrapper switches to the root-based route.
			LayoutNodeWrapper sharedAncestor = target.coordinator.findCommonAncestor(sourceCoordinator).lookaheadDelegate();
			if (sharedAncestor != null) {
				// The difference is computed in integer offsets: the source position in the
				// ancestor, plus the rounded input, minus the target position. For example, a
				// source at (10,5), input (2,1) and a target at (4,4) give (8,2).
				long difference = IntOffsetOps.minus(IntOffsetOps.plus(source.positionIn(sharedAncestor, false), Coroutines.roundOffset(relativeToSource)), target.positionIn(sharedAncestor, false));
				// Each int component is widened to float and repacked as float bits, with x high
				// and y low.
				return (long) Float.floatToRawIntBits((int) (difference >> 32)) << 32
						| Float.floatToRawIntBits((int) (difference & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
			}

			LayoutNodeWrapper sourceRoot = ErrorMapper.rootDelegate(source);
			// Each side's position in its root is shifted by that root's own position, so both
			// sides are measured in the same frame.
			long sourceInRoot = IntOffsetOps.plus(IntOffsetOps.plus(source.positionIn(sourceRoot, false), sourceRoot.position), Coroutines.roundOffset(relativeToSource));
			LayoutNodeWrapper targetRoot = ErrorMapper.rootDelegate(target);
			long difference = IntOffsetOps.minus(sourceInRoot, IntOffsetOps.plus(target.positionIn(targetRoot, false), targetRoot.position));
			long differenceX = Float.floatToRawIntBits((int) (difference >> 32));
			long packed = Float.floatToRawIntBits((int) (difference & 0xFFFFFFFFL)) & 0xFFFFFFFFL | differenceX << 32;
			InnerCoordinator targetParent = targetRoot.coordinator.parent;
			InnerCoordinator sourceParent = sourceRoot.coordinator.parent;
			// The remaining conversion between the two roots is left to the parents of the root
			// coordinators.
			return targetParent.localPositionOf(sourceParent, packed);
		}

		LayoutNodeWrapper boundary = ErrorMapper.rootDelegate(target);
		InnerCoordinator boundaryCoordinator = boundary.coordinator;
		// The source is first measured in the target's root boundary, which goes through the
		// NodeCoordinates branch above.
		long inBoundary = localPositionOf(boundary.coordinates, relativeToSource);
		long boundaryPosition = boundary.position;
		long boundaryX = Float.floatToRawIntBits((int) (boundaryPosition >> 32));
		// The boundary's int position is converted to a float offset and subtracted.
		long shifted = OffsetOps.minus(inBoundary, 0xFFFFFFFFL & Float.floatToRawIntBits((int) (boundaryPosition & 0xFFFFFFFFL)) | boundaryX << 32);
		// Fails through NodeChecks when the boundary is detached, before its coordinator is used.
		if (!boundaryCoordinator.tailNode().isAttached) {
			NodeChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
		}
		boundaryCoordinator.onCoordinatesUsed();
		InnerCoordinator boundaryParent = boundaryCoordinator.parent;
		// The source's position, measured in the boundary's parent coordinator (or the boundary's
		// own coordinator when it has no parent), is added to the shifted value.
		return OffsetOps.plus(shifted, (boundaryParent != null ? boundaryParent : boundaryCoordinator).localPositionOf(sourceCoordinates, 0L));
	}

	@Override
	public void transformToScreen(float[] matrix) { node.coordinator.transformToScreen(matrix); }

	@Override
	public void transformFrom(Coordinates sourceCoordinates, float[] matrix) { node.coordinator.transformFrom(sourceCoordinates, matrix); }

	@Override
	public Point2 localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) { return node.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds); }

	@Override
	public long localToScreen(long relativeToLocal) { return node.coordinator.localToScreen(OffsetOps.plus(relativeToLocal, rootOffset())); }

	/**
	 * Width and height are packed as raw ints, not float bits, with width in the high 32 bits.
	 */
	@Override
	public long getSize() { return ((long) node.width << 32) | (node.height & 0xFFFFFFFFL); }

	public long rootOffset() {
		LayoutNodeWrapper root = ErrorMapper.rootDelegate(node);
		// The offset is the node's position in its root measured through the lookahead wrappers,
		// minus the same position measured through the coordinators.
		return OffsetOps.minus(localPositionOf(root.coordinates, 0L), node.coordinator.localPositionOf(root.coordinator, 0L));
	}

	@Override
	public Coordinates getParentCoordinates() {
		if (!isAttached()) { NodeChecks.fail("LayoutCoordinate operations are only valid when isAttached is true"); }
		// The parent comes from the outer coordinator's parent in the layout node's chain, not
		// from this wrapper's coordinator.
		InnerCoordinator parentLayout = node.coordinator.layoutNode.nodeChain.outerCoordinator.parent;
		if (parentLayout != null) {
			LayoutNodeWrapper parentWrapper = parentLayout.lookaheadDelegate();
			if (parentWrapper != null) {
				return parentWrapper.coordinates;
			}
		}
		// null when there is no parent coordinator or the parent has no lookahead wrapper.
		return null;
	}
}
