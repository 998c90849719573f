/*
 * Composes a branded header: a full-width box of fixed height holding one row with a glyph, the
 * title, caller-supplied trailing content and a BrandShowcase driven by frameNanos. The body emits
 * layout nodes directly through the composer. Each node follows the same sequence: resolve the
 * measure policy, locals and key hash, and materialized modifier; start a replace group; insert or
 * reuse the node; provide those values; end the node. A restart scope is registered at the end so
 * the header can recompose on its own with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public abstract class LumenScreens {
    /**
     * Shared style applied to the title text below.
     */
    public static final TypeStyle defaultStyle = new TypeStyle(Fonts.primary, 108.0f, null, 0.0f, 1.3f, 108);

    public static final void LumenHeader(final ValueSupplier3 frameNanos, final Modifier modifier, final ComposeLambda content, final ComposeScope composer, final int changed) {
        Float sidePadding = 150.0f;
        frameNanos.getClass();
        composer.startRestartGroup(-1378234733);
        Integer smallPadding = 6;
        int dirty;
        // When the caller left these low change bits at zero, they are filled from the composer's
        // change check on the title string: 4 if changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed("Lumen\u00b7TV") ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The frameNanos bits are filled the same way: 32 when its instance changed, 16 otherwise.
        int flags = ((changed & 48) == 0 ? dirty | (composer.changedInstance(frameNanos) ? 32 : 16) : dirty) | 0x6d80;
        ComposeLambda trailing;
        Modifier usedModifier;
        // When the composer allows skipping, the else branch keeps the previous output through
        // skipToGroupEnd.
        if (composer.shouldUpdate(flags & 1, (flags & 9363) != 9362)) {
            trailing = content;
            Modifier base = Modifier.Companion;
            // Outer box holding the header row.
            Modifier boxModifier = ModifierFactory.withHeight(ModifierFactory.fillFraction(modifier, 1.0f), DpResolver.toDp(398.7f, composer));
            MeasurePolicy boxPolicy = ImageResources.boxPolicy(ThemeTokens.iconTint, false);
            int boxKeyHash = Long.hashCode(composer.compositionKey);
            CompositionLocalMap boxLocals = composer.getLocals();
            Modifier boxMaterialized = bt2.materialize(composer, boxModifier);
            ComposeRuntime.NODE.getClass();
            composer.startReplaceGroup();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeColor.NODE_FACTORY;
            // During first composition a new node is created from the factory; on later passes the
            // existing node is reused. The setters below update the node in both cases.
            if (inserting) {
                composer.insertNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.LOCAL_PAINTER;
            sk1.provide(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = ThemeTokens.LOCAL_LOCALS;
            sk1.provide(setLocals, composer, boxLocals);
            Integer boxHash = boxKeyHash;
            NodeSetter setKeyHash = ThemeTokens.LOCAL_HASH;
            sk1.provide(setKeyHash, composer, boxHash);
            sk1.finishSetup(composer);
            NodeSetter setModifier = ThemeTokens.LOCAL_MODIFIER;
            sk1.provide(setModifier, composer, boxMaterialized);
            // Header row: glyph, title and trailing content.
            Modifier rowBase = ModifierFactory.fillFraction(base, 1.0f);
            float startPadding = DpResolver.toDp(sidePadding, composer);
            float endPadding = DpResolver.toDp(sidePadding, composer);
            // Row padding is 150 at start and end and 101.3 on top, each converted through
            // DpResolver, and the row height is 140.4.
            Modifier rowModifier = ModifierFactory.withHeight(Equality.applyPadding(rowBase, startPadding, DpResolver.toDp(101.3f, composer), endPadding, 0.0f, 8), DpResolver.toDp(140.4f, composer));
            Alignment.Vertical alignment = ThemeTokens.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ChannelFactory.DEFAULT_ARRANGEMENT, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositionKey);
            CompositionLocalMap rowLocals = composer.getLocals();
            Modifier rowMaterialized = bt2.materialize(composer, rowModifier);
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.insertNode(nodeFactory);
            } else {
                composer.useNode();
            }
            sk1.provide(setPolicy, composer, rowPolicy);
            sk1.provide(setLocals, composer, rowLocals);
            ValueHelpers.updateSlots(rowKeyHash, composer, setKeyHash, composer);
            sk1.provide(setModifier, composer, rowMaterialized);
            CursorUtils.showText("\u25ca", TextStyles.glyphStyle, FontSizeToken.ACCENT, Equality.applyPadding(base, 0.0f, 0.0f, DpResolver.toDp(24, composer), 0.0f, 11), 0, 0, 0, null, composer, 6, 496);
            long titleColor = FontSizeToken.TITLE;
            c74 rowScope = c74.INSTANCE;
            // The title is given the remaining row width through the row scope.
            Modifier titleModifier = rowScope.fillRemaining(true);
            CursorUtils.showText("Lumen\u00b7TV", LumenScreens.defaultStyle, titleColor, titleModifier, 0, 1, 2, null, composer, flags & 0xe | 0x1b0030, 400);
            // Trailing content runs inside the row with the same row scope, so it is laid out as
            // the row's next child.
            trailing.invoke(rowScope, composer, 6 | flags >> 9 & 0x70);
            Showcase.BrandShowcase(MediaComposeHelpers.defaultState, frameNanos, Equality.applyPadding(base, DpResolver.toDp(36, composer), DpResolver.toDp(smallPadding, composer), 0.0f, DpResolver.toDp(smallPadding, composer), 4), null, composer, flags & 0x1c70);
            // The first endNode closes the row and the second closes the outer box, matching the
            // two insert-or-use steps above.
            composer.endNode(true);
            composer.endNode(true);
            usedModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            trailing = content;
        }
        // When the composer returns a scope, it gets a lambda that re-invokes the header with the
        // same frameNanos, modifier, content and change bits.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScreenContentLambda(frameNanos, usedModifier, trailing, changed, (byte) 11));
        }
    }
}
