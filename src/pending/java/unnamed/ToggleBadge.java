/*
 * Composable that emits one box layout node holding ToggleIcon for a playback controller. It works
 * out which arguments changed, and remembers a flow derived from the controller's stateView plus
 * two modifier lambdas keyed on active and overlayState. When a restart scope exists, it registers
 * an updater that replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlinx.coroutines.flow.Flow;

public abstract class ToggleBadge {
    /**
     * Shared value built once when the class loads.
     */
    public static final CodeTable badgeShape;

    static {
        ProviderFactory2 providerFactory2 = new ProviderFactory2((byte) 9);
        badgeShape = new CodeTable(providerFactory2, (byte) 1);
    }

    public static final void drawBadge(PlaybackController2 playbackController2, boolean active, OverlayState overlayState, ContentScale contentScale, ComposeScope composer, int changed) {
        Channel stateView = playbackController2.stateView;
        composer.startRestartGroup(-1194802725);
        int flags;
        // Each argument has a 3-bit slot in changed. An argument is checked here only when the
        // caller left its slot 0, and the check adds either the changed bit (4, 32, 256, 2048) or
        // the same bit (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            flags = (composer.changedRef(playbackController2) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(overlayState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(contentScale.ordinal()) ? 2048 : 1024;
        }
        // Work is skipped only when every argument is marked same and bit 0 is clear: 1171 keeps
        // bit 0 and the four same bits, and 1170 is exactly 2 + 16 + 128 + 1024.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            boolean controllerChanged = composer.changed(playbackController2);
            Object rememberedValue = composer.rememberedValue();
            PolicyKind policyKind = ComposerNull.EMPTY;
            // The derived flow is rebuilt when the controller changed or nothing is remembered
            // yet; EMPTY is the empty-slot sentinel.
            if (controllerChanged || rememberedValue == policyKind) {
                rememberedValue = CharUtils.derive(new CollectorAdapter(stateView, (byte) 2));
                composer.updateRememberedValue(rememberedValue);
            }
            // The state's initial value is read from stateView's current value.
            StateFlowBase state = ChannelFactory.toState((Flow) rememberedValue, ((PlayerState2) stateView.value.getValue()).value, composer, 0);
            float fraction = active ? 0.0f : -1.0f;
            SizeFraction sizeFraction = new SizeFraction(fraction);
            int overlayBits = flags & 896;
            int activeBits = flags & 112;
            // Example: active marked changed gives activeBits 32, so the ratio lambda is rebuilt
            // even if overlayState is unchanged.
            int ratioChanged = (overlayBits == 256 ? 1 : 0) | (activeBits == 32 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (ratioChanged != 0 || rememberedValue2 == policyKind) {
                rememberedValue2 = new RatioLambda(overlayState, active, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier sized = Equality.combine(sizeFraction, (BinaryFunction) rememberedValue2);
            int placementChanged = (activeBits == 32 ? 1 : 0) | (overlayBits == 256 ? 1 : 0);
            Object rememberedValue3 = composer.rememberedValue();
            if (placementChanged != 0 || rememberedValue3 == policyKind) {
                rememberedValue3 = new PlacementLambda(active, overlayState, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier placed = ChannelFactory.withCallback(sized, (SuspendFunction) rememberedValue3);
            BoxAlignment alignment = LayoutKeys.DEFAULT_ALIGNMENT;
            boolean fallback = false;
            LayoutPolicy layoutPolicy = Boxes.policyFor(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = UiUtils.materializeModifier(composer, placed);
            // Node setup runs in this order: start the node, create it on first insert or reuse
            // it, then set the policy, local map, key hash and modifier before drawing the child
            // and ending the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            LayoutHelpers.setValue(LayoutKeys.SET_LAYOUT_POLICY, composer, layoutPolicy);
            LayoutHelpers.setValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = keyHash;
            LayoutHelpers.setValue(LayoutKeys.SET_KEY_HASH, composer, boxedKeyHash);
            LayoutHelpers.applyKeyHash(composer);
            LayoutHelpers.setValue(LayoutKeys.SET_MODIFIER, composer, modifier);
            // The given content scale applies only while active, otherwise CONTAIN. The boolean is
            // true only when inactive with no current overlay, and flags & 14 forwards the
            // controller's change bits.
            ToggleIcon.draw(playbackController2, ((Number) state.getValue()).longValue(), active ? contentScale : ContentScale.CONTAIN, ModifierFactory.fillBoth,
                    !active && overlayState.current() == null ? true : fallback, composer, flags & 14 | 3072, 0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets an updater holding the original arguments and changed
        // bits, so the badge can be redrawn on its own.
        LayoutNodeState layoutNodeState = composer.endRestartGroup();
        if (layoutNodeState != null) {
            layoutNodeState.content = new ToggleBadgeUpdater(playbackController2, active, overlayState, contentScale, changed, (byte) 1);
        }
    }

    public static final CodeTable getBadgeShape() {
        return badgeShape;
    }
}
