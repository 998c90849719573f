package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One lambda class with several bodies. kind picks the body, and the meaning of the six fields
 * depends on kind.
 */
public final class SettingsPanelContent implements ek1 {
    // Selects which body this lambda renders.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Sets kind 3, which reaches the default branch. Note the field order: fourth = uiState, fifth
     * = tracks, sixth = onSelect.
     */
    public SettingsPanelContent(PlayerPanelController controller, nj1 onClose, nj1 onBack, pj1 onSelect, w03 uiState, w03 tracks) {
        kind = 3;
        this.first = controller;
        this.second = onClose;
        this.third = onBack;
        this.sixth = onSelect;
        this.fourth = uiState;
        this.fifth = tracks;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        tv3 empty = tg0.a;
        k85 unit = k85.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // kind 0 is the restore button, 1 the tab body, 2 the retry box, and any other value the
        // whole panel.
        switch (kind) {
            case 0:
                {
                    String code = (String) first;
                    RestoreManager restoreManager = (RestoreManager) second;
                    gm0 coroutineScope = (gm0) third;
                    w03 restoreState = (w03) fourth;
                    w03 statusState = (w03) fifth;
                    w03 progressState = (w03) sixth;
                    xk1 composer = (xk1) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the change bits report no change and the composer
                    // allows skipping.
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        String label = Localization.translate("Restore from my phone", null);
                        // The click action is keyed on code, restoreManager and coroutineScope
                        // only. The three state holders are captured as they were when it was
                        // built.
                        boolean invalid = composer.f(code) | composer.h(restoreManager) | composer.h(coroutineScope);
                        Object onClick = composer.N();
                        if (invalid || onClick == empty) {
                            onClick = new RestoreAction(code, restoreManager, coroutineScope, restoreState, statusState, progressState);
                            composer.i0(onClick);
                        }
                        // The button is enabled only when a code is present.
                        Buttons.TextButton(label, (nj1) onClick, null, null, null, false, code != null, ButtonIcon.NONE, null, null, null, composer,
                                12582912, 0, 1852);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 1:
                {
                    PanelTab tab = (PanelTab) first;
                    TrackSelection tracks = (TrackSelection) second;
                    mg1 focusRequester = (mg1) third;
                    PlayerPanelController controller = (PlayerPanelController) fourth;
                    nj1 onMultiView = (nj1) fifth;
                    PlayerUiState uiState = (PlayerUiState) sixth;
                    xk1 composer = (xk1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // Ordinal 0 is audio, 1 is subtitles and 2 is view options. Any other
                        // ordinal calls x11.b() and returns null instead of unit.
                        int ordinal = tab.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    composer.Z(-1361842208);
                                    composer.Z(-182476500);
                                    Iterator iterator = ViewOption.entries.iterator();
                                    int position = 0;
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        int nextPosition = position + 1;
                                        // The index turns negative only after int overflow. That
                                        // path calls b8.z0() and throws.
                                        if (position < 0) {
                                            b8.z0();
                                            throw null;
                                        }
                                        ViewOption option = (ViewOption) next;
                                        String label = Localization.translate(option.label, null);
                                        boolean isSelected = option == uiState.viewOption;
                                        // Only the first row receives the focus requester, so
                                        // initial focus lands on the first option.
                                        mg1 rowFocus = position == 0 ? focusRequester : null;
                                        // Cached per controller and option ordinal, so each row
                                        // keeps its own action.
                                        boolean invalid = composer.h(controller) | composer.d(option.ordinal());
                                        Object onClick = composer.N();
                                        if (invalid || onClick == empty) {
                                            onClick = new BoundAction(controller, option, (byte) 25);
                                            composer.i0(onClick);
                                        }
                                        SettingsPanel.OptionRow(label, isSelected, rowFocus, (nj1) onClick, composer, 0);
                                        position = nextPosition;
                                    }
                                    composer.p(false);
                                    // The Multi-view row appears only when a callback is supplied.
                                    // Each branch opens its own group.
                                    if (onMultiView != null) {
                                        composer.Z(-182465747);
                                        SettingsPanel.OptionRow(Localization.translate("Multi-view", null), false, null, onMultiView, composer, 432);
                                    } else {
                                        composer.Z(-1361417043);
                                    }
                                    composer.p(false);
                                    composer.p(false);
                                } else {
                                    composer.Z(-182512866);
                                    composer.p(false);
                                    x11.b();
                                    unit = null;
                                }
                            } else {
                                composer.Z(-1362375811);
                                String offLabel = Localization.translate("Off", null);
                                String selectedSubtitleId = tracks.selectedSubtitleId;
                                List subtitleTracks = tracks.subtitleTracks;
                                // Off is the selected row when no subtitle id is set. It holds the
                                // focus requester, so the track rows pass null.
                                boolean subtitlesOff = selectedSubtitleId == null;
                                boolean controllerChanged = composer.h(controller);
                                Object onOff = composer.N();
                                if (controllerChanged || onOff == empty) {
                                    onOff = new SubtitleOffAction(controller, (byte) 0);
                                    composer.i0(onOff);
                                }
                                SettingsPanel.OptionRow(offLabel, subtitlesOff, focusRequester, (nj1) onOff, composer, 0);
                                composer.Z(-182490608);
                                for (SubtitleTrack track : (List<SubtitleTrack>) subtitleTracks) {
                                    String label = SettingsPanel.trackLabel(track.language, track.name);
                                    // track.id must be non-null. A null selectedSubtitleId leaves
                                    // every track unselected.
                                    boolean isSelected = track.id.equals(tracks.selectedSubtitleId);
                                    boolean invalid = composer.h(controller) | composer.h(track);
                                    Object onClick = composer.N();
                                    if (invalid || onClick == empty) {
                                        onClick = new BoundAction(controller, track, (byte) 24);
                                        composer.i0(onClick);
                                    }
                                    SettingsPanel.OptionRow(label, isSelected, null, (nj1) onClick, composer, 384);
                                }
                                composer.p(false);
                                // With no subtitle tracks, only the Off row and this note are
                                // shown.
                                if (subtitleTracks.isEmpty()) {
                                    composer.Z(-182483177);
                                    Labels.Label(Localization.translate("This stream carries no subtitles.", null), AppTextStyles.caption, Palette.muted, null, 0, 0,
                                            0, null, composer, 0, 504);
                                } else {
                                    composer.Z(-1361917011);
                                }
                                composer.p(false);
                                composer.p(false);
                            }
                        } else {
                            composer.Z(-182511475);
                            // With zero or one audio track, a single message row with a close
                            // action replaces the list.
                            if (tracks.audioTracks.size() <= 1) {
                                composer.Z(-1362871160);
                                String message = Localization.translate("This stream declares one audio track.", null);
                                boolean controllerChanged = composer.h(controller);
                                Object onClose = composer.N();
                                if (controllerChanged || onClose == empty) {
                                    // A function reference to closePanel(), rebuilt only when the
                                    // controller changes.
                                    onClose = new PanelFunctionReference(0, controller, PlayerPanelController.class, "closePanel", "closePanel()V", 0, (byte) 4);
                                    composer.i0(onClose);
                                }
                                SettingsPanel.MessageRow(message, focusRequester, (nj1) (ok1) onClose, composer, 0);
                                composer.p(false);
                            } else {
                                composer.Z(-1362727940);
                                Iterator iterator = tracks.audioTracks.iterator();
                                int position = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextPosition = position + 1;
                                    if (position < 0) {
                                        b8.z0();
                                        throw null;
                                    }
                                    AudioTrack track = (AudioTrack) next;
                                    String label = SettingsPanel.trackLabel(track.language, track.name);
                                    // track.id must be non-null. If selectedAudioId is null, no
                                    // row is selected.
                                    boolean isSelected = track.id.equals(tracks.selectedAudioId);
                                    mg1 rowFocus = position == 0 ? focusRequester : null;
                                    boolean invalid = composer.h(controller) | composer.h(track);
                                    Object onClick = composer.N();
                                    if (invalid || onClick == empty) {
                                        onClick = new BoundAction(controller, track, (byte) 23);
                                        composer.i0(onClick);
                                    }
                                    SettingsPanel.OptionRow(label, isSelected, rowFocus, (nj1) onClick, composer, 0);
                                    position = nextPosition;
                                }
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) first;
                    String message = (String) second;
                    ActionWrapper actionWrapper = (ActionWrapper) third;
                    nj1 onRetry = (nj1) fourth;
                    mg1 retryFocus = (mg1) fifth;
                    nj1 onTypeInstead = (nj1) sixth;
                    ut boxScope = (ut) receiver;
                    xk1 composer = (xk1) composerArg;
                    int changed = (Integer) changedArg;
                    Integer spacing = 24;
                    // When the caller passes no stability bits for boxScope, they are computed
                    // here: 4 means changed and 2 means unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(boxScope) ? 4 : 2;
                    }
                    // This branch uses the wider 0x13 mask because it also has a receiver
                    // argument.
                    if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                        q65 titleStyle = AppTextStyles.title;
                        long titleColor = Palette.primary;
                        float titlePadding = DimensUtils.scale(spacing, composer);
                        ex2 base = ex2.b;
                        Labels.Label(title, titleStyle, titleColor, ut.a(base, titlePadding), 0, 0, 0, null, composer, 0, 496);
                        hx2 messageModifier = ut.a(base, DimensUtils.scale(32, composer));
                        nt2 boxPolicy = ev.c(kv3.l, false);
                        int compositeKey = Long.hashCode(composer.T);
                        dg3 localMap = composer.l();
                        hx2 boxModifier = bt2.i0(composer, messageModifier);
                        ng0.c.getClass();
                        composer.c0();
                        boolean inserting = composer.S;
                        ry1 nodeFactory = p92.b0;
                        if (inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        od setPolicy = kv3.G;
                        sk1.F(setPolicy, composer, boxPolicy);
                        od setLocals = kv3.F;
                        sk1.F(setLocals, composer, localMap);
                        Integer keyHash = compositeKey;
                        od setKeyHash = kv3.H;
                        sk1.F(setKeyHash, composer, keyHash);
                        sk1.y(composer);
                        od setModifier = kv3.E;
                        sk1.F(setModifier, composer, boxModifier);
                        q65 bodyStyle = AppTextStyles.body;
                        Labels.Label(message, bodyStyle, Palette.secondary, bl4.j(base, 0.0F, p65.u(56, composer, bodyStyle), 1), 0, 0, 0, null, composer, 0, 496);
                        composer.p(true);
                        float buttonGap = DimensUtils.scale(spacing, composer);
                        // The two buttons are laid out in a row with the same scaled gap as the
                        // title padding.
                        a74 rowPolicy = z64.a(new uj(buttonGap, new w71((byte) 1)), kv3.u, composer, 0);
                        int rowKey = Long.hashCode(composer.T);
                        dg3 rowLocals = composer.l();
                        hx2 rowModifier = bt2.i0(composer, base);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        sk1.F(setPolicy, composer, rowPolicy);
                        sk1.F(setLocals, composer, rowLocals);
                        mq3.v(rowKey, composer, setKeyHash, composer);
                        sk1.F(setModifier, composer, rowModifier);
                        // Both actions go through actionWrapper. Only Try again takes the focus
                        // requester.
                        Buttons.TextButton(Localization.translate("Try again", null), actionWrapper.wrap(onRetry), null, null, null, false, false, null, retryFocus, null, null,
                                composer, 100663296, 0, 1788);
                        String typeLabel = Localization.translate("Type it here instead", null);
                        BoundAction typeAction = actionWrapper.wrap(onTypeInstead);
                        Buttons.TextButton(typeLabel, typeAction, null, null, null, false, false, null, null, null, null, composer, 0, 0, 2044);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            default:
                {
                    PlayerPanelController controller = (PlayerPanelController) first;
                    nj1 onClose = (nj1) second;
                    nj1 onBack = (nj1) third;
                    pj1 onSelect = (pj1) sixth;
                    xq4 uiStateHolder = (w03) fourth;
                    xq4 tracksHolder = (w03) fifth;
                    xk1 composer = (xk1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        PlayerUiState uiState = (PlayerUiState) uiStateHolder.getValue();
                        TrackSelection tracks = (TrackSelection) tracksHolder.getValue();
                        // The dismiss action is keyed on the controller and both close callbacks.
                        boolean dismissChanged = composer.h(controller) | composer.f(onClose) | composer.f(onBack);
                        Object onDismiss = composer.N();
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new PanelDismissAction(controller, onClose, onBack, (byte) 0);
                            composer.i0(onDismiss);
                        }
                        nj1 dismissAction = (nj1) (ok1) onDismiss;
                        boolean secondaryChanged = composer.h(controller) | composer.f(onSelect) | composer.f(uiStateHolder);
                        Object onSecondary = composer.N();
                        if (secondaryChanged || onSecondary == empty) {
                            onSecondary = new SecondaryAction(controller, onSelect, uiStateHolder, (byte) 16);
                            composer.i0(onSecondary);
                        }
                        nj1 secondaryAction = (nj1) onSecondary;
                        // The secondary action is passed only while the current state enables it.
                        // Otherwise the panel receives null.
                        SettingsPanel.Panel(uiState, tracks, controller, dismissAction, ((PlayerUiState) uiStateHolder.getValue()).secondaryActionEnabled ? secondaryAction : null, composer, 520);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor. The caller must put into each slot the type that the chosen kind casts
     * it to.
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
