package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of a modal input dialog: a dimmed full-screen scrim, then a rounded card holding title,
 * subtitle, hint, an eight-dot progress row, a warning, the confirm content and a cancel button.
 */
public final class InputDialogContent implements Function2 {
    public final boolean enabled;
    public final MutableState state;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String warning;
    public final ValueSupplier3 onCancel;
    public final FocusTarget onConfirm;
    public final String query;
    public final Function1 onQueryChange;

    public InputDialogContent(boolean enabled, MutableState state, String title, String subtitle, String hint, String warning, ValueSupplier3 onCancel, FocusTarget onConfirm, String query, Function1 onQueryChange) {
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
        ComposeScope scope = (ComposeScope) obj;
        int num = (Integer) obj1;
        // The low two bits of num are the changed flags. When they allow skipping, the whole body
        // is replaced by skipGroup below.
        if (scope.shouldCompose(num & 1, (num & 3) != 2)) {
            FillModifier fill = SizeModifiers.FILL;
            int alpha = Palette.level;
            // The scrim is black at alpha 90, drawn as a rectangle over the full size.
            Modifier base = Flows.layered(ModifierOps.background(fill, Palette.withAlpha(90, Palette.black), LayoutOps.RECT));
            Modifier clickable = ModifierOps.intercept(base, NoOpHandler.INSTANCE);
            boolean enabled = this.enabled;
            boolean changedEnabled = scope.changedBoolean(enabled);
            MutableState state = this.state;
            boolean changedState = scope.changed(state);
            Object rememberedLambda = scope.rememberedValue();
            Sentinel empty = ComposeSentinels.EMPTY;
            // DismissHandler is rebuilt when enabled or state changes, or on first composition
            // when the slot holds the EMPTY sentinel. Otherwise the stored instance is reused, so
            // the tap modifier stays the same object.
            if (changedEnabled || changedState || rememberedLambda == empty) {
                rememberedLambda = new DismissHandler(enabled, state);
                scope.storeRemembered(rememberedLambda);
            }
            Modifier withScrim = ModifierOps.onTap(clickable, (Function1) rememberedLambda);
            BoxPolicy boxPolicy = Boxes.policy(LayoutKeys.BOX_ALIGN, false);
            int boxHash = Long.hashCode(scope.groupKeyHash);
            LocalsMap boxLocals = scope.currentLocals();
            Modifier boxModifier = LayoutOps.materialize(scope, withScrim);
            // A new node is created while inserting and reused otherwise. The setters that follow
            // then apply the policy, locals, key and modifier to that node.
            scope.startNode();
            NodeFactory factory = Nodes.FACTORY;
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.reuseNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_POLICY;
            Updaters.set(setPolicy, scope, boxPolicy);
            NodeSetter setPrefs = LayoutKeys.SET_LOCALS;
            Updaters.set(setPrefs, scope, boxLocals);
            NodeSetter setHash = LayoutKeys.SET_KEY;
            Updaters.set(setHash, scope, Integer.valueOf(boxHash));
            Updaters.finishSet(scope);
            NodeSetter setComposable = LayoutKeys.SET_MODIFIER;
            Updaters.set(setComposable, scope, boxModifier);

            RoundedShape cardShape = Shapes.rounded(Dimens.dp(24, scope));
            long cardColor = Palette.panel;
            EmptyModifier modifierCard = EmptyModifier.INSTANCE;
            Modifier border = Borders.border(ModifierOps.background(modifierCard, cardColor, cardShape), Dimens.dp(2, scope), Palette.outline, cardShape);
            Modifier padded = Objects2.paddingAll(border, Dimens.dp(72, scope));
            // This handler has no keys, so it is built once and never replaced.
            Object rememberedLambda1 = scope.rememberedValue();
            if (rememberedLambda1 == empty) {
                rememberedLambda1 = new ConsumeHandler((byte) 12);
                scope.storeRemembered(rememberedLambda1);
            }
            Modifier widthCard = Borders.fillWidth(LayoutOps.semantics(padded, (Function1) rememberedLambda1));
            HorizontalAlign columnAlign = LayoutKeys.COLUMN_ALIGN;
            float columnSpacing = Dimens.dp(20, scope);
            ColumnPolicy columnPolicy = Columns.policy(new Spacing(columnSpacing, new AlignHelper((byte) 1)), columnAlign, scope, 48);
            int columnHash = Long.hashCode(scope.groupKeyHash);
            LocalsMap columnLocals = scope.currentLocals();
            Modifier columnModifier = LayoutOps.materialize(scope, widthCard);
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.reuseNode();
            }
            Updaters.set(setPolicy, scope, columnPolicy);
            Updaters.set(setPrefs, scope, columnLocals);
            StringFormatter.setKey(columnHash, scope, setHash, scope);
            Updaters.set(setComposable, scope, columnModifier);

            String title = this.title;
            // The two branches use different group keys so composition can tell them apart. Each
            // branch opens and closes its own group.
            if (title == null) {
                scope.startGroup(-550623527);
                scope.endGroup(false);
            } else {
                scope.startGroup(-550623526);
                TextStyling titleStyle = TextStyles.TITLE;
                long titleColor = Palette.primary;
                Texts.text(title, titleStyle, titleColor, null, 0, 0, 0, null, scope, 0, 504);
                scope.endGroup(false);
            }
            TextStyling subtitleStyle = TextStyles.BODY;
            long subtitleColor = Palette.secondary;
            Texts.text(this.subtitle, subtitleStyle, subtitleColor, null, 0, 0, 0, null, scope, 0, 504);

            String hint = this.hint;
            // Both branches only open the group; the single endGroup after the branch closes it.
            if (hint == null) {
                scope.startGroup(-550449989);
            } else {
                scope.startGroup(-550449988);
                TextStyling hintStyle = TextStyles.SMALL;
                long hintColor = Palette.muted;
                Texts.text(hint, hintStyle, hintColor, null, 0, 0, 0, null, scope, 0, 504);
            }
            scope.endGroup(false);

            Modifier pinHeight = Objects2.paddingAxes(modifierCard, 0.0f, Dimens.dp(16, scope), 1);
            float pinPad = Dimens.dp(20, scope);
            RowPolicy pinRow = Rows.policy(new Spacing(pinPad, new AlignHelper((byte) 1)), LayoutKeys.ROW_ALIGN, scope, 0);
            int pinHash = Long.hashCode(scope.groupKeyHash);
            LocalsMap pinProps = scope.currentLocals();
            Modifier pinPadded = LayoutOps.materialize(scope, pinHeight);
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.reuseNode();
            }
            Updaters.set(setPolicy, scope, pinRow);
            Updaters.set(setPrefs, scope, pinProps);
            StringFormatter.setKey(pinHash, scope, setHash, scope);
            Updaters.set(setComposable, scope, pinPadded);

            scope.startGroup(1564521605);
            // There are always eight dots. Dot i is filled when i is less than the length of the
            // state's string, so "abc" fills dots 0 to 2 and any string of eight or more
            // characters fills all of them.
            for (int i = 0; i < 8; ++i) {
                boolean filled = i < ((String) state.getValue()).length();
                Modifier boxSize = SizeModifiers.size(modifierCard, Dimens.dp(28, scope));
                long boxColor = filled ? Palette.primary : Palette.idle;
                RoundedShape boxShape = Shapes.CIRCLE;
                Modifier boxBg = ModifierOps.background(boxSize, boxColor, boxShape);
                Modifier boxBorder = Borders.border(boxBg, Dimens.dp(2, scope), filled ? Palette.primary : Palette.outline, boxShape);
                Boxes.box(boxBorder, scope, 0);
            }
            scope.endGroup(false);

            // Closes the row node. The endGroup(true) calls further down close the column and then
            // the box, in reverse order of their startNode calls.
            scope.endGroup(true);

            String warning = this.warning;
            if (warning == null) {
                scope.startGroup(-549620615);
            } else {
                scope.startGroup(-549620614);
                String prefixed = "\u26a0 " + warning;
                TextStyling warnStyle = TextStyles.SMALL;
                long warnColor = Palette.warning;
                Texts.text(prefixed, warnStyle, warnColor, null, 0, 0, 0, null, scope, 0, 504);
            }
            scope.endGroup(false);

            // The confirm content gets the same state, so the dots reflect what it writes.
            Containers.show(Lambdas.composable(-2100206989, new ConfirmContent(this.onConfirm, state, this.query, this.onQueryChange, enabled), scope), scope, 6);

            String cancelText = Strings.localize("Cancel", null);
            Buttons.textButton(cancelText, this.onCancel, null, null, null, false, false, ButtonStyle.NONE, null, null, null, scope, 12582912, 0, 1916);

            scope.endGroup(true);
            scope.endGroup(true);

        } else {
            // Nothing changed, so the previous output is kept.
            scope.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
