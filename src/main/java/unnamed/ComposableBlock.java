/*
 * Composable body whose shape depends on kind. Kind 0 emits a full-width layout node and places
 * content inside it under a spaced arrangement sized by DimensUtils.b(48, composer). Every other
 * kind invokes content directly. In both cases h takes the Composer and a changed-flags int, and
 * when ComposerCompat.shouldExecute declines it skips the group.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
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
		ColumnScopeInstance marker = ColumnScopeInstance.INSTANCE;
		ComposableLambdaImpl2 content = this.content;
		Composer composer = (Composer) obj;
		int flags = (Integer) obj2;
        switch (kind) {
			case 0:
				// The low two bits of flags decide whether work is needed. When they equal 2,
				// false is passed, which lets the call skip.
				if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 3) != 2 ? true : defaultValue)) {
					Modifier modifierFillMaxWidth = ModifierFactory.fillWidth(Modifier.Companion, 1.0f);
					float border = DimensUtils.b(48, composer);
					SpacingAlignment borderStroke = new SpacingAlignment((byte) 1);
					SpacedArrangement shapeSpec = new SpacedArrangement(border, borderStroke);
					MeasurePolicy imageState = de0.a(shapeSpec, InterceptorKey.x, composer, 48);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
					Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
					// startReusableNode must be closed by endNode after content runs, so content's
					// children attach under this node.
					composer.startReusableNode();
					// Branches on composer.getInserting(): a new node from NodeFactory.newNode, otherwise l0();
					// the parameters below are applied on both paths.
					if (composer.getInserting()) {
						composer.createNode(NodeFactory.b0);
					} else {
						composer.useNode();
					}
					// The measure policy, composition-local map, boxed compound key hash and
					// materialized modifier are written into the node through BuilderParameters,
					// keyed by InterceptorKey G, F, H and E.
					BuilderParameters.F(InterceptorKey.G, composer, imageState);
					BuilderParameters.F(InterceptorKey.F, composer, slot);
					Integer boxedHash = keyHash;
					BuilderParameters.F(InterceptorKey.H, composer, boxedHash);
					BuilderParameters.y(composer);
					BuilderParameters.F(InterceptorKey.E, composer, resolvedModifier);
					content.invoke(marker, composer, 6);
					composer.endNode();
				} else {
					// Skipping keeps the composer's slot table aligned with the previous
					// composition when nothing is emitted.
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
