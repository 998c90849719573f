package unnamed;

import kotlin.Unit;

public final class ComposableBlock implements dk1 {
	public final byte kind;
	public final ComposableLambdaImpl2 content;

	public ComposableBlock(ComposableLambdaImpl2 content, byte kind) {
		this.kind = kind;
		this.content = content;
	}

	@Override
	public final Object h(Object obj, Object obj2) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		boolean defaultValue = false;
		Marker marker = Marker.instance;
		ComposableLambdaImpl2 content = this.content;
		xk1 composer = (xk1) obj;
		int flags = (Integer) obj2;
        // Kind 0 wraps content in a full-width node with a shaped image state of resolved size 48;
        // any other kind only invokes content.
        switch (kind) {
			case 0:
				// When Q returns false, T() is called instead and content does not run.
				if (composer.Q(flags & 1, (flags & 3) != 2 ? true : defaultValue)) {
					hx2 modifierFillMaxWidth = ModifierFactory.fillWidth(ex2.b, 1.0f);
					float border = DimensUtils.resolve(48, composer);
					BorderSpec borderStroke = new BorderSpec((byte) 1);
					ShapeSpec shapeSpec = new ShapeSpec(border, borderStroke);
					ImageState imageState = ImageUtils.create(shapeSpec, InterceptorKey.defaultKey, composer, 48);
					int keyHash = Long.hashCode(composer.T);
					Slot slot = composer.l();
					hx2 resolvedModifier = bt2.i0(composer, modifierFillMaxWidth);
					composer.c0();
					// Branches on composer.S: a new node from NodeFactory.newNode, otherwise l0();
					// the parameters below are applied on both paths.
					if (composer.S) {
						composer.k(NodeFactory.newNode);
					} else {
						composer.l0();
					}
					BuilderParameters.set(InterceptorKey.imageStateKey, composer, imageState);
					BuilderParameters.set(InterceptorKey.slotKey, composer, slot);
					Integer boxedHash = keyHash;
					BuilderParameters.set(InterceptorKey.hashKey, composer, boxedHash);
					BuilderParameters.update(composer);
					BuilderParameters.set(InterceptorKey.modifierKey, composer, resolvedModifier);
					// Content runs only after all parameters are set, and before p(true).
					content.invoke(marker, composer, 6);
					composer.p(true);
				} else {
					composer.T();
				}
				return unit;
			default:
				if (composer.Q(flags & 1, (flags & 3) != 2)) {
					content.invoke(marker, composer, 0);
				} else {
					composer.T();
				}
				return unit;
		}

	}
}
