/*
 * Composes the settings screen body for whichever section the selectedTab state holds. The
 * constructor only stores the stores, callbacks and states handed in by the screen. invoke runs as
 * a composable lambda and switches on the section ordinal. Each branch opens a replace group,
 * remembers the callback objects that section needs, hands off to the section composable and
 * closes the group. Sections 3, 11 and 12 emit their column layouts inline instead of delegating.
 * When the composer allows skipping, the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import java.util.Collections;
import java.util.Map;

public final class SettingsContent implements Function2 {
    /**
     * Source of the stores, device data and container, and the identity key for most remembered
     * callbacks, so a new instance rebuilds them.
     */
    public final Database2 appContainer;
    /**
     * Passed only to the saved-player section.
     */
    public final ComposeLambda layoutSpec;
    /**
     * Captured by the grid section's SampleRequest callback.
     */
    public final FocusRequester focusRequester;
    /**
     * Read in the about section as an UpdateInfo or null. Null after a finished check means the
     * installed version is current.
     */
    public final MutableState licenseState;
    /**
     * Run by the quit button in section 12.
     */
    public final ValueSupplier3 onQuit;
    /**
     * May be null. It feeds the support code, the fingerprint row and the profile loader's key.
     */
    public final String deviceId;
    public final String buildLabel;
    public final Long cachedAt;
    public final ValueSupplier3 onRefresh;
    /**
     * Supplies the channel count for section 2 and the playlist name for section 6, and is passed
     * whole to section 8.
     */
    public final Playlist channelCatalog;
    /**
     * Handed to several sections and used as a remember key compared by identity, so a new
     * navigator rebuilds the callbacks that capture it.
     */
    public final Navigator2 navigator;
    public final SuspendFunction onOpen;
    public final ValueSupplier3 onBack;
    public final SuspendFunction onSelectItem;
    public final Function2 infoContent;
    /**
     * May be null, and the saved-player section draws only when it is not.
     */
    public final PlayerState activeChannel;
    public final SuspendFunction onPlayAction;
    public final SuspendFunction onEdit;
    /**
     * Keyed by SettingsPane. Only the RECORDINGS entry is read here.
     */
    public final Map focusRequesters;
    /**
     * Both a key and an argument for the grid section's SampleRequest callback.
     */
    public final MutableState versionState;
    /**
     * Holds the SettingsScreenState, read with getValue during composition. Its section picks the
     * branch, and its buffer, display, channelPrefs and parental fields feed the matching
     * sections.
     */
    public final MutableState selectedTab;
    public final SuspendFunction onToggle;
    public final SuspendFunction onLicenseCheck;

    /**
     * Parameter order differs from field order. versionState and licenseState arrive as
     * MutableState but are stored as ValueHolder.
     */
    public SettingsContent(Database2 appContainer, String deviceId, String buildLabel, Long cachedAt,
                           ValueSupplier3 onRefresh, Playlist channelCatalog, Navigator2 navigator,
                           SuspendFunction onOpen, ValueSupplier3 onBack, SuspendFunction onSelectItem,
                           Function2 infoContent, PlayerState activeChannel, SuspendFunction onPlayAction,
                           SuspendFunction onEdit, Map focusRequesters, MutableState versionState,
                           MutableState selectedTab, SuspendFunction onToggle, SuspendFunction onLicenseCheck,
                           ComposeLambda layoutSpec, FocusRequester focusRequester, MutableState licenseState,
                           ValueSupplier3 onQuit) {
        this.appContainer = appContainer;
        this.deviceId = deviceId;
        this.buildLabel = buildLabel;
        this.cachedAt = cachedAt;
        this.onRefresh = onRefresh;
        this.channelCatalog = channelCatalog;
        this.navigator = navigator;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.onSelectItem = onSelectItem;
        this.infoContent = infoContent;
        this.activeChannel = activeChannel;
        this.onPlayAction = onPlayAction;
        this.onEdit = onEdit;
        this.focusRequesters = focusRequesters;
        this.versionState = versionState;
        this.selectedTab = selectedTab;
        this.onToggle = onToggle;
        this.onLicenseCheck = onLicenseCheck;
        this.layoutSpec = layoutSpec;
        this.focusRequester = focusRequester;
        this.licenseState = licenseState;
        this.onQuit = onQuit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // These four setters are applied to every column node emitted inline, in the order measure
        // policy, local map, key hash, modifier, right after the node is created or reused.
        NodeSetter setModifier = ThemeTokens.setModifier;
        NodeSetter setCompositeKeyHash = ThemeTokens.setCompositeKeyHash;
        NodeSetter setLocalMap = ThemeTokens.setLocalMap;
        NodeSetter setMeasurePolicy = ThemeTokens.setMeasurePolicy;
        Database2 appContainer = this.appContainer;
        MediaRepository primaryStore = appContainer.primaryStore;
        AppContainer container = appContainer.container;
        ComposeScope scope = ComposeScope.of(composer);
        // The boxed changed flags must be an Integer; a null or other type fails at the unboxing
        // cast.
        int flags = (Integer) changed;
        // Unscaled gap for the grid section, scaled separately for each of its two spacings.
        Integer gridGap = 28;
        Alignment.Horizontal start = ThemeTokens.start;
        VerticalArrangement top = ComposeDefaults.top;
        // shouldExecute receives the lowest bit of flags, plus true unless the low two bits equal
        // 2. Flags 2 give (0, false) and flags 0 give (0, true). When it says no, skipCurrentGroup
        // keeps what was composed before.
        if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableState selectedTab = this.selectedTab;
            // The enum ordinal selects the case, and a value outside 0 to 12 reaches the default
            // branch.
            int ordinal = ((SettingsScreenState) selectedTab.getValue()).section.ordinal();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            String deviceId = this.deviceId;
            ValueSupplier3 onRefresh = this.onRefresh;
            Playlist channelCatalog = this.channelCatalog;
            Navigator2 navigator = this.navigator;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            // Marks a slot that has never held a remembered value. Each remember block below
            // builds its object on this marker or when one of its keys changed, and otherwise
            // reuses the stored object.
            Object empty = Composers.empty;
            // One branch per settings section
            switch (ordinal) {
                case 0:
                    {
                        // Each branch opens a replace group under its own key and closes it before
                        // break. Switching sections therefore replaces the whole group instead of
                        // reusing slots laid out by another section.
                        scope.startReplaceGroup(1133369361);
                        MediaRepository accountStore = appContainer.accountStore;
                        // Built from the container's base URL. The support code from
                        // supportCode(deviceId) is shown on the licence screen.
                        String accountUrl = container.getBaseUrl() + "/account";
                        String discriminator = StringUtilsKt.supportCode(deviceId);
                        // Remembered slots are read in a fixed order on every composition, so the
                        // two remember blocks here must keep their sequence. The first is rebuilt
                        // only when appContainer changes identity.
                        boolean changedContainer = scope.changedInstance(appContainer);
                        Object rememberedValue = scope.rememberedValue();
                        if (changedContainer || rememberedValue == empty) {
                            ActionFunction reference = new ActionFunction(appContainer, (byte) 13);
                            scope.updateRememberedValue(reference);
                            rememberedValue = reference;
                        }
                        ValueSupplier3 clock = (ValueSupplier3) (FunctionMarker) rememberedValue;
                        // The profile loader is keyed on appContainer identity and on deviceId by
                        // equality. A different device id therefore builds a new loader holding
                        // the new value.
                        boolean changedKeys = scope.changedInstance(appContainer) | scope.changed(deviceId);
                        Object rememberedValue2 = scope.rememberedValue();
                        if (changedKeys || rememberedValue2 == empty) {
                            rememberedValue2 = new ProfileLoader(appContainer, deviceId, null, (byte) 6);
                            scope.updateRememberedValue(rememberedValue2);
                        }
                        SuspendFunction callback = (SuspendFunction) rememberedValue2;
                        SettingsListContent.licenceScreen(primaryStore, accountStore, deviceId, buildLabel, cachedAt, accountUrl, discriminator, clock, callback, onRefresh, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 1:
                    scope.startReplaceGroup(1133388431);
                    ComposeSupport.accountSection(primaryStore, deviceId, onRefresh, scope, 0);
                    scope.endGroup(false);
                    break;
                case 2:
                    {
                        scope.startReplaceGroup(776004184);
                        // Both outcomes open an inner group, under different keys, so the slot
                        // table distinguishes a present player from an absent one. Null draws
                        // nothing.
                        PlayerState savedPlayer = this.activeChannel;
                        if (savedPlayer == null) {
                            scope.startReplaceGroup(776004183);
                            scope.endGroup(false);
                        } else {
                            scope.startReplaceGroup(776004184);
                            // The channel count is re-read from the catalog's list on every
                            // composition.
                            int channelCount = channelCatalog.channels.size();
                            boolean changedContainer = scope.changedInstance(appContainer);
                            Object rememberedValue = scope.rememberedValue();
                            // Built with the same kind byte as section 0's clock, but stored in
                            // this branch's own slot.
                            if (changedContainer || rememberedValue == empty) {
                                rememberedValue = new ActionFunction(appContainer, (byte) 13);
                                scope.updateRememberedValue(rememberedValue);
                            }
                            SettingsRows.savedPlayerSection(savedPlayer, channelCount, (ValueSupplier3) (FunctionMarker) rememberedValue, onToggle, onLicenseCheck, layoutSpec, scope, 0);
                            scope.endGroup(false);
                        }
                        scope.endGroup(false);
                        break;
                    }
                case 3:
                    {
                        scope.startReplaceGroup(1133443270);
                        // The outer column uses top arrangement and start alignment on a plain
                        // modifier, and its key hash, locals and modifier are gathered before the
                        // node starts.
                        MeasurePolicy columnPolicy = DefaultFactory.column(top, start, scope, 0);
                        int keyHash = Long.hashCode(scope.compositeKeyHash);
                        CompositionLocalMap locals = scope.currentLocalMap();
                        Modifier materialized = ModifierSupport.materialize(scope, modifier);
                        ComposeRuntime.companion.getClass();
                        // A node is created only while the composer is inserting. On later
                        // compositions the existing node is reused and the setters below update
                        // only what differs.
                        scope.startReusableNode();
                        if (scope.isInserting) {
                            scope.createNode(nodeConstructor);
                        } else {
                            scope.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, scope, columnPolicy);
                        NodeUpdaters.set(setLocalMap, scope, locals);
                        KeyHashSupport.setKeyHash(keyHash, scope, setCompositeKeyHash, scope);
                        NodeUpdaters.set(setModifier, scope, materialized);
                        SettingsRows.hintText(Localizer.localize("How much of a channel is kept in hand as it plays. More is steadier on a weak connection and further behind live; less is the reverse. If nothing stutters, leave this alone.",
                                null), null, scope, 0, 2);
                        float space = DimensUtils.scaled(12, scope);
                        // The option list is a nested column whose rows sit 12 scaled units apart.
                        MeasurePolicy optionsPolicy = DefaultFactory.column(new SizedRow(space), start, scope, 0);
                        int optionsKeyHash = Long.hashCode(scope.compositeKeyHash);
                        CompositionLocalMap optionsLocals = scope.currentLocalMap();
                        Modifier optionsModifier = ModifierSupport.materialize(scope, modifier);
                        scope.startReusableNode();
                        if (scope.isInserting) {
                            scope.createNode(nodeConstructor);
                        } else {
                            scope.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, scope, optionsPolicy);
                        NodeUpdaters.set(setLocalMap, scope, optionsLocals);
                        KeyHashSupport.setKeyHash(optionsKeyHash, scope, setCompositeKeyHash, scope);
                        NodeUpdaters.set(setModifier, scope, optionsModifier);
                        scope.startReplaceGroup(-2060728715);
                        // Draws one radio row per BufferProfile entry, selected when it equals the
                        // state's buffer. With three entries and the buffer equal to the second,
                        // only the second row is drawn selected. Each row's lambda is remembered
                        // under a fixed key inside the loop group.
                        for (BufferProfile entry : BufferProfile.getEntries()) {
                            boolean selected = entry == ((SettingsScreenState) selectedTab.getValue()).buffer;
                            SettingsRows.radioRow(selected, false, Localizer.localize(entry.label, null), 0L, null,
                                    ComposeLambdas.rememberLambda(1656170372, new SettingsOption(entry, selected, navigator), scope), scope,
                                    196608, 26);
                        }
                        // Groups close in order: the loop group, the options column node, the
                        // outer column node after the trailing hint, and finally the section
                        // group.
                        scope.endGroup(false);
                        scope.endGroup(true);
                        // Padding mask 13 leaves start, end and bottom at their defaults, so only
                        // the 36 scaled units of top padding apply.
                        SettingsRows.hintText(Localizer.localize("Takes effect on the next channel you open.", null),
                                Paddings.padding(modifier, 0.0F, DimensUtils.scaled(36, scope), 0.0F, 0.0F, 13), scope, 0, 0);
                        scope.endGroup(true);
                        scope.endGroup(false);
                        break;
                    }
                case 4:
                    {
                        scope.startReplaceGroup(1133473786);
                        // Display settings come from the state, and the apply callback is rebuilt
                        // only for a new navigator instance.
                        MotionSettings brushState = ((SettingsScreenState) selectedTab.getValue()).display;
                        boolean changedNavigator = scope.changedInstance(navigator);
                        Object rememberedValue = scope.rememberedValue();
                        if (changedNavigator || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(navigator, (byte) 0);
                            scope.updateRememberedValue(rememberedValue);
                        }
                        SettingsPanels.brushPanel(brushState, (SuspendFunction) (FunctionMarker) rememberedValue, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 5:
                    {
                        scope.startReplaceGroup(778065033);
                        // The grid gets a SkipRow built with 3 and two spacings, each 28 units
                        // scaled for the screen.
                        SkipRow row = new SkipRow(3);
                        float firstGap = DimensUtils.scaled(gridGap, scope);
                        SizedRow firstSpacing = new SizedRow(firstGap);
                        float secondGap = DimensUtils.scaled(gridGap, scope);
                        SizedRow secondSpacing = new SizedRow(secondGap);
                        MutableState state2 = this.versionState;
                        // The sample callback is rebuilt when versionState changes by equality or
                        // navigator by identity.
                        boolean changed11 = scope.changed(state2) | scope.changedInstance(navigator);
                        Object rememberedValue = scope.rememberedValue();
                        if (changed11 || rememberedValue == empty) {
                            rememberedValue = new SampleRequest(focusRequester, navigator, state2, (byte) 11);
                            scope.updateRememberedValue(rememberedValue);
                        }
                        SettingsListContent.grid(row, null, null, null, secondSpacing, firstSpacing, null, false, null, (SuspendFunction) rememberedValue, scope, 0, 0, 926);
                        scope.endGroup(false);
                        break;
                    }
                case 6:
                    {
                        scope.startReplaceGroup(1133417273);
                        // Four callbacks are remembered in consecutive slots. Three are keyed on
                        // appContainer and one on navigator, and their read order must stay fixed
                        // for the slots to line up.
                        ChannelPrefs bufferProfile = ((SettingsScreenState) selectedTab.getValue()).channelPrefs;
                        String playlistName = channelCatalog.name;
                        boolean changed12 = scope.changedInstance(appContainer);
                        Object rememberedValue = scope.rememberedValue();
                        if (changed12 || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(appContainer, (byte) 1);
                            scope.updateRememberedValue(rememberedValue);
                        }
                        SuspendFunction onRun = (SuspendFunction) (FunctionMarker) rememberedValue;
                        boolean changed13 = scope.changedInstance(appContainer);
                        Object rememberedValue2 = scope.rememberedValue();
                        if (changed13 || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionLambda(appContainer, (byte) 2);
                            scope.updateRememberedValue(rememberedValue2);
                        }
                        SuspendFunction configure = (SuspendFunction) (FunctionMarker) rememberedValue2;
                        boolean changed14 = scope.changedInstance(appContainer);
                        Object rememberedValue3 = scope.rememberedValue();
                        if (changed14 || rememberedValue3 == empty) {
                            rememberedValue3 = new FunctionAdapter2(appContainer);
                            scope.updateRememberedValue(rememberedValue3);
                        }
                        Function2 adapter = (Function2) (FunctionMarker) rememberedValue3;
                        boolean changed15 = scope.changedInstance(navigator);
                        Object rememberedValue4 = scope.rememberedValue();
                        if (changed15 || rememberedValue4 == empty) {
                            rememberedValue4 = new ActionLambda(navigator, (byte) 3);
                            scope.updateRememberedValue(rememberedValue4);
                        }
                        // The channel prefs come from the state and the playlist name from the
                        // catalog, alongside the four remembered callbacks.
                        MediaUtils.profileSection(bufferProfile, playlistName, onRun, configure, adapter, (SuspendFunction) (FunctionMarker) rememberedValue4, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 7:
                    {
                        scope.startReplaceGroup(1133427729);
                        // The parental state comes from the state. The secondary store and two
                        // remembered callbacks go to the section.
                        ParentalState boxLayout = ((SettingsScreenState) selectedTab.getValue()).parental;
                        MediaRepository secondaryStore = appContainer.secondaryStore;
                        boolean changed16 = scope.changedInstance(appContainer);
                        Object rememberedValue = scope.rememberedValue();
                        if (changed16 || rememberedValue == empty) {
                            rememberedValue = new ActionFunction(appContainer, (byte) 11);
                            scope.updateRememberedValue(rememberedValue);
                        }
                        ValueSupplier3 onPicked = (ValueSupplier3) (FunctionMarker) rememberedValue;
                        boolean changed17 = scope.changedInstance(navigator);
                        Object rememberedValue2 = scope.rememberedValue();
                        if (changed17 || rememberedValue2 == empty) {
                            // Keyed on the navigator instance, so the adapter sees the current
                            // navigator.
                            rememberedValue2 = new CallbackAdapter(navigator, (byte) 29);
                            scope.updateRememberedValue(rememberedValue2);
                        }
                        ChannelFactory.section(boxLayout, secondaryStore, onPicked, (SuspendFunction) (FunctionMarker) rememberedValue2, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 8:
                    {
                        scope.startReplaceGroup(1133392126);
                        // The reload callback is keyed on appContainer. The info callback pairs
                        // navigator and infoContent, and is rebuilt when the navigator changes
                        // identity or infoContent changes by equality.
                        boolean changed18 = scope.changedInstance(appContainer);
                        Object rememberedValue = scope.rememberedValue();
                        if (changed18 || rememberedValue == empty) {
                            rememberedValue = new ActionFunction(appContainer, (byte) 12);
                            scope.updateRememberedValue(rememberedValue);
                        }
                        ValueSupplier3 onReload = (ValueSupplier3) (FunctionMarker) rememberedValue;
                        SettingsScreenState value = (SettingsScreenState) selectedTab.getValue();
                        PreferencesRepository playbackOptions = container.preferences();
                        boolean changedNavigator = scope.changedInstance(navigator);
                        Function2 infoContent = this.infoContent;
                        boolean changed19 = changedNavigator | scope.changed(infoContent);
                        Object rememberedValue2 = scope.rememberedValue();
                        if (changed19 || rememberedValue2 == empty) {
                            rememberedValue2 = new PairedCallback(navigator, infoContent, (byte) 10);
                            scope.updateRememberedValue(rememberedValue2);
                        }
                        Function2 onInfo = (Function2) rememberedValue2;
                        // onOpen, onBack and onSelectItem are passed through as stored, without
                        // remembering.
                        SettingsSections.playlistSection(channelCatalog, onReload, value, navigator, onOpen, onBack, playbackOptions, this.onSelectItem, onInfo, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 9:
                    {
                        scope.startReplaceGroup(1133438285);
                        PreferencesRepository profilePreferences = container.preferences();
                        SettingsPane recordings = SettingsPane.RECORDINGS;
                        // Map.get returns null when the map has no RECORDINGS entry, and that null
                        // reaches the section unchanged.
                        FocusRequester recordingsFocus = (FocusRequester) this.focusRequesters.get(recordings);
                        SettingsRows.recordingsSection(profilePreferences, onEdit, recordingsFocus, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 10:
                    {
                        scope.startReplaceGroup(1133431985);
                        DeviceInfo deviceInfo = appContainer.deviceInfo;
                        MediaRepository mediaRepo = container.mediaRepository;
                        SuspendFunction onPlay = this.onPlayAction;
                        // The play callback is rebuilt when onPlayAction changes by equality or
                        // navigator by identity.
                        boolean changedPlay = scope.changed(onPlay) | scope.changedInstance(navigator);
                        Object rememberedValue = scope.rememberedValue();
                        if (changedPlay || rememberedValue == empty) {
                            rememberedValue = new PlayActionLambda(onPlay, navigator, (byte) 2);
                            scope.updateRememberedValue(rememberedValue);
                        }
                        ComposeMediaHelpers.mediaSection(deviceInfo, mediaRepo, deviceId, (SuspendFunction) rememberedValue, scope, 0);
                        scope.endGroup(false);
                        break;
                    }
                case 11:
                    {
                        scope.startReplaceGroup(1133519976);
                        // The about section scrolls. A remembered scroll state goes on the plain
                        // modifier, then the same inline column emission runs as in the buffer
                        // section.
                        Modifier scrollModifier = Scrolling.scrollable(modifier, Scrolling.rememberScrollState(scope), true, true);
                        MeasurePolicy columnPolicy = DefaultFactory.column(top, start, scope, 0);
                        int keyHash = Long.hashCode(scope.compositeKeyHash);
                        CompositionLocalMap locals = scope.currentLocalMap();
                        Modifier materialized = ModifierSupport.materialize(scope, scrollModifier);
                        ComposeRuntime.companion.getClass();
                        scope.startReusableNode();
                        if (scope.isInserting) {
                            scope.createNode(nodeConstructor);
                        } else {
                            scope.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, scope, columnPolicy);
                        NodeUpdaters.set(setLocalMap, scope, locals);
                        KeyHashSupport.setKeyHash(keyHash, scope, setCompositeKeyHash, scope);
                        NodeUpdaters.set(setModifier, scope, materialized);
                        SettingsRows.hintText(Localizer.localize("A player for the playlists you already have. It ships with no channels and no provider relationships, sends nothing home but licence checks, fault reports and an anonymous check for a newer version, and stores everything else on this television.",
                                null), null, scope, 0, 2);
                        DeviceDetails details = appContainer.deviceDetails;
                        UpdateService updates = container.updates;
                        // collectAsState turns the update service's finished flag into state, so
                        // this body composes again when the check ends.
                        boolean checkFinished = (Boolean) ComposeDefaults.collectAsState(updates.checkFinished(), scope, 0).getValue();
                        MutableState licenseState = this.licenseState;
                        // Up to date once the check has finished without offering a newer version
                        boolean upToDate;
                        // Example: check finished and no UpdateInfo held gives upToDate true, so
                        // the version row is not flagged and the up-to-date line appears. A
                        // running check, or a finished one that holds an UpdateInfo, gives false,
                        // so the row is flagged and no status line appears.
                        if (checkFinished && (UpdateInfo) licenseState.getValue() == null) {
                            upToDate = true;
                        } else {
                            upToDate = false;
                        }
                        SettingsListContent.infoRow(Localizer.localize("Version", null), "1.0.1105", 0L, !upToDate, scope, 0, 4);
                        if (upToDate) {
                            // The two branches open groups under different keys, so showing or
                            // hiding the status line changes which group occupies this slot.
                            scope.startReplaceGroup(329606298);
                            // localize fills the version placeholder from this singleton map.
                            Map map = Collections.singletonMap("version", "1.0.1105");
                            map.getClass();
                            SettingsListContent.statusText(Localizer.localize("Lumen\u00b7TV is up to date ({version}).", map), null, scope, 0, 2);
                        } else {
                            scope.startReplaceGroup(1627937528);
                        }
                        scope.endGroup(false);
                        // A non-null UpdateInfo shows the update notice whatever the finished flag
                        // says.
                        UpdateInfo updateInfo = (UpdateInfo) licenseState.getValue();
                        if (updateInfo == null) {
                            scope.startReplaceGroup(1627967969);
                        } else {
                            scope.startReplaceGroup(1627967970);
                            SettingsSections.updateNotice(updateInfo, updates, scope, 8);
                        }
                        scope.endGroup(false);
                        SettingsListContent.infoRow(Localizer.localize("Build", null), Localizer.localize("production", null), 0L, false, scope, 0, 12);
                        String supportLabel = Localizer.localize("Support code", null);
                        String supportCode = StringUtilsKt.supportCode(deviceId);
                        // A null support code shows a dash.
                        SettingsListContent.infoRow(supportLabel, supportCode == null ? "\u2014" : supportCode, 0L, false, scope, 0, 12);
                        // A null device id shows a dash. Otherwise StringHelpers.take cuts the id
                        // to 12 characters and an ellipsis is appended.
                        SettingsListContent.infoRow(Localizer.localize("Device fingerprint", null), deviceId != null ? StringHelpers.take(deviceId, 12).concat("\u2026") : "\u2014",
                                0L, false, scope, 0, 12);
                        String modelLabel = Localizer.localize("Model", null);
                        String model = details.model;
                        // Only an empty model or Android version string falls back to the dash.
                        // Both fields are dereferenced directly.
                        SettingsListContent.infoRow(modelLabel, model.length() == 0 ? "\u2014" : model, 0L, false, scope, 0, 12);
                        String androidLabel = Localizer.localize("Android version", null);
                        String androidVersion = details.androidVersion;
                        SettingsListContent.infoRow(androidLabel, androidVersion.length() == 0 ? "\u2014" : androidVersion, 0L, false, scope, 0, 12);
                        SettingsListContent.infoRow(Localizer.localize("License server", null), "https://api.orbitplayer.example", 0L, false, scope, 0, 12);
                        // Closes the column node, then the section group.
                        scope.endGroup(true);
                        scope.endGroup(false);
                        break;
                    }
                case 12:
                    {
                        scope.startReplaceGroup(1133565609);
                        // The quit section is a plain column holding the hint and a text button
                        // that runs onQuit.
                        MeasurePolicy columnPolicy = DefaultFactory.column(top, start, scope, 0);
                        int keyHash = Long.hashCode(scope.compositeKeyHash);
                        CompositionLocalMap locals = scope.currentLocalMap();
                        Modifier materialized = ModifierSupport.materialize(scope, modifier);
                        ComposeRuntime.companion.getClass();
                        scope.startReusableNode();
                        if (scope.isInserting) {
                            scope.createNode(nodeConstructor);
                        } else {
                            scope.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, scope, columnPolicy);
                        NodeUpdaters.set(setLocalMap, scope, locals);
                        KeyHashSupport.setKeyHash(keyHash, scope, setCompositeKeyHash, scope);
                        NodeUpdaters.set(setModifier, scope, materialized);
                        SettingsRows.hintText(Localizer.localize("The television goes back to its home screen. Nothing is lost \u2014 your playlists, favourites and licence stay on this set.",
                                null), null, scope, 0, 2);
                        Buttons.textButton(Localizer.localize("Quit Lumen\u00b7TV", null), onQuit, null, null, null, false, false, ButtonDecoration.NONE, null,
                                null, null, scope, 12582912, 0, 1916);
                        scope.endGroup(true);
                        scope.endGroup(false);
                        break;
                    }
                default:
                    // An unknown ordinal opens and closes an empty group, calls
                    // noWhenBranchMatched, and returns null instead of Unit.
                    scope.startReplaceGroup(1133373392);
                    scope.endGroup(false);
                    SharedFunctions.noWhenBranchMatched();
                    return null;
            }
        } else {
            // Leaves the group's previous output in place.
            scope.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
