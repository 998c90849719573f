package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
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
		Composer composer = (Composer) obj;
		int flags = (Integer) obj2;
        // Kind 0 wraps content in a full-width node with a shaped image state of resolved size 48;
        // any other kind only invokes content.
        switch (kind) {
			case 0:
				// When Q returns false, T() is called instead and content does not run.
				if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 3) != 2 ? true : defaultValue)) {
					Modifier modifierFillMaxWidth = ModifierFactory.fillWidth(Modifier.Companion, 1.0f);
					float border = DimensUtils.resolve(48, composer);
					BorderSpec borderStroke = new BorderSpec((byte) 1);
					ShapeSpec shapeSpec = new ShapeSpec(border, borderStroke);
					ImageState imageState = ImageUtils.create(shapeSpec, InterceptorKey.defaultKey, composer, 48);
					int keyHash = composer.getCompoundKeyHash();
					Slot slot = composer.getCurrentCompositionLocalMap();
					Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
					composer.startReusableNode();
					// Branches on composer.getInserting(): a new node from NodeFactory.newNode, otherwise l0();
					// the parameters below are applied on both paths.
					if (composer.getInserting()) {
						composer.createNode(NodeFactory.newNode);
					} else {
						composer.useNode();
					}
					BuilderParameters.set(InterceptorKey.imageStateKey, composer, imageState);
					BuilderParameters.set(InterceptorKey.slotKey, composer, slot);
					Integer boxedHash = keyHash;
					BuilderParameters.set(InterceptorKey.hashKey, composer, boxedHash);
					BuilderParameters.update(composer);
					BuilderParameters.set(InterceptorKey.modifierKey, composer, resolvedModifier);
					// Content runs only after all parameters are set, and before p(true).
					content.invoke(marker, composer, 6);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			default:
				if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
					content.invoke(marker, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
		}

	}
}
