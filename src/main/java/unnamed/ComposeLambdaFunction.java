/*
 * Holds two composable bodies behind one Function2(composer, changed), picked by kind. Kind 0
 * wraps a Modifier together with a packed size. A specified size opens a layout node whose
 * modifier is limited by that size and calls EmptyContent inside it. The unspecified value calls
 * EmptyContent with the bare modifier. Kind 1 draws the label of a ThemeTokensHolder, padded by 24
 * and 14 scaled units, and passes the stored long to the text call.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction implements Function2 {
    public final byte kind;
    /**
     * Kind 0 reads this as two packed float bit patterns; kind 1 passes it unchanged to the text
     * call.
     */
    public final long time;
    public final Object payload;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) payload;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // Passes the low bit of changed and whether its two low bits differ from binary
                // 10; for changed = 2 that is (0, false). When this returns false, the group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long size = this.time;
                    // The unspecified size packs NaN into both halves.
                    if (size != 9205357640488583168L) {
                        composer.startReplaceGroup(-1244013944);
                        // The high 32 bits become the first float and the low 32 bits the second;
                        // a size packed from 48f and 24f passes those two values.
                        Modifier sized = SizeModifiers.sizeIn(modifier, Float.intBitsToFloat((int) (size >> 32)),
                                Float.intBitsToFloat((int) (size & 0xffffffffL)), 0.0F, 0.0F, 12);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(UiConstants.boxAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierUtils.materialize(composer, sized);
                        composer.startReusableNode();
                        // While inserting, a fresh node comes from the layout-node factory;
                        // otherwise the node at this slot is reused. Either way, the setters below
                        // update it.
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        EmptyContent.content(null, composer, 0, 1);
                        // The two end calls close, innermost first, the node opened by
                        // startReusableNode and then the replace group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // A different group key keeps this branch's slots apart from the sized
                        // branch.
                        composer.startReplaceGroup(-1243644858);
                        EmptyContent.content(modifier, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ThemeTokensHolder tokens = (ThemeTokensHolder) payload;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = tokens.label;
                    TypeStyle style = TextStyles.label;
                    float horizontal = DimensUtils.scaled(24, composer);
                    float vertical = DimensUtils.scaled(14, composer);
                    Modifier padded = Objects2.paddingSymmetric(Modifiers.EMPTY, horizontal, vertical);
                    TextViews.text(label, style, this.time, padded, 0, 1, 0, null, composer, 196608, 464);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposeLambdaFunction(ThemeTokensHolder text, long time) {
        this.kind = 1;
        this.payload = text;
        this.time = time;
    }

    public ComposeLambdaFunction(long time, Modifier modifier) {
        this.kind = 0;
        this.time = time;
        this.payload = modifier;
    }
}
