/*
 * Builds the first-run setup screens of a TV playlist app as Jetpack Compose functions, each
 * taking a Composer and a changed bitmask. showSetupScreen is the root: it keeps a saveable
 * notice, a sheet-visibility flag and an optional tick counter, then shows either a notice or
 * showPairingFlow, with showHeader drawn over it. showPairingFlow starts a PairingSession and
 * renders one screen per PairingStatus; the code state goes through showWelcome, which composes
 * showSteps, showPairingCode and the QR code. showPlaylistEntry keeps its own form and tab state
 * and works out an address fix for hosts that hold a comma or a port. Each function records dirty
 * bits, emits layout nodes with paired startNode and endNode calls, and registers an update object
 * so it can recompose on its own.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class SetupScreensKt {
    /**
     * The three setup steps in display order, each an icon kind paired with an English label.
     * showSteps draws one column per pair and localizes the label at draw time, so the list order
     * is the on-screen order.
     */
    public static final List setupSteps = ArrayUtils.toList(new Pair[]{new Pair(IconKind.PHONE, "Aim at the code"),
            new Pair(IconKind.LINK, "Paste your playlist address"), new Pair(IconKind.TELEVISION, "The TV loads it by itself")});
    /**
     * Accent colour shared by the pairing-code card border, the step rail and the step badge
     * borders.
     */
    public static final long accentColor = Palette.packed(4280953392L);
    public static final ButtonStyle titleStyle;
    public static final ButtonStyle subtitleStyle;

    static {
        // titleStyle is a copy of ButtonStyle.DEFAULT with two colours replaced. subtitleStyle is
        // then copied from titleStyle, not from DEFAULT, so it inherits every field titleStyle set
        // except the one colour it overrides.
        ButtonStyle defaults = ButtonStyle.DEFAULT;
        int alphaScale = Palette.alphaScale;
        titleStyle = ButtonStyle.copy(defaults, Palette.withAlpha(60, Palette.overlayBase), Palette.packed(4281216564L), 0L, 0L,
                0L, 0L, 4092);
        subtitleStyle = ButtonStyle.copy(titleStyle, 0L, Palette.packed(4282006080L), 0L, 0L, 0L, 0L, 16381);
    }

    /**
     * Draws a bordered card holding a "Code" label, the pairing code and a countdown of the
     * seconds left. The countdown text also carries a spoken description built from the same time
     * string.
     */
    public static final void showPairingCode(PairingCodeState codeState, Composer composer, int changed) {
        Integer cardInset = 40;
        composer.startRestartGroup(-1210193239);
        int dirty;
        // Compose's dirty bits give each parameter a 3-bit slot above bit 0. For slot 0, 4 means
        // changed, 2 means same, and 8 in the caller's mask selects identity comparison through
        // changedInstance. When the caller already knows the state (changed & 6 is not zero), its
        // bits are reused as they are.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(codeState) : composer.changedInstance(codeState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when bit 0 forces it, or when slot 0 is not exactly "same". For example,
        // dirty 2 gives (2 & 3) == 2, so shouldExecute may skip. A changed code state gives 4, and
        // the body runs.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Shape shape = Borders.roundedCorners(Dimens.scaled(cardInset, composer));
            int seconds = codeState.remainingSeconds;
            // Minutes are not padded, seconds are padded to two characters. For example, 125
            // seconds gives "2:" followed by "5" padded.
            String timeLeft = seconds / 60 + ":" + StringUtils.padStart(String.valueOf(seconds % 60), 2);
            long surfaceColor = Palette.surface;
            Modifier base = Modifier.Companion;
            Modifier cardModifier = UiHelpers.paddingSymmetric(
                    Borders.border(Borders.background(base, surfaceColor, shape), Dimens.scaled(4, composer), accentColor, shape),
                    Dimens.scaled(64, composer), Dimens.scaled(cardInset, composer));
            float gap = Dimens.scaled(44, composer);
            // A row whose children are separated by a fixed scaled gap of 44 and centred
            // vertically. The card padding above reuses cardInset, so the vertical padding equals
            // the corner radius.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(gap, new SpacingAlignment((byte) 1)), UiConstants.rowCenter, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // The same node pattern repeats for every layout in this class. A new layout node is
            // created on the first composition at this position and reused afterwards. Then its
            // measure policy, locals, key hash and modifier are set, in that order. Each startNode
            // must be closed by its own endNode before the enclosing group ends.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            Widgets.text(Localizer.localize("Code", null), TextStyles.codeLabel, Palette.textMuted, null, 0, 0, 0, null,
                    composer, 0, 504);
            String code = codeState.session.code;
            if (code == null) {
                code = "";
            }
            // A missing code becomes an empty string and is shown blank. Codes of any length other
            // than eight are drawn unchanged.
            if (code.length() == 8) {
                // Show an eight-character code as two blocks of four.
                SlidingWindowKt.checkWindowSizeStep(4, 4);
                int length = code.length();
                int fullChunks = length / 4;
                int partialChunk = length % 4 == 0 ? 0 : 1;
                // The capacity is the number of chunks, rounding up for a final partial one. With
                // eight characters that is 2 + 0 = 2.
                ArrayList chunks = new ArrayList<>(fullChunks + partialChunk);
                int next;
                // Walks the code four characters at a time and clamps the last end index to the
                // length. "ABCD1234" yields "ABCD" and then "1234"; start reaches 8 and the loop
                // ends.
                for (int start = 0; start >= 0 && start < length; start = next) {
                    next = start + 4;
                    CharSequence chunk = code.subSequence(start, next >= 0 && next <= length ? next : length);
                    chunks.add(chunk.toString());
                }
                // The chunks are joined with a single space, so "ABCD1234" is shown as "ABCD
                // 1234".
                code = CollectionUtils.join(chunks, " ", null, null, null, 62);
            }
            Widgets.text(code, TextStyles.codeValue, Palette.textHighlight, null, 0, 0, 0, null, composer, 0, 504);
            // Substitutes timeLeft for the d placeholder in the localized "{d} left" template.
            String timeLeftDescription = Localizer.fill("d", timeLeft, "{d} left");
            TypeStyle countdownStyle = TextStyles.countdown;
            long countdownColor = Palette.textSecondary;
            // The semantics block is rebuilt only when the description string changes, so each
            // tick that keeps the same text reuses it.
            boolean descriptionChanged = composer.changed(timeLeftDescription);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == ComposerNull.INSTANCE) {
                semanticsBlock = new DescriptionSemantics(timeLeftDescription);
                composer.updateRememberedValue(semanticsBlock);
            }
            Widgets.text(timeLeft, countdownStyle, countdownColor, SemanticsModifierKt.semantics(base, false, (Function1) semanticsBlock), 0, 0, 0,
                    null, composer, 0, 496);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is non-null only when this group read state during composition. The update
        // object captures the same arguments, so the runtime can rerun just this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairingCodeUpdate((byte) 12, changed, codeState));
        }
    }

    /**
     * Draws a labelled text field inside a box. The label turns to the highlight colour while the
     * field is focused. All typing and submit callbacks are passed straight to Widgets.text Field.
     */
    public static final void showToggleRow(String title, String subtitle, Function1 onClick, String hint, Modifier modifier, boolean secret,
            int keyboardType, Function0 onSubmit, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1239382486);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(hint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Bits 0x20 and 0x40 of defaults mark that secret (slot 5) and keyboardType (slot 6) were
        // omitted. Both slot bits are then set to 0x30000 or 0x180000, so those slots count as
        // known and never trigger a composer check.
        int secretDefault = defaults & 0x20;
        if (secretDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(secret) ? 131072 : 65536;
        }
        int keyboardDefault = defaults & 0x40;
        if (keyboardDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(keyboardType) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the "same" bit of each of the eight slots. The body is skipped
        // only when the result equals 0x492492, meaning all eight inputs were unchanged and
        // nothing forced a rerun.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Defaults are applied only inside the executing branch. The omitted secret becomes
            // false, and the omitted keyboard type takes the value 5 passed on to textField.
            secret = secretDefault != 0 ? false : secret;
            keyboardType = keyboardDefault != 0 ? 5 : keyboardType;
            // A focus flag remembered once per call site, starting false. It is written through
            // the focus-change callback below and read for the label colour.
            Object focusedHolder = composer.rememberedValue();
            Object empty = ComposerNull.INSTANCE;
            if (focusedHolder == empty) {
                focusedHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedHolder);
            }
            MutableState focused = (MutableState) focusedHolder;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startNode();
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
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            Function2 setHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            float maxHeight = Dimens.scaled(1600, composer);
            Modifier base = Modifier.Companion;
            // Caps the column's height at a scaled 1600 while filling the full width of the box.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(base, 0.0F, maxHeight, 1), 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Reading focused.getValue() here subscribes this function to focus changes. A focus
            // flip therefore recomposes it and swaps the label colour between highlight and
            // secondary. dirty & 0xe passes the title's slot unchanged, because the title is slot
            // 0 for the text call as well.
            Widgets.text(title, TextStyles.fieldLabel,
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.textHighlight : Palette.textSecondary,
                    UiHelpers.padding(base, 0.0F, 0.0F, 0.0F, Dimens.scaled(8, composer), 7), 0, 0, 0, null, composer, dirty & 0xe, 496);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object focusChangeHolder = composer.rememberedValue();
            if (focusChangeHolder == empty) {
                focusChangeHolder = new OnToggleLambda(focused, (byte) 23);
                composer.updateRememberedValue(focusChangeHolder);
            }
            Function1 onFocusChanged = (Function1) focusChangeHolder;
            // dirty >> 3 moves each slot one place down to match textField's order. subtitle,
            // onClick, hint, secret and keyboardType land in slots 0, 1, 2, 4 and 5. 0xc00 and
            // 0x180000 mark slots 3 and 6 (the local field modifier and focus callback) as static.
            // onSubmit keeps its bits because it is the eighth argument in both calls.
            int shifted = dirty >> 3;
            Widgets.textField(subtitle, onClick, hint, fieldModifier, secret, keyboardType, onFocusChanged, onSubmit, false, composer,
                    shifted & 0x70000 | (shifted & 0xe | 0x180c00 | shifted & 0x70 | shifted & 0x380 | 0xe000 & shifted) | dirty & 0x1c00000, 256);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowUpdate(title, subtitle, onClick, hint, modifier, secret, keyboardType, onSubmit, changed, defaults));
        }
    }

    /**
     * Draws a caption in the secondary colour inside a box that carries the caller's modifier.
     */
    public static final void showCaption(String caption, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1150136271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(caption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the "same" bits of slots 0 and 1. If both caption and modifier are
        // unchanged, dirty is 2 | 16 = 18 and the body may be skipped. A changed caption gives 4 |
        // 16 = 20, and 20 & 0x13 = 16, so the body runs.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            TypeStyle textStyle = TextStyles.caption;
            long textColor = Palette.textSecondary;
            // The caption's height is bounded by a value derived from the style's line height and
            // 56. This keeps short and long captions in a predictable box.
            float minHeight = TypeUnits.lineHeight(56, composer, textStyle);
            Widgets.text(caption, textStyle, textColor, SizeModifiers.heightIn(Modifier.Companion, 0.0F, minHeight, 1), 0, 0, 0, null,
                    composer, dirty & 0xe, 496);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionUpdate(caption, modifier, changed, (byte) 2));
        }
    }

    /**
     * Shows the playlist entry form. The form state, the selected tab and the message are local
     * state seeded from portalState. An address fix is recomputed from the current form on each
     * recomposition, and the back key either goes to the pairing code or runs the support action.
     * Everything is drawn inside one surface by PortalContentLambda.
     */
    public static final void showPlaylistEntry(PortalState portalState, String title, SheetController setCatalog, Function1 openTab,
            Function0 onPairingCode, Function0 supportButton, Composer composer, int changed) {
        // Read before the group starts. Both the form state and the tab state below reseed from
        // this snapshot whenever portalState changes.
        PortalFormState initialForm = portalState.formState;
        composer.startRestartGroup(-780022463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(portalState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(setCatalog) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(openTab) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPairingCode) ? 16384 : 8192;
        }
        Function0 backAction = supportButton;
        // Slot 5 (supportButton) is folded in last, into dirtyAll, which is the mask used for
        // every later decision.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(supportButton) ? 131072 : 65536) : dirty;
        if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // When portalState is a different instance, the form is reset to its formState.
            // Otherwise edits in the remembered state survive recomposition.
            boolean stateChanged = composer.changed(portalState);
            Object formHolder = composer.rememberedValue();
            Object empty = ComposerNull.INSTANCE;
            if (stateChanged || formHolder == empty) {
                formHolder = StateFactory.mutableStateOf(initialForm);
                composer.updateRememberedValue(formHolder);
            }
            MutableState form = (MutableState) formHolder;
            // Message state created once with null. It is not tied to portalState, so a message
            // outlives a portalState change.
            Object messageHolder = composer.rememberedValue();
            if (messageHolder == empty) {
                messageHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(messageHolder);
            }
            MutableState message = (MutableState) messageHolder;
            Regex playlistPattern = PlaylistPatterns.DEFAULT;
            PortalFormState current = (PortalFormState) form.getValue();
            PortalTab currentTab = current.tab;
            PortalTab m3u = PortalTab.M3U;
            Message2 parsedUrl;
            // An account is parsed from the playlist URL only on the M3U tab. On every other tab
            // parsedUrl is null.
            if (currentTab == m3u) {
                parsedUrl = XtreamUrls.parseAccount(current.fields.playlistUrl);
            } else {
                parsedUrl = null;
            }
            // The form is read again after parsedUrl. The address check uses the playlist URL on
            // the M3U tab and the server URL otherwise, with surrounding whitespace trimmed.
            PortalFormState latest = (PortalFormState) form.getValue();
            Regex addressPattern = HostPatterns.ADDRESS;
            PortalTab latestTab = latest.tab;
            PortalFields fields = latest.fields;
            String address = StringUtils.trim(latestTab == m3u ? fields.playlistUrl : fields.serverUrl).toString();
            AddressFix addressFix;
            // Offer a corrected address when the host holds a comma or a port.
            if (!StringUtils.contains(address, '\n') && !StringUtils.contains(address, '\r')) {
                // Group 1 is kept as the scheme, group 2 as the authority and group 3 as the rest.
                // All three are reassembled verbatim around the corrected host.
                MatchResult match = HostPatterns.ADDRESS.find(address, 0);
                if (match != null) {
                    String scheme = (String) match.getGroupValues().get(1);
                    String authority = (String) match.getGroupValues().get(2);
                    String rest = (String) match.getGroupValues().get(3);
                    // User info is split at the first '@' and kept with its '@'. For example,
                    // "me@host" gives userInfo "me@" and authority "host". Without an '@',
                    // userInfo is empty and the whole authority is checked.
                    int atIndex = StringUtils.indexOf(authority, '@', 0, 6);
                    String userInfo;
                    if (atIndex >= 0) {
                        userInfo = authority.substring(0, atIndex + 1);
                    } else {
                        userInfo = "";
                    }
                    if (atIndex >= 0) {
                        authority = authority.substring(atIndex + 1);
                    }
                    // An empty authority, or one starting with "[", gets no fix at all.
                    if (authority.length() != 0 && !StringsKt.startsWith(authority, "[", false)) {
                        String host;
                        AddressIssue issue;
                        // Separator matches are removed first, then each comma becomes a dot. The
                        // COMMA issue takes precedence over PORT when both apply.
                        if (StringUtils.contains(authority, ',')) {
                            host = HostPatterns.SEPARATORS.replace(authority, "").replace(',', '.');
                            issue = AddressIssue.COMMA;
                        } else {
                            host = authority;
                            issue = null;
                        }
                        // Only a host that VALID_HOST rejects is tried as host plus port.
                        if (!HostPatterns.VALID_HOST.matches(host)) {
                            MatchResult portMatch = HostPatterns.HOST_WITH_PORT.find(host, 0);
                            String portText;
                            Integer port;
                            int portNumber;
                            // portNumber stays 0 when there is no port match, no second group, or
                            // the text is not an integer. 0 then fails the range test below.
                            if (portMatch != null && (portText = (String) portMatch.getGroupValues().get(2)) != null
                                    && (port = StringsKt.toIntOrNull(portText)) != null) {
                                portNumber = port;
                            } else {
                                portNumber = 0;
                            }
                            // Ports 1 through 65535 are accepted. "8080" rebuilds the host as host
                            // ":" 8080, while "0" or "70000" leaves the host as it was.
                            if (portMatch != null && 1 <= portNumber && portNumber < 65536) {
                                Object hostPart = portMatch.getGroupValues().get(1);
                                Object portPart = portMatch.getGroupValues().get(2);
                                host = hostPart + ":" + portPart;
                                if (issue == null) {
                                    issue = AddressIssue.PORT;
                                }
                            }
                        }
                        // A fix exists only when an issue was found and the corrected host is
                        // non-empty. Its full address is scheme + userInfo + host + rest, and the
                        // original authority is kept with it for display.
                        if (issue != null && host.length() != 0) {
                            addressFix = new AddressFix(issue, authority, host, scheme + userInfo + host + rest);
                        } else {
                            addressFix = null;
                        }
                    } else {
                        addressFix = null;
                    }
                } else {
                    addressFix = null;
                }
            } else {
                addressFix = null;
            }
            // A composable banner built from the fix (possibly null), the sheet, the form and the
            // message. It is handed to the content lambda rather than drawn here.
            ComposableLambda fixBanner = ComposableHelpersKt.composableLambda(1264086997,
                    new LicenseScreenLambda(addressFix, setCatalog, form, message, (byte) 4), composer);
            // One FocusRequester per PortalTab entry, created once in enum order. The map's
            // capacity is raised to at least 16.
            Object focusMapHolder = composer.rememberedValue();
            if (focusMapHolder == empty) {
                List entries;
                int capacity;
                LinkedHashMap requesters = new LinkedHashMap<>(
                        (capacity = MapLookup.capacityFor(CollectionsKt.collectionSizeOrDefault(entries = PortalTab.ENTRIES, 10))) < 16 ? 16 : capacity);
                focusMapHolder = requesters;
                Iterator tabIterator = entries.iterator();
                while (tabIterator.hasNext()) {
                    Object key = tabIterator.next();
                    PortalTab tab = (PortalTab) key;
                    requesters.put(key, new FocusRequester());
                }
                composer.updateRememberedValue(focusMapHolder);
            }
            Map requesters = (Map) focusMapHolder;
            // The selected tab is reseeded from initialForm.tab whenever portalState changes.
            // Otherwise it persists across recompositions.
            boolean tabStateChanged = composer.changed(portalState);
            Object tabHolder = composer.rememberedValue();
            if (tabStateChanged || tabHolder == empty) {
                tabHolder = StateFactory.mutableStateOf(initialForm.tab);
                composer.updateRememberedValue(tabHolder);
            }
            MutableState selectedTab = (MutableState) tabHolder;
            // Every tab got a requester when the map was built, so this lookup finds the selected
            // tab's entry.
            FocusRequester tabFocus = (FocusRequester) MapLookup.getOrThrow((PortalTab) selectedTab.getValue(), requesters);
            boolean tabChanged = composer.changed(selectedTab);
            Object onFocusedHolder = composer.rememberedValue();
            if (tabChanged || onFocusedHolder == empty) {
                onFocusedHolder = new SettingsLambda(selectedTab, (byte) 19);
                composer.updateRememberedValue(onFocusedHolder);
            }
            // dirtyAll >> 6 & 0xe moves setCatalog's slot 2 bits into applyEffect's slot 0. Focus
            // follows the selected tab's requester, and the callback is rebuilt whenever
            // selectedTab changes.
            applyEffect(setCatalog, tabFocus, (Function0) onFocusedHolder, composer, dirtyAll >> 6 & 0xe, 0);
            // While a pairing state exists, back is routed through setCatalog and onPairingCode
            // instead of supportButton. The same backAction is also given to the content lambda.
            if (portalState.pairingState != null) {
                backAction = new ActivationLambda(setCatalog, onPairingCode, (byte) 15);
            }
            // The trailing 1 in the defaults mask means the enabled argument is taken from its
            // default. The handler is therefore active despite the false passed here.
            BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            // The whole form is drawn inside a full-width surface. The lambda receives all local
            // state, the requester map and the caller's callbacks.
            Widgets.surface(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), ComposableHelpersKt.composableLambda(985403903,
                    new PortalContentLambda(form, backAction, fixBanner, parsedUrl, setCatalog, portalState, requesters, message, title, openTab,
                            onPairingCode),
                    composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsUpdate(portalState, title, setCatalog, openTab, onPairingCode, supportButton, changed, (byte) 6));
        }
    }

    /**
     * Draws a tinted, bordered card with a caption-style title and one small button that runs the
     * action.
     */
    public static final void showActivationScreen(Modifier modifier, String title, String body, Function0 action, Composer composer,
            int changed) {
        composer.startRestartGroup(-689759378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(body) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            Shape shape = Borders.roundedShape(8, composer);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startNode();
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
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            Function2 setHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            Modifier cardBase = SizeModifiers.fillMaxWidth(base, 1.0F);
            int alphaScale = Palette.alphaScale;
            long highlight = Palette.textHighlight;
            // The card's fill and its border use the highlight colour at two different alpha
            // levels, with a scaled border width of 2.
            Modifier cardModifier = UiHelpers.screenPadding(24, composer,
                    Borders.border(Borders.background(cardBase, Palette.withAlpha(10, highlight), shape),
                            Dimens.scaled(2, composer), Palette.withAlpha(30, highlight), shape),
                    Dimens.scaled(32, composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TypeStyle captionStyle = TextStyles.caption;
            // The title is capped at a height derived from the caption line height and 60. dirty
            // >> 3 & 0xe gives the text call the title's slot 1 bits as its slot 0.
            Widgets.text(title, captionStyle, Palette.textSecondary,
                    SizeModifiers.heightIn(UiHelpers.padding(base, 0.0F, 0.0F, 0.0F, Dimens.scaled(20, composer), 7), 0.0F,
                            TypeUnits.lineHeight(60, composer, captionStyle), 1),
                    0, 0, 0, null, composer, dirty >> 3 & 0xe, 496);
            // dirty >> 6 moves body (slot 2) to slot 0 and action (slot 3) to slot 1. 0xc00 marks
            // the fixed ButtonSize.SMALL argument as static.
            int shifted = dirty >> 6;
            Buttons.button(body, action, null, ButtonSize.SMALL, null, false, false, null, null, null, null, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00), 0, 2036);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivationUpdate(modifier, title, body, action, changed));
        }
    }

    /**
     * Wraps caller content in a full-width box whose height is capped at a scaled 3000. The
     * content's own dirty bits are forwarded.
     */
    public static final void showBoundedContent(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1601506078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            float maxHeight = Dimens.scaled(3000, composer);
            Modifier boundsModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(Modifier.Companion, 0.0F, maxHeight, 1), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boundsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            content.invoke(composer, dirty & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdate(content, changed, (byte) 0));
        }
    }

    /**
     * Drives pairing. It starts a session bound to this composition's coroutine scope, follows its
     * state flow and picks one screen per status: loading, the code, failure, unavailable, done or
     * expired. The done and expired states also launch effects that report success or restart the
     * session.
     */
    public static final void showPairingFlow(PairingClient client, String deviceId, SheetController sheet, FocusRequester focusRequester,
            TickCounter ticks, boolean showProgress, Function2 onPaired, Function0 onRetry, Function0 onManualEntry,
            Composer composer, int changed) {
        composer.startRestartGroup(-1092079858);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(deviceId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sheet) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(ticks) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showProgress) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPaired) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onManualEntry) ? 67108864 : 33554432;
        }
        // Skipped only when all nine input slots report "same" and bit 0 is clear.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The coroutine scope is remembered once and cancelled when this composition leaves.
            // Every session below launches its work in it.
            Object scopeHolder = composer.rememberedValue();
            Object empty = ComposerNull.INSTANCE;
            if (scopeHolder == empty) {
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            // A new session is created and started only on first composition or when deviceId
            // (slot 1) reports changed. A change in client alone keeps the running session.
            int deviceChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object sessionHolder = composer.rememberedValue();
            if (deviceChanged != 0 || sessionHolder == empty) {
                PairingSession created = new PairingSession(client, deviceId, coroutineScope, 24);
                sessionHolder = created;
                created.start();
                composer.updateRememberedValue(sessionHolder);
            }
            PairingSession session = (PairingSession) sessionHolder;
            // collectAsState subscribes this function to session.state, so each emitted status
            // recomposes it and picks a branch.
            PairingStatus status = (PairingStatus) SnapshotStateKt.collectAsState(session.state, null, composer, 0, 1).getValue();
            // Each branch opens its own replace group with a distinct key. This keeps remembered
            // values of one status from being reused by another.
            if (Equality.areEqual(status, PairingLoading.INSTANCE)) {
                composer.startReplaceGroup(-1516705810);
                showEmptyState(StaticContent.LOADING, composer, 6);
                composer.endReplaceGroup();
            } else if (status instanceof PairingCodeState) {
                composer.startReplaceGroup(226966050);
                PairingCodeState codeState = (PairingCodeState) status;
                // onManualEntry is passed through sheet.wrap before it reaches the welcome screen.
                Function0 manualAction = sheet.wrap(onManualEntry);
                // dirty >> 9 moves ticks (slot 4) to slot 1 and showProgress (slot 5) to slot 2.
                // The 8 makes showWelcome compare the code state by instance.
                int shifted = dirty >> 9;
                showWelcome(codeState, ticks, showProgress, manualAction, composer, 8 | shifted & 0x70 | shifted & 0x380);
                // dirty >> 6 & 0x7e moves the sheet and focusRequester slots into applyEffect's
                // slots 0 and 1. Defaults bit 4 makes applyEffect use its remembered fallback
                // callback.
                applyEffect(sheet, focusRequester, null, composer, dirty >> 6 & 0x7e, 4);
                composer.endReplaceGroup();
            } else if (status instanceof PairingFailed) {
                composer.startReplaceGroup(-1516681490);
                showEmptyState(ComposableHelpersKt.composableLambda(1628069866,
                        new FailedContentLambda((PairingFailed) status, sheet, session, onRetry, (byte) 0), composer), composer, 6);
                composer.endReplaceGroup();
            } else if (Equality.areEqual(status, PairingUnavailable.INSTANCE)) {
                composer.startReplaceGroup(-1516676291);
                showEmptyState(ComposableHelpersKt.composableLambda(1913205769, new RetryContentLambda(sheet, session, onRetry, (byte) 1), composer),
                        composer, 6);
                composer.endReplaceGroup();
            } else if (status instanceof PairingDone) {
                composer.startReplaceGroup(227880736);
                showEmptyState(StaticContent.COMPLETE, composer, 6);
                // The done effect is rebuilt when onPaired (slot 6) reports changed or a different
                // done status arrives.
                boolean effectChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(status);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new DoneEffect(onPaired, (PairingDone) status, null, (byte) 1);
                    composer.updateRememberedValue(effect);
                }
                // Keyed on the status, so a new done status cancels the previous effect and
                // launches again.
                EffectsKt.LaunchedEffect(status, (Function2) effect, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Expired is the last recognised status. Anything else reaches noMatch.
                if (!(status instanceof PairingExpired)) {
                    composer.startReplaceGroup(-1516706399);
                    composer.endReplaceGroup();
                    WhenBranches.noMatch();
                    return;
                }
                composer.startReplaceGroup(228139958);
                showEmptyState(StaticContent.RESTARTING, composer, 6);
                // The restart effect holds the session. It is keyed on the expired status, so it
                // runs once per expired value.
                boolean sessionChanged = composer.changedInstance(session);
                Object effect = composer.rememberedValue();
                if (sessionChanged || effect == empty) {
                    effect = new RestartEffect(session, null, (byte) 6);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(status, (Function2) effect, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairingScreenUpdate(client, deviceId, sheet, focusRequester, ticks, showProgress, onPaired, onRetry, onManualEntry,
                    changed));
        }
    }

    /**
     * Shows a manual-entry surface with a title and text, back and submit callbacks, and a focus
     * target that is synced with the sheet.
     */
    public static final void showManualEntry(String title, String text, SheetController sheet, Function0 onBack, Function0 onSubmit,
            Composer composer, int changed) {
        composer.startRestartGroup(-1482983707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sheet) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 16384 : 8192;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x2493) != 9362)) {
            Object focusHolder = composer.rememberedValue();
            // The requester is taken from the slot when one is stored. Otherwise
            // FocusHandles.remember supplies it.
            FocusRequester focusRequester = (FocusRequester) (focusHolder == ComposerNull.INSTANCE ? FocusHandles.remember(composer) : focusHolder);
            // dirty >> 6 & 0xe gives applyEffect the sheet's bits, and 0x30 marks the requester as
            // static. Defaults bit 4 selects the fallback focus callback.
            applyEffect(sheet, focusRequester, null, composer, dirty >> 6 & 0xe | 0x30, 4);
            Widgets.surface(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), ComposableHelpersKt.composableLambda(1908602787,
                    new ManualEntryLambda(title, text, sheet, onBack, focusRequester, onSubmit, (byte) 2), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ManualEntryUpdate(title, text, sheet, onBack, onSubmit, changed));
        }
    }

    /**
     * Draws the top bar: the logo text on the left and the header actions on the right, both
     * inside the same horizontal padding.
     */
    public static final void showHeader(Function0 onSettings, FocusRequester focusRequester, Composer composer, int changed) {
        Integer sidePadding = 240;
        composer.startRestartGroup(-119443020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier headerBase = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            float start = Dimens.scaled(sidePadding, composer);
            float end = Dimens.scaled(sidePadding, composer);
            Modifier headerModifier = UiHelpers.padding(headerBase, start, Dimens.scaled(128, composer), end, 0.0F, 8);
            // SpaceBetween pushes the logo and the actions to opposite ends of the full-width row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), UiConstants.rowCenter, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // Builds "Lumen", then a middle dot in the highlight colour, then "TV". Only the dot
            // carries the span, and the rest uses the primary colour given to annotatedText.
            AnnotatedString.Builder logo = new AnnotatedString.Builder();
            logo.append("Lumen");
            int styleIndex = logo.pushStyle(
                    Palette.colorSpan(Palette.textHighlight));
            // The finally pops the style even if append throws, so "TV" is never appended inside
            // the coloured span.
            try {
                logo.append("\u00b7");
            } finally {
                logo.pop(styleIndex);
            }
            logo.append("TV");
            Widgets.annotatedText(logo.toAnnotatedString(), TextStyles.logo, Palette.textPrimary, null, 0, 0, null, 0, composer, 0, 248);
            // The header actions read a focus scale of 48 from this composition local instead of
            // the default.
            CompositionLocalKt.CompositionLocalProvider(Buttons.focusScale.provides(48.0F),
                    (Function2) ComposableHelpersKt.composableLambda(1987537168, new HeaderActionsLambda(onSettings, focusRequester, (byte) 6), composer),
                    composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderUpdate((byte) 11, changed, onSettings, focusRequester));
        }
    }

    /**
     * Root of setup. It decides between a saved notice and the pairing flow, owns the
     * sheet-visibility state and the focus requester shared with the header, and runs an optional
     * tick loop. The header is drawn last inside one full-screen box.
     */
    public static final void showSetupScreen(PairingClient client, String deviceId, Function2 onPaired, Function0 onSettings,
            Function0 onManualEntry, Boolean tickMode, Composer composer, int changed) {
        composer.startRestartGroup(107578198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(deviceId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPaired) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onManualEntry) ? 16384 : 8192;
        }
        // tickMode is slot 5 and is compared with changed because it is a plain Boolean.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changed(tickMode) ? 131072 : 65536) : dirty;
        if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            Object focusHolder = composer.rememberedValue();
            Object empty = ComposerNull.INSTANCE;
            FocusRequester focusRequester = (FocusRequester) (focusHolder == empty ? FocusHandles.remember(composer) : focusHolder);
            Object[] saveKeys = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new DefaultStateLambda((byte) 12);
                composer.updateRememberedValue(initializer);
            }
            // rememberSaveable with no keys restores the notice after process or configuration
            // recreation. The initializer lambda is remembered so the same instance is passed each
            // time.
            MutableState notice = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, null, null, (Function0<Object>) initializer, composer, 0, 6);
            // With no device id the NO_DEVICE notice is shown whatever was saved, so hasNotice is
            // true in that case.
            SetupNotice shownNotice = deviceId == null ? SetupNotice.NO_DEVICE : (SetupNotice) notice.getValue();
            boolean hasNotice;
            if (shownNotice != null) {
                hasNotice = true;
            } else {
                hasNotice = false;
            }
            // Sheet visibility is seeded from hasNotice only on first composition. Later notice
            // changes do not reset it.
            Object sheetHolder = composer.rememberedValue();
            if (sheetHolder == empty) {
                sheetHolder = StateFactory.mutableStateOf(hasNotice);
                composer.updateRememberedValue(sheetHolder);
            }
            MutableState sheetVisible = (MutableState) sheetHolder;
            // The focus effect is rebuilt when hasNotice flips, but it is launched with
            // Unit.INSTANCE as its key.
            boolean noticeChanged = composer.changed(hasNotice);
            Object focusEffect = composer.rememberedValue();
            TickCounter ticker = null;
            if (noticeChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(hasNotice, focusRequester, null);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            // Only an explicit TRUE starts ticking. null and FALSE leave ticker null, and that
            // null flows into tickDriver and the pairing flow.
            boolean ticking = Equality.areEqual(tickMode, Boolean.TRUE);
            List stepList = SetupVisualsKt.stepList;
            // The replace group keeps the counter and loop slots isolated, so toggling tickMode
            // does not shift the slots that follow.
            composer.startReplaceGroup(-1966954316);
            if (!ticking) {
                composer.endReplaceGroup();
            } else {
                // The counter starts at 0. The loop effect is keyed on the counter instance, so it
                // runs for as long as the same counter stays remembered.
                Object counterHolder = composer.rememberedValue();
                if (counterHolder == empty) {
                    counterHolder = new TickCounter(0L);
                    composer.updateRememberedValue(counterHolder);
                }
                ticker = (TickCounter) counterHolder;
                Object tickLoop = composer.rememberedValue();
                if (tickLoop == empty) {
                    tickLoop = new TickLoop(ticker, null);
                    composer.updateRememberedValue(tickLoop);
                }
                EffectsKt.LaunchedEffect(ticker, (Function2) tickLoop, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier fill = SizeModifiers.FILL;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // tickDriver receives the counter, or null when not ticking, as the first child of the
            // box.
            SetupVisualsKt.tickDriver(ticker, composer, 6);
            boolean visible = (Boolean) sheetVisible.getValue();
            Object showHolder = composer.rememberedValue();
            if (showHolder == empty) {
                showHolder = new SettingsLambda(sheetVisible, (byte) 14);
                composer.updateRememberedValue(showHolder);
            }
            // Both callbacks close over sheetVisible and are created once. The controller built
            // below is new on every recomposition but always shares this state.
            ValueSupplier3 onShow = (ValueSupplier3) showHolder;
            Object hideHolder = composer.rememberedValue();
            if (hideHolder == empty) {
                hideHolder = new SettingsLambda(sheetVisible, (byte) 15);
                composer.updateRememberedValue(hideHolder);
            }
            ValueSupplier3 onHide = (ValueSupplier3) hideHolder;
            SheetController sheet = new SheetController(visible, onShow, onHide);
            // A notice takes priority. Otherwise a device id leads to the pairing flow.
            if (shownNotice != null) {
                composer.startReplaceGroup(457745838);
                showEmptyState(ComposableHelpersKt.composableLambda(1235891452,
                        new NoticeContentLambda(shownNotice, sheet, onPaired, notice, onManualEntry), composer), composer, 6);
                composer.endReplaceGroup();
            } else if (deviceId != null) {
                composer.startReplaceGroup(457753127);
                // Progress is shown for any non-null tickMode, including FALSE, even though only
                // TRUE starts the ticker.
                boolean showProgress = tickMode != null;
                // Retry and manual-entry callbacks are rebuilt when the notice state object
                // changes, and both write to it.
                boolean retryChanged = composer.changed(notice);
                Object retryHolder = composer.rememberedValue();
                if (retryChanged || retryHolder == empty) {
                    retryHolder = new SettingsLambda(notice, (byte) 16);
                    composer.updateRememberedValue(retryHolder);
                }
                Function0 onRetry = (Function0) retryHolder;
                boolean manualChanged = composer.changed(notice);
                Object manualHolder = composer.rememberedValue();
                if (manualChanged || manualHolder == empty) {
                    manualHolder = new SettingsLambda(notice, (byte) 17);
                    composer.updateRememberedValue(manualHolder);
                }
                // Passes client and deviceId bits through. 0xc00 marks the requester as static,
                // and dirtyAll << 12 & 0x380000 moves onPaired from slot 2 to slot 6.
                showPairingFlow(client, deviceId, sheet, focusRequester, ticker, showProgress, onPaired, onRetry, (Function0) manualHolder,
                        composer, dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | dirtyAll << 12 & 0x380000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1305784594);
                composer.endReplaceGroup();
            }
            // Drawn after the content, so it stacks on top in the box. dirtyAll >> 9 & 0xe moves
            // onSettings from slot 3 to slot 0, and 0x30 marks the shared requester as static.
            showHeader(onSettings, focusRequester, composer, dirtyAll >> 9 & 0xe | 0x30);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsUpdate(client, deviceId, onPaired, onSettings, onManualEntry, tickMode, changed));
        }
    }

    /**
     * A padded column with the "Add your first playlist" heading and a description of the
     * supported sources, followed by the caller's content. It is used for the loading, failure,
     * completion and notice screens.
     */
    public static final void showEmptyState(Function2 content, Composer composer, int changed) {
        Integer sidePadding = 240;
        composer.startRestartGroup(-828607924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float start = Dimens.scaled(sidePadding, composer);
            float end = Dimens.scaled(sidePadding, composer);
            Modifier contentModifier = UiHelpers.paddingEach(fullWidth, start, Dimens.scaled(400, composer), end, Dimens.scaled(40, composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            String heading = Localizer.localize("Add your first playlist", null);
            TypeStyle headingStyle = TextStyles.emptyTitle;
            long headingColor = Palette.textPrimary;
            // The heading's top padding scales with its font size (0.83 of it), so a larger style
            // sits proportionally lower.
            Widgets.text(heading, headingStyle, headingColor,
                    UiHelpers.padding(base, 0.0F, Dimens.scaled(headingStyle.fontSize * 0.83F, composer), 0.0F, Dimens.scaled(20, composer), 5),
                    0, 0, 0, null, composer, 0, 496);
            String description = Localizer.localize(
                    "Lumen\u00b7TV reads any M3U or M3U8 playlist URL, your Xtream Codes credentials, or a Stalker portal.", null);
            TypeStyle bodyStyle = TextStyles.emptyBody;
            long bodyColor = Palette.textSecondary;
            // The description's top padding equals its font size, and its height is bounded
            // through a line-height value with 56.
            Widgets.text(description, bodyStyle, bodyColor,
                    SizeModifiers.heightIn(
                            UiHelpers.padding(base, 0.0F, Dimens.scaled(bodyStyle.fontSize * 1.0F, composer), 0.0F, Dimens.scaled(32, composer), 5),
                            0.0F, TypeUnits.lineHeight(56, composer, bodyStyle), 1),
                    0, 0, 0, null, composer, 0, 496);
            // The caller's content is drawn last in the column, under both texts.
            content.invoke(composer, dirty & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdate(content, changed, (byte) 1));
        }
    }

    /**
     * Runs a focus effect tied to sheet visibility. Each time visible changes, a FocusSyncEffect
     * launches with the sheet, the requester and a focus callback. When onFocus is omitted, a
     * remembered default callback is used.
     */
    public static final void applyEffect(SheetController sheet, FocusRequester focusRequester, Function0 onFocus, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(294333924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sheet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        // Defaults bit 4 means onFocus was omitted. Its slot is then marked static and no
        // changedInstance check is made.
        int onFocusDefault = defaults & 4;
        Function0 focusAction;
        if (onFocusDefault != 0) {
            dirty |= 0x180;
            focusAction = onFocus;
        } else if ((changed & 0x180) == 0) {
            focusAction = onFocus;
            dirty |= composer.changedInstance(onFocus) ? 256 : 128;
        } else {
            focusAction = onFocus;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            Object empty = ComposerNull.INSTANCE;
            // The fallback is created once per call site and replaces whatever onFocus held,
            // including null.
            if (onFocusDefault != 0) {
                Object fallback = composer.rememberedValue();
                if (fallback == empty) {
                    fallback = new DefaultStateLambda((byte) 13);
                    composer.updateRememberedValue(fallback);
                }
                focusAction = (Function0) fallback;
            }
            Boolean visible = sheet.visible;
            // The effect block is rebuilt when any of the three inputs reports "changed": 4 in
            // slot 0, 32 in slot 1, 256 in slot 2.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object effect = composer.rememberedValue();
            if (inputsChanged != 0 || effect == empty) {
                FocusSyncEffect created = new FocusSyncEffect(sheet, focusRequester, focusAction, null, (byte) 4);
                composer.updateRememberedValue(created);
                effect = created;
            }
            // Only the key restarts the coroutine. A rebuilt block alone does not relaunch while
            // visible stays the same.
            EffectsKt.LaunchedEffect(visible, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeLambda(sheet, focusRequester, focusAction, changed, defaults, (byte) 1));
        }
    }

    /**
     * Draws the three setup steps. A horizontal rail and a progress track sit behind a row of
     * equal-width columns, and each column has a ringed icon badge and a label.
     */
    public static final void showSteps(Modifier modifier, TickCounter ticks, Composer composer, int changed) {
        Function2 setModifier = UiConstants.setModifier;
        Function2 setHash = UiConstants.setCompositeKeyHash;
        Function2 setLocals = UiConstants.setLocalMap;
        Function2 setPolicy = UiConstants.setMeasurePolicy;
        Integer railOffset = 88;
        Alignment boxDefault = UiConstants.boxAlignment;
        int modifierChangedBit = 4;
        Integer lineThickness = 4;
        Integer stepGap = 48;
        composer.startRestartGroup(1851298821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (!composer.changed(modifier) ? 2 : modifierChangedBit);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ticks) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            // Fixed scaled width of 1520 with a scaled minimum height of 380 and no maximum,
            // applied on top of the caller's modifier.
            Modifier stepsModifier = SizeModifiers.heightIn(SizeModifiers.width(modifier, Dimens.scaled(1520, composer)),
                    Dimens.scaled(380, composer), Float.NaN);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxDefault, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, stepsModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.setKeyHash(keyHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            float railX = Dimens.scaled(148, composer);
            float railY = Dimens.scaled(railOffset, composer);
            Modifier base = Modifier.Companion;
            Modifier railModifier = SizeModifiers.size(UiHelpers.offset(base, railX, railY), Dimens.scaled(1224, composer),
                    Dimens.scaled(lineThickness, composer));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            long accent = accentColor;
            // The rail is a plain rectangle in the accent colour, placed at a fixed offset with a
            // scaled thickness of 4.
            BoxKt.Box(Borders.background(railModifier, accent, rectangle), composer, 0);
            Modifier progressModifier = UiHelpers.offset(base, Dimens.scaled(railOffset, composer), Dimens.scaled(30, composer));
            // Shifts the ticks slot bits up one slot. The same value is reused for the progress
            // track and each step ring.
            int tickBits = dirty << 3 & 0x380;
            SetupVisualsKt.progressTrack(progressModifier, ticks, composer, tickBits | 0x30);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            float gap = Dimens.scaled(stepGap, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(gap, new SpacingAlignment((byte) 1)), UiConstants.rowAlignment, composer,
                    0);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.setKeyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-1985462432);
            // The index counts the steps 0, 1, 2 and is passed to stepRing so each ring knows its
            // position.
            Iterator iterator = setupSteps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative if the int wraps, which raises an overflow error.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair step = (Pair) item;
                IconKind icon = (IconKind) step.getFirst();
                String label = (String) step.getSecond();
                // A weight of 1 with fill gives each step column an equal share of the row's
                // width.
                Modifier weight = new LayoutWeightElement(1.0F, true);
                float columnGap = Dimens.scaled(40, composer);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(columnGap, new SpacingAlignment((byte) 1)),
                        UiConstants.columnAlignment, composer, 0);
                int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeUpdater.setKeyHash(columnHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                Shape circle = Borders.roundedCorners(Dimens.scaled(stepGap, composer));
                Modifier iconBoxModifier = SizeModifiers.size(base, Dimens.scaled(176, composer));
                MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxDefault, false);
                int iconBoxHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, iconBoxPolicy);
                NodeUpdater.set(setLocals, composer, iconBoxLocals);
                NodeUpdater.setKeyHash(iconBoxHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, iconBoxMaterialized);
                SetupVisualsKt.stepRing(index, ticks, composer, 0x6c06 | tickBits);
                // The badge fills the icon box, has the surface colour as background, and a border
                // in the accent colour. The icon is centred in it.
                Modifier badgeModifier = Borders.border(
                        Borders.background(BoxScopeInstance.INSTANCE.matchParentSize(base), Palette.surface, circle),
                        Dimens.scaled(lineThickness, composer), accent, circle);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxCenter, false);
                int badgeHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, badgePolicy);
                NodeUpdater.set(setLocals, composer, badgeLocals);
                NodeUpdater.setKeyHash(badgeHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, badgeMaterialized);
                SetupVisualsKt.stepIcon(icon, composer, 48);
                // Closes the badge box and then the icon box. The label below therefore belongs to
                // the step column, which is itself closed after the label.
                composer.endNode();
                composer.endNode();
                Widgets.text(Localizer.localize(label, null), TextStyles.stepLabel, Palette.textPrimary, null, 0, 0, 0, null,
                        composer, 0, 504);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepsUpdate(modifier, ticks, changed, (byte) 1));
        }
    }

    /**
     * The pairing-code screen. On the left are a welcome column, the steps and an action row with
     * the code card. On the right are a QR code of the session URL with a scan frame and a
     * shortened URL, and a footnote sits at the bottom. All of these are stacked in one
     * full-screen box.
     */
    public static final void showWelcome(PairingCodeState codeState, TickCounter ticks, boolean showProgress, Function0 onManualEntry,
            Composer composer, int changed) {
        Integer headlineGap = 44;
        Integer sidePadding = 240;
        composer.startRestartGroup(-1955175375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(codeState) : composer.changedInstance(codeState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ticks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showProgress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onManualEntry) ? 2048 : 1024;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            String url = codeState.session.url;
            // A missing session URL is encoded and displayed as an empty string.
            String qrText = url == null ? "" : url;
            Modifier fill = SizeModifiers.FILL;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startNode();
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
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            Function2 setHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            float left = Dimens.scaled(sidePadding, composer);
            float top = Dimens.scaled(400, composer);
            Modifier base = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.width(UiHelpers.offset(base, left, top), Dimens.scaled(1720, composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Widgets.text(Localizer.localize("Welcome", null), TextStyles.welcome, Palette.textHighlight, null, 0, 0, 0, null,
                    composer, 0, 504);
            String headline = Localizer.localize("Add your first playlist", null);
            TypeStyle headlineStyle = TextStyles.headline;
            long headlineColor = Palette.textPrimary;
            Modifier headlineModifier = UiHelpers.padding(base, 0.0F, Dimens.scaled(headlineGap, composer), 0.0F, 0.0F, 13);
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == ComposerNull.INSTANCE) {
                layoutCallback = new TextLayoutCallback((byte) 12);
                composer.updateRememberedValue(layoutCallback);
            }
            // The headline uses a layout callback remembered once, and it passes different flags
            // from the other text calls.
            Widgets.text(headline, headlineStyle, headlineColor, headlineModifier, 0, 0, 0, (Function1) layoutCallback, composer, 100663296,
                    240);
            String subheadline = Localizer.localize("With your phone\u2019s camera: aim, paste, done.", null);
            TypeStyle subheadlineStyle = TextStyles.subheadline;
            long secondary = Palette.textSecondary;
            Widgets.text(subheadline, subheadlineStyle, secondary,
                    UiHelpers.padding(base, 0.0F, Dimens.scaled(headlineGap, composer), 0.0F, 0.0F, 13), 0, 0, 0, null, composer, 0, 496);
            Modifier stepsModifier = UiHelpers.padding(base, 0.0F, Dimens.scaled(128, composer), 0.0F, 0.0F, 13);
            // Keeps the ticks slot bits so showSteps and the visuals below compare ticks the same
            // way.
            int tickBits = dirty & 0x70;
            showSteps(stepsModifier, ticks, composer, tickBits);
            Modifier actionsBase = UiHelpers.padding(base, 0.0F, Dimens.scaled(80, composer), 0.0F, 0.0F, 13);
            Alignment.Horizontal start = UiConstants.columnAlignment;
            start.equals(UiConstants.columnCenter);
            start.equals(start);
            Modifier actionsModifier = SizeKt.wrapContentWidth(actionsBase, start, true);
            float actionsGap = Dimens.scaled(56, composer);
            SpacingAlignment actionsSpacing = new SpacingAlignment((byte) 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(actionsGap, actionsSpacing), UiConstants.rowCenter, composer, 48);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.setKeyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Forwards the code state's bits and adds 8 so the card compares the state by
            // instance.
            showPairingCode(codeState, composer, dirty & 0xe | 8);
            CompositionLocalKt.CompositionLocalProvider(Buttons.focusScale.provides(48.0F),
                    (Function2) ComposableHelpersKt.composableLambda(1491497041, new ButtonContentLambda(onManualEntry, (byte) 11), composer), composer, 56);
            composer.endNode();
            composer.endNode();
            // The backdrop, QR code, scan frame, scan info and footnote are later children of the
            // outer box, so they are stacked after the column in this order.
            SetupVisualsKt.backdrop(ticks, composer, 6 | tickBits);
            // The QR code is placed at a fixed scaled offset and is always given QrColor.WHITE.
            Widgets.qrCode(qrText, UiHelpers.offset(base, Dimens.scaled(2460, composer), Dimens.scaled(700, composer)), 840, 64, null,
                    QrColor.WHITE, composer, 200064, 16);
            SetupVisualsKt.scanFrame(UiHelpers.offset(base, Dimens.scaled(2420, composer), Dimens.scaled(660, composer)), ticks,
                    showProgress, composer, dirty & 0x3f0);
            Modifier scanInfoModifier = SizeModifiers.width(
                    UiHelpers.offset(base, Dimens.scaled(2280, composer), Dimens.scaled(1924, composer)), Dimens.scaled(1200, composer));
            Alignment.Horizontal center = UiConstants.columnCenter;
            float infoGap = Dimens.scaled(16, composer);
            SpacingAlignment infoSpacing = new SpacingAlignment((byte) 1);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(infoGap, infoSpacing), center, composer, 48);
            int infoHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, scanInfoModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, infoPolicy);
            NodeUpdater.set(setLocals, composer, infoLocals);
            NodeUpdater.setKeyHash(infoHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, infoMaterialized);
            Widgets.text(Localizer.localize("Scan to continue", null), TextStyles.scanTitle, secondary, null, 3, 0, 0, null, composer,
                    0, 488);
            String shortUrl = StringUtils.removePrefix(
                    StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.trim(qrText).toString(), "https://"), "http://"), "www.");
            TypeStyle urlStyle = TextStyles.scanUrl;
            long muted = Palette.textMuted;
            Widgets.text(shortUrl, urlStyle, muted, null, 3, 0, 0, null, composer, 0, 488);
            composer.endNode();
            String footnote = Localizer.localize("Codes last ten minutes. Start again and the new one will be on screen.", null);
            TypeStyle footnoteStyle = TextStyles.footnote;
            Alignment footerAlignment = UiConstants.boxBottomStart;
            // The footnote is aligned to the box's bottom-start corner and given the same side
            // padding as the column, plus a scaled bottom padding of 88.
            Widgets.text(footnote, footnoteStyle, muted,
                    UiHelpers.padding(BoxScopeInstance.INSTANCE.align(base, footerAlignment), Dimens.scaled(sidePadding, composer), 0.0F, 0.0F,
                            Dimens.scaled(88, composer), 6),
                    0, 0, 0, null, composer, 0, 496);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WelcomeUpdate(codeState, ticks, showProgress, onManualEntry, changed, (byte) 5));
        }
    }
}
