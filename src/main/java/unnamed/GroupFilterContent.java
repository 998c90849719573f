/*
 * Three-argument composable lambda over a shared query state. Kind 0 lays out a horizontally
 * padded box holding a full-width text field bound to the query and labelled "Filter groups". Any
 * other kind shows a line saying that no group matches the query. Each branch skips its body when
 * the composer reports that it can skip.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupFilterContent implements ComposeLambda {
    public final byte kind;
    public final MutableState query;

    public GroupFilterContent(MutableState mutableFlag, byte b) {
        this.kind = b;
        this.query = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableFlag = this.query;
        switch (this.kind) {
            case 0:
                RowScope contentScope = (RowScope) obj;
                ComposeScope composeScope = (ComposeScope) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 differ from
                // 16. Example: flags 16 give false for the second argument, and flags 17 give
                // true.
                if (composeScope.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    float fB = DpResolver.resolve(640, composeScope);
                    Modifier modifierRoot = ModifierRoot.instance;
                    Modifier inset = ModifierFactory.paddingHorizontal(modifierRoot, fB);
                    LayoutPolicy layoutPolicy = BoxLayout.measurePolicy(ThemeTokens.alignment, false);
                    // The composite key hash is taken before the node starts and is later stored
                    // on the node.
                    int iHashCode = Long.hashCode(composeScope.compositeKeyHash);
                    LocalsMap localsMap = composeScope.currentLocals();
                    Modifier inset2 = ModifierMaterializer.materialize(composeScope, inset);
                    // A new layout node is created while inserting; otherwise the existing node is
                    // reused.
                    composeScope.startReusableNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(NodeConstructors.layoutNode);
                    } else {
                        composeScope.useNode();
                    }
                    // Measure policy, locals and key hash are set, then the node is synced, and
                    // only then is the materialized modifier applied.
                    ComposeRuntime.set(ThemeTokens.setPolicy, composeScope, layoutPolicy);
                    ComposeRuntime.set(ThemeTokens.setLocals, composeScope, localsMap);
                    Integer integer = iHashCode;
                    ComposeRuntime.set(ThemeTokens.setKeyHash, composeScope, integer);
                    ComposeRuntime.syncNode(composeScope);
                    ComposeRuntime.set(ThemeTokens.setModifier, composeScope, inset2);
                    String str = (String) mutableFlag.getValue();
                    // The change handler is built once and kept in the remembered slot; the EMPTY
                    // sentinel means nothing is stored yet.
                    Object objN = composeScope.rememberedValue();
                    if (objN == ComposerNull.EMPTY) {
                        objN = new QueryChangeHandler(mutableFlag, (byte) 8);
                        composeScope.updateRememberedValue(objN);
                    }
                    Widgets.textField(str, (Function1) objN, Localizer.translate("Filter groups", null), ModifierFactory.fillWidth(modifierRoot, 1.0f), false, 0, null, null, false, composeScope, 3120, 496);
                    // Closes the node opened by startReusableNode; skipping the call would leave
                    // the node open.
                    composeScope.endNode(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                ComposeScope composeScope2 = (ComposeScope) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composeScope2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Replaces {q} in the message with the current query, so a query of abc reads:
                    // No group matches “abc”.
                    String strSubstituteSingle = ResourceUtils.substituteSingle("q", (String) mutableFlag.getValue(), "No group matches \u201c{q}\u201d.");
                    CursorUtils.text(strSubstituteSingle, TextStyles.textStyle164, FontSizeToken.regular, null, 0, 0, 0, null, composeScope2, 0, 504);
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
