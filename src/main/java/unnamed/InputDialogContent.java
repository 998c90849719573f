/*
 * Composable body of a modal input dialog. It draws a full-size translucent black layer whose taps
 * go to a remembered DismissHandler. On that layer sits a rounded, bordered card holding a column:
 * an optional title, the subtitle, an optional hint, and a row of eight dots showing how many
 * characters the String in state holds. Below the row come an optional warning, the ConfirmContent
 * slot and a Cancel button. The box, column and row are emitted as nested nodes, and each node
 * group is closed by a matching endGroup(true) in reverse order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class InputDialogContent implements Function2 {
    public final boolean enabled;
    public final MutableState state;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String warning;
    public final ValueSupplier3 onCancel;
    public final Function1 onConfirm;
    public final String query;
    public final Function1 onQueryChange;

    public InputDialogContent(boolean enabled, MutableState state, String title, String subtitle, String hint, String warning, ValueSupplier3 onCancel, Function1 onConfirm, String query, Function1 onQueryChange) {
        this.enabled = enabled;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.warning = warning;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ComposeScope scope = ComposeScope.of(obj);
        int num = (Integer) obj1;
        // Only when the low two changed bits are exactly 2 is the second argument false, which
        // lets shouldCompose allow a skip. If it returns false, skipGroup keeps the previous
        // dialog as it is.
        if (scope.shouldCompose(num & 1, (num & 3) != 2)) {
            Modifier fill = SizeModifiers.FILL;
            int alpha = Palette.alphaScale;
            // The base layer fills its parent with Palette.black at alpha 90. The intercept with
            // NoOpHandler is applied before the tap handler is added on top.
            Modifier base = DialogOps.layered(Borders.background(fill, Palette.withAlpha(90, Palette.black), Nodes.RECTANGLE));
            Modifier clickable = DialogOps.intercept(base, NoOpHandler.INSTANCE);
            boolean enabled = this.enabled;
            boolean changedEnabled = scope.changedBoolean(enabled);
            MutableState state = this.state;
            boolean changedState = scope.changed(state);
            Object rememberedLambda = scope.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            // The dismiss handler is rebuilt when enabled or state changes, or when its slot is
            // empty, so a tap always sees the current pair.
            if (changedEnabled || changedState || rememberedLambda == empty) {
                rememberedLambda = new DismissHandler(enabled, state);
                scope.storeRemembered(rememberedLambda);
            }
            Modifier withScrim = DialogOps.onTap(clickable, (Function1) rememberedLambda);
            // The box, column and row are emitted in the same way. Read the key hash and locals,
            // materialize the modifier, call startNode, create the node when inserting or reuse it
            // otherwise, then set policy, locals, key hash and modifier.
            BoxMeasure boxPolicy = Boxes.policy(NodeKeys.ALIGN_TOP_START, false);
            int boxHash = Long.hashCode(scope.groupKeyHash);
            LocalsMap boxLocals = scope.currentLocals();
            Modifier boxModifier = ModifierKit.materialize(scope, withScrim);
            scope.startNode();
            Function0 factory = Nodes.FACTORY;
            // inserting is true when this node has no earlier counterpart in the composition. On
            // later passes reuseNode keeps the existing node and only the setters run.
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.reuseNode();
            }
            NodeUpdater setPolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(setPolicy, scope, boxPolicy);
            NodeUpdater setPrefs = NodeKeys.SET_LOCALS;
            NodeUpdates.set(setPrefs, scope, boxLocals);
            NodeUpdater setHash = NodeKeys.SET_KEY_HASH;
            NodeUpdates.set(setHash, scope, Integer.valueOf(boxHash));
            NodeUpdates.reuseKeyHash(scope);
            NodeUpdater setComposable = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(setComposable, scope, boxModifier);

            CornerShape cardShape = Shapes.rounded(Dimens.dp(24, scope));
            long cardColor = Palette.panel;
            EmptyModifier modifierCard = EmptyModifier.INSTANCE;
            // Modifier order matters here. The background and border come before paddingAll, so
            // the 72 dp padding lies inside the 2 dp outline, and the full-width step is applied
            // last.
            Modifier border = Borders.border(Borders.background(modifierCard, cardColor, cardShape), Dimens.dp(2, scope), Palette.outline, cardShape);
            Modifier padded = Spacing.paddingAll(border, Dimens.dp(72, scope));
            Object rememberedLambda1 = scope.rememberedValue();
            // This handler takes no inputs, so it is created once, when the slot is empty, and
            // then reused for as long as the slot lives.
            if (rememberedLambda1 == empty) {
                rememberedLambda1 = new ConsumeHandler((byte) 12);
                scope.storeRemembered(rememberedLambda1);
            }
            Modifier widthCard = DialogOps.fillWidth(Nodes.withHandler(padded, (Handler) rememberedLambda1));
            Alignment.Horizontal columnAlign = NodeKeys.ALIGN_START;
            // Column children are spaced 20 dp apart and aligned to the start edge.
            float columnSpacing = Dimens.dp(20, scope);
            ColumnPolicy columnPolicy = ColumnKit.policy(new Spacing(columnSpacing, new SpacingAlign((byte) 1)), columnAlign, scope, 48);
            int columnHash = Long.hashCode(scope.groupKeyHash);
            LocalsMap columnLocals = scope.currentLocals();
            Modifier columnModifier = ModifierKit.materialize(scope, widthCard);
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.reuseNode();
            }
            NodeUpdates.set(setPolicy, scope, columnPolicy);
            NodeUpdates.set(setPrefs, scope, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, scope, setHash, scope);
            NodeUpdates.set(setComposable, scope, columnModifier);

            String title = this.title;
            // The two group keys differ so the composer can tell the title branch from the
            // no-title branch. Switching between them replaces the group instead of updating it in
            // place.
            if (title == null) {
                scope.startGroup(-550623527);
                scope.endGroup(false);
            } else {
                scope.startGroup(-550623526);
                TypeStyle titleStyle = TextStyles.tertiary40Spaced12Lh135;
                long titleColor = Palette.primary;
                Widgets.text(title, titleStyle, titleColor, null, 0, 0, 0, null, scope, 0, 504);
                scope.endGroup(false);
            }
            TypeStyle subtitleStyle = TextStyles.secondary48;
            long subtitleColor = Palette.secondary;
            // The subtitle is drawn without a null check, unlike the title, hint and warning.
            Widgets.text(this.subtitle, subtitleStyle, subtitleColor, null, 0, 0, 0, null, scope, 0, 504);

            String hint = this.hint;
            // Both branches leave their group open; the single endGroup after the if/else closes
            // whichever was started. The warning block below uses the same pattern.
            if (hint == null) {
                scope.startGroup(-550449989);
            } else {
                scope.startGroup(-550449988);
                TypeStyle hintStyle = TextStyles.secondary44Lh140;
                long hintColor = Palette.muted;
                Widgets.text(hint, hintStyle, hintColor, null, 0, 0, 0, null, scope, 0, 504);
            }
            scope.endGroup(false);

            // The dot row gets 16 dp of vertical padding and 20 dp between dots.
            Modifier pinHeight = Spacing.paddingSymmetric(modifierCard, 0.0f, Dimens.dp(16, scope), 1);
            float pinPad = Dimens.dp(20, scope);
            RowPolicy pinRow = RowKit.policy(new Spacing(pinPad, new SpacingAlign((byte) 1)), NodeKeys.ALIGN_TOP, scope, 0);
            int pinHash = Long.hashCode(scope.groupKeyHash);
            LocalsMap pinProps = scope.currentLocals();
            Modifier pinPadded = ModifierKit.materialize(scope, pinHeight);
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.reuseNode();
            }
            NodeUpdates.set(setPolicy, scope, pinRow);
            NodeUpdates.set(setPrefs, scope, pinProps);
            ComposeHelpers.setKeyHash(pinHash, scope, setHash, scope);
            NodeUpdates.set(setComposable, scope, pinPadded);

            scope.startGroup(1564521605);
            // Dot i is filled when i is less than the current length of the String in state. For a
            // 3-character value, dots 0 to 2 use Palette.primary for fill and border, and dots 3
            // to 7 use Palette.idle with a Palette.outline border. Characters past the eighth show
            // no extra dots. Reading state.getValue() during composition makes this body recompose
            // when the value changes, and the value must be a String or the cast fails.
            for (int i = 0; i < 8; ++i) {
                boolean filled = i < ((String) state.getValue()).length();
                Modifier boxSize = SizeModifiers.size(modifierCard, Dimens.dp(28, scope));
                long boxColor = filled ? Palette.primary : Palette.idle;
                CornerShape boxShape = Shapes.CIRCLE;
                Modifier boxBg = Borders.background(boxSize, boxColor, boxShape);
                Modifier boxBorder = Borders.border(boxBg, Dimens.dp(2, scope), filled ? Palette.primary : Palette.outline, boxShape);
                Boxes.box(boxBorder, scope, 0);
            }
            scope.endGroup(false);

            // Closes the dot row node.
            scope.endGroup(true);

            String warning = this.warning;
            if (warning == null) {
                scope.startGroup(-549620615);
            } else {
                scope.startGroup(-549620614);
                // The warning is shown with a fixed symbol and a space in front of it.
                String prefixed = "\u26a0 " + warning;
                TypeStyle warnStyle = TextStyles.HINT;
                long warnColor = Palette.warning;
                Widgets.text(prefixed, warnStyle, warnColor, null, 0, 0, 0, null, scope, 0, 504);
            }
            scope.endGroup(false);

            // ConfirmContent gets onConfirm, state, query, onQueryChange and enabled, wrapped in a
            // remembered composable lambda under a fixed key. This body itself reads state only to
            // draw the dots.
            Containers.show(ComposableHelpersKt.rememberLambda(-2100206989, new ConfirmContent(this.onConfirm, state, this.query, this.onQueryChange, enabled), scope), scope, 6);

            String cancelText = Localizer.localize("Cancel", null);
            // The Cancel button receives onCancel as it is, without remembering, and shows a
            // localized label.
            Buttons.textButton(cancelText, this.onCancel, null, null, null, false, false, ButtonDecoration.NONE, null, null, null, scope, 12582912, 0, 1916);

            // These close the column node and then the outer box node, in reverse order of
            // opening.
            scope.endGroup(true);
            scope.endGroup(true);

        } else {
            scope.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
