/*
 * Renders one guide screen body in Compose. It draws a time ruler for the current window, then a
 * full-width box. The box holds a highlighted bar at the current time, when that time falls inside
 * the window, and a list emitted through yg1.c. Its inputs are fixed in the constructor, and guide
 * data is read from the GuideState in stateHolder on each pass. The list's modifier chain gains a
 * position callback, a key handler and a mutedState callback, in that order. The handler and the
 * list content are remembered lambdas, rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import java.util.Set;

public final class PlayerScreenContent implements dk1 {
    public final MutableState stateHolder;
    public final FocusRequester modifier;
    public final GuideViewModel onAction;
    public final CoroutineScope dataSource;
    public final LazyListState scope;
    public final Function1 onDismiss;
    public final int index;
    public final Set selected;
    public final Function1 onSelect;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState durationState;
    public final FocusRequester onSeek;
    public final MutableState volumeState;
    public final MutableState mutedState;
    public final FocusRequester onToggle;

    public PlayerScreenContent(MutableState stateHolder, FocusRequester modifier, GuideViewModel onAction, CoroutineScope dataSource, LazyListState scope, Function1 onDismiss, int index, Set selected, Function1 onSelect, MutableState titleState, MutableState subtitleState, MutableState durationState, FocusRequester onSeek, MutableState volumeState, MutableState mutedState, FocusRequester onToggle) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.onAction = onAction;
        this.dataSource = dataSource;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.index = index;
        this.selected = selected;
        this.onSelect = onSelect;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.durationState = durationState;
        this.onSeek = onSeek;
        this.volumeState = volumeState;
        this.mutedState = mutedState;
        this.onToggle = onToggle;
    }

    /**
     * Returns Unit on both paths. ComposerCompat.shouldExecute is given bit 0 of changed and
     * whether its low two bits differ from 2; when it returns false, the group is skipped to its
     * end and nothing is emitted.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposerCompat.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            MutableState stateHolder = this.stateHolder;
            // The ruler is emitted before the box, so it is a sibling of the box rather than
            // inside it.
            GuideContent.TimeRuler(((GuideState) stateHolder.getValue()).timeWindow(), composer, 0);
            Modifier boxModifier = Sizing.fillWidth(Modifiers.base(), 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission follows the Compose pattern: on first insertion a new layout node is
            // created, otherwise the existing one is reused. The measure policy, locals, key hash
            // and modifier are then written to it, and endNode at the end closes this box around
            // the bar and the list.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer keyHash = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, layoutModifier);
            TimeSpan timeWindow = ((GuideState) stateHolder.getValue()).timeWindow();
            long now = ((GuideState) stateHolder.getValue()).nowMs;
            long start = timeWindow.startMs;
            // Offset of the current time inside the window, 240 units per hour.
            Number offset;
            // Both ends of the window are inclusive. For a start 90 minutes before now, (5,400,000
            // / 3,600,000) × 240 gives 360. A time outside the window leaves offset null, so no
            // bar is drawn.
            if (now >= start && now <= timeWindow.endMs) {
                offset = (now - start) / 3.6E06 * 240.0;
            } else {
                offset = null;
            }
            // Both branches open a replace group with its own key, so the composer keeps the bar's
            // presence and absence apart between passes.
            if (offset == null) {
                composer.startReplaceGroup(253201155);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(253201156);
                // The bar's x position is (offset + 280) × 2 before scaling, so an offset of 120
                // places it at 800 and an offset of 0 at 560.
                float lineX = Dimens.scaled((offset.doubleValue() + 280.0) * 2.0, composer);
                Modifier lineModifier = Sizing.width(Modifiers.offset(Modifier.Companion, lineX, 0.0F, 2), Dimens.scaled(4, composer)).then(bl4.b).then(new al5(1.0F));
                int alphaLevel = Palette.alphaScale;
                BoxKit.box(b8.s(lineModifier, Palette.withAlpha(70, Palette.primary), ModifierKit.RECTANGLE), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier focusModifier = b50.z(bl4.c, this.modifier);
            // Remembered with no keys, so this callback is created once on first composition and
            // then kept.
            Object positionCallback = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (positionCallback == empty) {
                positionCallback = new LayoutCallbacks((byte) 20);
                composer.updateRememberedValue(positionCallback);
            }
            Modifier positionedModifier = bt2.c0(focusModifier, (pj1) positionCallback);
            // The non-short-circuit | makes every changed call run on each pass. Each call reads
            // and stores one slot, so the number of calls must not vary between compositions.
            boolean stateChanged = composer.changed(stateHolder);
            GuideViewModel onAction = this.onAction;
            boolean actionChanged = stateChanged | composer.changedInstance(onAction);
            CoroutineScope dataSource = this.dataSource;
            boolean sourceChanged = actionChanged | composer.changedInstance(dataSource);
            LazyListState scope = this.scope;
            boolean handlerChanged = sourceChanged | composer.changed(scope);
            Object keyHandler = composer.rememberedValue();
            MutableState titleState = this.titleState;
            MutableState subtitleState = this.subtitleState;
            MutableState durationState = this.durationState;
            FocusRequester onSeek = this.onSeek;
            MutableState volumeState = this.volumeState;
            // Only stateHolder, onAction, dataSource and scope are keys. titleState,
            // subtitleState, durationState, onSeek and volumeState are captured, but a change in
            // them alone keeps the old handler.
            if (handlerChanged || keyHandler == empty) {
                KeyEventHandler2 handler = new KeyEventHandler2(titleState, stateHolder, onAction, dataSource, subtitleState, durationState, scope, onSeek, volumeState);
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            Modifier keyModifier = g45.y(b8.h0(positionedModifier, (pj1) keyHandler));
            Object stateCallback = composer.rememberedValue();
            if (stateCallback == empty) {
                // Like the position callback, this mutedState callback is built only once.
                stateCallback = new StateCallbacks(this.mutedState, (byte) 6);
                composer.updateRememberedValue(stateCallback);
            }
            Modifier listModifier = e42.q0(keyModifier, (pj1) stateCallback);
            // Content keys are stateHolder, onAction, index, selected, onDismiss and onSelect;
            // onToggle and the captured states are not checked.
            boolean contentStateChanged = composer.changed(stateHolder) | composer.changedInstance(onAction);
            int index = this.index;
            boolean indexChanged = contentStateChanged | composer.changed(index);
            Set selected = this.selected;
            boolean selectionChanged = indexChanged | composer.changedInstance(selected);
            Function1 onDismiss = this.onDismiss;
            boolean dismissChanged = selectionChanged | composer.changed(onDismiss);
            Function1 onSelect = this.onSelect;
            boolean contentChanged = dismissChanged | composer.changed(onSelect);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                GuideListContent listContent = new GuideListContent(index, this.onToggle, onSeek, onDismiss, onSelect, onAction, stateHolder, titleState, volumeState, durationState, subtitleState, selected);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // The assembled modifier chain, the list state and the remembered content go to yg1.c
            // inside the box, and endNode then closes the box opened above.
            yg1.c(listModifier, scope, null, null, null, null, false, null, (pj1) content, composer, 0, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
