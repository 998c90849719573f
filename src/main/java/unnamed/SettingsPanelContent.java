/*
 * Implements four Compose bodies behind one ek1, picked by kind, with six untyped slots cast back
 * to that body's arguments on each call. Kind 0 draws a restore button. Kind 1 lists audio tracks,
 * subtitle tracks or VideoScale options, depending on the PanelTab ordinal. Kind 2 draws an error
 * title, a width-capped message and a row of two buttons inside a box scope. Any other kind,
 * including the 3 set by the typed constructor, renders SettingsPanel.Panel from two state
 * holders. Each body is skipped when ComposerCompat.shouldExecute says so, and most click lambdas
 * are remembered, keyed on what they capture.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

public final class SettingsPanelContent implements ek1 {
    // Selects which body this lambda renders.
    public final byte kind;
    /**
     * Slot meaning depends on kind. Kind 0 reads first as the restore code and sixth as a progress
     * state, kind 1 reads first as the PanelTab, and the default body reads sixth as onSelect.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the default panel body. Kind 3 matches no case label, so g falls to default, which
     * expects the controller in first, onClose and onBack in second and third, the two states in
     * fourth and fifth, and onSelect in sixth, exactly as stored here.
     */
    public SettingsPanelContent(PlayerPanelController controller, nj1 onClose, nj1 onBack, pj1 onSelect, MutableState uiState, MutableState tracks) {
        kind = 3;
        this.first = controller;
        this.second = onClose;
        this.third = onBack;
        this.sixth = onSelect;
        this.fourth = uiState;
        this.fifth = tracks;
    }

    /**
     * Returns Unit for kinds 0, 2 and default, and for kind 1 with its three known ordinals; kind
     * 1 with any other ordinal returns null once x11.b() returns. Kinds 0, 1 and default test
     * (changed & 0x11) != 16, while kind 2 tests 0x13 against 18 after folding in the receiver's
     * state.
     */
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object empty = ComposerNull.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String code = (String) first;
                    RestoreManager restoreManager = (RestoreManager) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    MutableState restoreState = (MutableState) fourth;
                    MutableState statusState = (MutableState) fifth;
                    MutableState progressState = (MutableState) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (ComposerCompat.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
                        String label = Localization.translate("Restore from my phone", null);
                        // The RestoreAction is rebuilt when code, restoreManager or coroutineScope
                        // changes; the three MutableStates it receives are captured but are not
                        // keys.
                        boolean invalid = composer.changed(code) | composer.changedInstance(restoreManager) | composer.changedInstance(coroutineScope);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new RestoreAction(code, restoreManager, coroutineScope, restoreState, statusState, progressState);
                            composer.updateRememberedValue(onClick);
                        }
                        // The flag argument code != null is false for a null code, while a
                        // RestoreAction is still remembered and holds that null code.
                        Buttons.button(label, (nj1) onClick, null, null, null, false, code != null, ButtonDecoration.NONE, null, null, null, composer,
                                12582912, 0, 1852);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    PanelTab tab = (PanelTab) first;
                    PlayerState2 tracks = (PlayerState2) second;
                    FocusRequester focusRequester = (FocusRequester) third;
                    PlayerPanelController controller = (PlayerPanelController) fourth;
                    nj1 onMultiView = (nj1) fifth;
                    PlayerUiState uiState = (PlayerUiState) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (ComposerCompat.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
                        // Ordinal 0 lists audio tracks, 1 lists subtitle tracks and 2 lists
                        // VideoScale entries. Each branch opens a replace group with its own key,
                        // so the composer can tell the branches apart.
                        int ordinal = tab.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    composer.startReplaceGroup(-1361842208);
                                    composer.startReplaceGroup(-182476500);
                                    Iterator iterator = VideoScale.getEntries().iterator();
                                    int position = 0;
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        int nextPosition = position + 1;
                                        // The counter is negative only after wrapping past
                                        // Integer.MAX_VALUE entries, and that path never returns.
                                        if (position < 0) {
                                            b8.z0();
                                            throw null;
                                        }
                                        VideoScale option = (VideoScale) next;
                                        String label = Localization.translate(option.label, null);
                                        boolean isSelected = option == uiState.viewOption;
                                        // Only the first row gets focusRequester, so focus can be
                                        // requested on the first option alone.
                                        FocusRequester rowFocus = position == 0 ? focusRequester : null;
                                        // Keyed on the option's ordinal rather than the instance.
                                        // BoundAction gets byte 25 here, 24 for subtitle rows and
                                        // 23 for audio rows.
                                        boolean invalid = composer.changedInstance(controller) | composer.changed(option.ordinal());
                                        Object onClick = composer.rememberedValue();
                                        if (invalid || onClick == empty) {
                                            onClick = new BoundAction(controller, option, (byte) 25);
                                            composer.updateRememberedValue(onClick);
                                        }
                                        SettingsPanel.OptionRow(label, isSelected, rowFocus, (nj1) onClick, composer, 0);
                                        position = nextPosition;
                                    }
                                    composer.endReplaceGroup();
                                    // The Multi-view row appears only when onMultiView is non-null
                                    // and is never shown as selected. The else branch opens an
                                    // empty group under a separate key, so both cases keep the
                                    // same group depth.
                                    if (onMultiView != null) {
                                        composer.startReplaceGroup(-182465747);
                                        SettingsPanel.OptionRow(Localization.translate("Multi-view", null), false, null, onMultiView, composer, 432);
                                    } else {
                                        composer.startReplaceGroup(-1361417043);
                                    }
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                } else {
                                    // For any other ordinal an empty group is emitted and x11.b()
                                    // is called; if it returns, unit becomes null and g returns
                                    // null.
                                    composer.startReplaceGroup(-182512866);
                                    composer.endReplaceGroup();
                                    x11.b();
                                    unit = null;
                                }
                            } else {
                                composer.startReplaceGroup(-1362375811);
                                // The Off row is selected exactly when selectedText is null, and
                                // it takes the focus requester, so in this tab no track row is
                                // focused first.
                                String offLabel = Localization.translate("Off", null);
                                String selectedSubtitleId = tracks.selectedText;
                                List subtitleTracks = tracks.textTracks;
                                boolean subtitlesOff = selectedSubtitleId == null;
                                boolean controllerChanged = composer.changedInstance(controller);
                                Object onOff = composer.rememberedValue();
                                if (controllerChanged || onOff == empty) {
                                    onOff = new SubtitleOffAction(controller, (byte) 0);
                                    composer.updateRememberedValue(onOff);
                                }
                                SettingsPanel.OptionRow(offLabel, subtitlesOff, focusRequester, (nj1) onOff, composer, 0);
                                composer.startReplaceGroup(-182490608);
                                for (TextTrack track : (List<TextTrack>) subtitleTracks) {
                                    String label = SettingsPanel.trackLabel(track.language, track.label);
                                    // With selectedText null, equals is false for every track, so
                                    // only Off shows as selected. With selectedText en, only the
                                    // track whose id is en shows as selected.
                                    boolean isSelected = track.id.equals(tracks.selectedText);
                                    // Each row's action is keyed on the controller and that track
                                    // instance.
                                    boolean invalid = composer.changedInstance(controller) | composer.changedInstance(track);
                                    Object onClick = composer.rememberedValue();
                                    if (invalid || onClick == empty) {
                                        onClick = new BoundAction(controller, track, (byte) 24);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    SettingsPanel.OptionRow(label, isSelected, null, (nj1) onClick, composer, 384);
                                }
                                composer.endReplaceGroup();
                                // With no text tracks, the tab shows the Off row followed by the
                                // caption; otherwise an empty group under another key is opened.
                                if (subtitleTracks.isEmpty()) {
                                    composer.startReplaceGroup(-182483177);
                                    Widgets.text(Localization.translate("This stream carries no subtitles.", null), TextStyles.caption, Palette.muted, null, 0, 0,
                                            0, null, composer, 0, 504);
                                } else {
                                    composer.startReplaceGroup(-1361917011);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-182511475);
                            // Zero or one audio track gives a single message row whose action
                            // calls controller.closePanel. Two tracks give two selectable rows,
                            // and the first takes the focus requester.
                            if (tracks.audioTracks.size() <= 1) {
                                composer.startReplaceGroup(-1362871160);
                                String message = Localization.translate("This stream declares one audio track.", null);
                                boolean controllerChanged = composer.changedInstance(controller);
                                Object onClose = composer.rememberedValue();
                                if (controllerChanged || onClose == empty) {
                                    // The closePanel function reference is remembered and rebuilt
                                    // only when the controller instance changes.
                                    onClose = new PanelFunctionReference(0, controller, PlayerPanelController.class, "closePanel", "closePanel()V", 0, (byte) 4);
                                    composer.updateRememberedValue(onClose);
                                }
                                SettingsPanel.MessageRow(message, focusRequester, (nj1) (ok1) onClose, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1362727940);
                                Iterator iterator = tracks.audioTracks.iterator();
                                int position = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextPosition = position + 1;
                                    if (position < 0) {
                                        b8.z0();
                                        throw null;
                                    }
                                    AudioTrackInfo track = (AudioTrackInfo) next;
                                    String label = SettingsPanel.trackLabel(track.language, track.label);
                                    boolean isSelected = track.id.equals(tracks.selectedAudio);
                                    FocusRequester rowFocus = position == 0 ? focusRequester : null;
                                    boolean invalid = composer.changedInstance(controller) | composer.changedInstance(track);
                                    Object onClick = composer.rememberedValue();
                                    if (invalid || onClick == empty) {
                                        onClick = new BoundAction(controller, track, (byte) 23);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    SettingsPanel.OptionRow(label, isSelected, rowFocus, (nj1) onClick, composer, 0);
                                    position = nextPosition;
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) first;
                    String message = (String) second;
                    ActionWrapper actionWrapper = (ActionWrapper) third;
                    nj1 onRetry = (nj1) fourth;
                    FocusRequester retryFocus = (FocusRequester) fifth;
                    nj1 onTypeInstead = (nj1) sixth;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Integer spacing = 24;
                    // When bits 1 and 2 of changed are both clear, the receiver's state is
                    // unknown, so boxScope is compared: 4 marks it changed and 2 unchanged. The
                    // later check then skips only when (changed & 0x13) is 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if (ComposerCompat.shouldExecute(composer, changed & 1, (changed & 0x13) != 18)) {
                        TypeStyle titleStyle = TextStyles.title;
                        long titleColor = Palette.primary;
                        // Spacing 24 is scaled for the title padding and for the gap between the
                        // buttons; the message box pads by a scaled 32.
                        float titlePadding = Dimens.scaled(spacing, composer);
                        Modifier base = Modifier.Companion;
                        Widgets.text(title, titleStyle, titleColor, UiHelpers.paddingAll(base, titlePadding), 0, 0, 0, null, composer, 0, 496);
                        Modifier messageModifier = UiHelpers.paddingAll(base, Dimens.scaled(32, composer));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, messageModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        Function2 setLocals = UiConstants.setLocalMap;
                        NodeUpdater.set(setLocals, composer, localMap);
                        Integer keyHash = compositeKey;
                        Function2 setKeyHash = UiConstants.setCompositeKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeUpdater.updateKeyHash(composer);
                        Function2 setModifier = UiConstants.setModifier;
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        TypeStyle bodyStyle = TextStyles.body;
                        // The message width is held between 0 and HeroText.charsWidth(56, ...)
                        // measured in the body style.
                        Widgets.text(message, bodyStyle, Palette.secondary, SizeModifiers.widthIn(base, 0.0F, HeroText.charsWidth(56, bodyStyle, composer, 0), 1), 0, 0, 0, null, composer, 0, 496);
                        // Closing the box here makes the message box and the following button row
                        // siblings after the title.
                        composer.endNode();
                        float buttonGap = Dimens.scaled(spacing, composer);
                        // Row children are spaced by the scaled 24 gap, with a SpacingAlignment
                        // built from byte 1, and are aligned by UiConstants.rowAlignment.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(buttonGap, new SpacingAlignment((byte) 1)), UiConstants.rowAlignment, composer, 0);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeUpdater.setKeyHash(rowKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // Both button actions pass through actionWrapper.wrap, and only the Try
                        // again button gets retryFocus. These wrapped actions are created on every
                        // pass, not remembered.
                        Buttons.button(Localization.translate("Try again", null), actionWrapper.wrap(onRetry), null, null, null, false, false, null, retryFocus, null, null,
                                composer, 100663296, 0, 1788);
                        String typeLabel = Localization.translate("Type it here instead", null);
                        BoundAction typeAction = actionWrapper.wrap(onTypeInstead);
                        Buttons.button(typeLabel, typeAction, null, null, null, false, false, null, null, null, null, composer, 0, 0, 2044);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PlayerPanelController controller = (PlayerPanelController) first;
                    nj1 onClose = (nj1) second;
                    nj1 onBack = (nj1) third;
                    pj1 onSelect = (pj1) sixth;
                    // Values are read with getValue during composition, so a change in either
                    // holder is observed on a later pass. The holders themselves, not their
                    // values, serve as remember keys.
                    State uiStateHolder = (MutableState) fourth;
                    State tracksHolder = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (ComposerCompat.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
                        PlayerUiState uiState = (PlayerUiState) uiStateHolder.getValue();
                        PlayerState2 tracks = (PlayerState2) tracksHolder.getValue();
                        // The dismiss action is rebuilt when controller, onClose or onBack
                        // changes.
                        boolean dismissChanged = composer.changedInstance(controller) | composer.changed(onClose) | composer.changed(onBack);
                        Object onDismiss = composer.rememberedValue();
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new PanelDismissAction(controller, onClose, onBack, (byte) 0);
                            composer.updateRememberedValue(onDismiss);
                        }
                        nj1 dismissAction = (nj1) (ok1) onDismiss;
                        // The secondary action is remembered whatever the flag says, keyed on
                        // controller, onSelect and the uiState holder.
                        boolean secondaryChanged = composer.changedInstance(controller) | composer.changed(onSelect) | composer.changed(uiStateHolder);
                        Object onSecondary = composer.rememberedValue();
                        if (secondaryChanged || onSecondary == empty) {
                            onSecondary = new SecondaryAction(controller, onSelect, uiStateHolder, (byte) 16);
                            composer.updateRememberedValue(onSecondary);
                        }
                        nj1 secondaryAction = (nj1) onSecondary;
                        // SettingsPanel.Panel receives the secondary action only when
                        // secondaryActionEnabled is true in the current uiState; otherwise it
                        // receives null.
                        SettingsPanel.Panel(uiState, tracks, controller, dismissAction, ((PlayerUiState) uiStateHolder.getValue()).secondaryActionEnabled ? secondaryAction : null, composer, 520);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for every kind. Slots are stored positionally and g casts them according
     * to kind, so a caller must supply the types that kind's branch expects.
     */
    public SettingsPanelContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
