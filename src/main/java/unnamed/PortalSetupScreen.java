/*
 * Draws the source setup form as a Compose content lambda run inside a ColumnScope. It shows a
 * title and a hint, then one chip per PortalTab, then the fields of the selected tab: a playlist
 * URL and EPG with an optional Xtream banner, a server with a username and password side by side
 * plus an EPG, or a portal address with a MAC. After that come an optional warning, a submit chip
 * and an optional retry or back chip. formState carries the selected tab and the field values, and
 * errorMessage carries the warning text. Both are handed to every callback, and each callback is
 * cached with rememberedValue and rebuilt when its inputs change. Every layout node follows the
 * same order: startNode, createNode or useNode, four setters, then endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PortalSetupScreen implements Function3 {
   /**
    * Holds a PortalFormState. Its tab decides which chip is selected and which field set is drawn,
    * and its fields supply the text of each input.
    */
   public final MutableState formState;
   public final Function0 onDone;
   /**
    * A composable that takes a modifier, the composer and flags. It is drawn between field groups
    * with 8 horizontal and 24 vertical padding and flags 48.
    */
   public final Function3 divider;
   /**
    * When not null, the playlist tab shows a banner offering to switch to Xtream Codes; when null,
    * nothing extra is drawn there.
    */
   public final Message2 xtreamHint;
   public final SheetController clickHandler;
   public final PortalState screenState;
   /**
    * Read with MapLookup.getOrThrow for every PortalTab entry in turn, to get the icon for that
    * tab's chip.
    */
   public final Map tabIcons;
   /**
    * A null value hides the warning box. The same state object is handed to every field, tab and
    * submit callback built below.
    */
   public final MutableState errorMessage;
   public final String submitLabel;
   public final Function1 onSubmit;
   /**
    * Shown as a chip only when screenState.errorAction is not null, and it is wrapped by
    * clickHandler before use.
    */
   public final Function0 onErrorAction;

   public PortalSetupScreen(MutableState formState, Function0 onDone, Function3 divider, Message2 xtreamHint, SheetController clickHandler, PortalState screenState, Map tabIcons, MutableState errorMessage, String submitLabel, Function1 onSubmit, Function0 onErrorAction) {
      super();
      this.formState = formState;
      this.onDone = onDone;
      this.divider = divider;
      this.xtreamHint = xtreamHint;
      this.clickHandler = clickHandler;
      this.screenState = screenState;
      this.tabIcons = tabIcons;
      this.errorMessage = errorMessage;
      this.submitLabel = submitLabel;
      this.onSubmit = onSubmit;
      this.onErrorAction = onErrorAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Function2 setModifier = UiConstants.setModifier;
      Function2 setKeyHash = UiConstants.setCompositeKeyHash;
      Function2 setLocalMap = UiConstants.setLocalMap;
      Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      // Bit flags from the caller. The low bits describe whether scope changed, and bit 1 feeds
      // shouldExecute as its first argument.
      int changed = (Integer) changedArg;
      // Boxed dp values, passed to Dimens.scaled and reused for paddings and gaps throughout.
      Integer dp12 = 12;
      Integer dp16 = 16;
      Alignment.Vertical columnAlignment = UiConstants.rowAlignment;
      Integer contentFlags = 48;
      Integer dp24 = 24;
      Integer dp8 = 8;
      // Bits 2 and 4 both clear means the caller gave no state for scope, so it is filled in here:
      // 4 when composer.changed(scope) is true, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // 0x13 keeps bits 1, 2 and 16, and the test is false only when exactly bits 2 and 16 are
      // set. For example, changed = 18 gives 18 & 19 = 18, and the comparison yields false. When
      // shouldExecute returns false, the whole body is skipped with skipToGroupEnd.
      if (!ComposerCompat.shouldExecute(composer, changed & 1, (changed & 0x13) != 18)) {
         composer.skipToGroupEnd();
      } else {
         String title = Localizer.localize("Or enter it here", null);
         TypeStyle titleStyle = TextStyles.formTitle;
         long titleColor = Palette.textPrimary;
         float titleSpacing = Dimens.scaled(dp16, composer);
         Modifier base = Modifier.Companion;
         Widgets.text(title, titleStyle, titleColor, UiHelpers.paddingAll(base, titleSpacing), 0, 0, 0, null, composer, 0, 496);
         Widgets.text(Localizer.localize("Type the address.", null), TextStyles.formHint, Palette.textSecondary, UiHelpers.paddingAll(base, Dimens.scaled(dp24, composer)), 0, 0, 0, null, composer, 0, 496);
         float tabsHorizontal = Dimens.scaled(dp24, composer);
         float tabsVertical = Dimens.scaled(28, composer);
         Modifier tabsPadding = UiHelpers.paddingSymmetric(Modifier.Companion, tabsHorizontal, tabsVertical);
         float tabSpacing = Dimens.scaled(20, composer);
         // A row whose children are separated by a tabSpacing gap and aligned vertically by
         // UiConstants.rowAlignment.
         MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(tabSpacing, new SpacingAlignment((byte) 1)), columnAlignment, composer, 0);
         // The key hash, local map and materialized modifier are read before startNode and applied
         // to that node right after it is created or reused.
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier tabsModifier = ComposedModifierKt.materializeModifier(composer, tabsPadding);
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On first composition a new node is built from the ComposeUiNode constructor; on
         // recomposition the existing node at this position is reused. One of the two always
         // follows startNode.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These four setters write the measure policy, locals, key hash and modifier onto the
         // node just opened. The same sequence repeats for each node below.
         NodeUpdater.set(setMeasurePolicy, composer, tabsPolicy);
         NodeUpdater.set(setLocalMap, composer, localMap);
         NodeUpdater.setKeyHash(keyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, tabsModifier);
         // A replaceable group wraps the loop, so its contents can be replaced as a whole inside
         // one fixed key.
         composer.startReplaceGroup(1188308213);
         // One chip per source type
         Iterator it = PortalTab.entries.iterator();
         ButtonSize small = ButtonSize.SMALL;
         MutableState formState = this.formState;
         MutableState error = this.errorMessage;
         Object empty = ComposerNull.INSTANCE;
         while (it.hasNext()) {
            PortalTab tab = (PortalTab) it.next();
            String label = tab.label;
            boolean formChanged = composer.changed(formState);
            boolean invalid = composer.changed(tab.ordinal()) | formChanged;
            Object onSelect = composer.rememberedValue();
            // The select action is rebuilt when the formState instance or the tab ordinal reports
            // a change, or when the slot still holds the empty sentinel ComposerNull.INSTANCE;
            // otherwise the cached action is reused.
            if (invalid || onSelect == empty) {
               onSelect = new PendingAction(tab, formState, error, (byte) 13);
               composer.updateRememberedValue(onSelect);
            }

            Function0 onSelectAction = (Function0) onSelect;
            // A chip is marked selected when the form's current tab is the same instance as this
            // tab.
            boolean selected = ((PortalFormState) formState.getValue()).tab == tab;
            FocusRequester icon = (FocusRequester) MapLookup.getOrThrow(tab, this.tabIcons);
            ChipComponents.ChipWithOptions(label, onSelectAction, null, small, null, selected, false, ChipPalette.VERTICAL, icon, null, null, composer, 12585984, 0, 1620);
         }

         composer.endReplaceGroup();
         composer.endNode();
         // The ordinal of the selected tab picks the field set. Ordinals 0, 1 and 2 have branches,
         // and anything else closes an empty group, calls logUnexpectedState and returns null, so
         // the warning and submit rows are not drawn.
         int ordinal = ((PortalFormState) formState.getValue()).tab.ordinal();
         Function0 onDone = this.onDone;
         Function3 divider = this.divider;
         SheetController clickHandler = this.clickHandler;
         switch (ordinal) {
            // Playlist tab: a playlist URL, an optional EPG URL, a divider, and the Xtream banner
            // when xtreamHint is set.
            case 0: {
               composer.startReplaceGroup(67165968);
               String playlistLabel = Localizer.localize("Playlist address", null);
               String playlistUrl = ((PortalFormState) formState.getValue()).fields.playlistUrl;
               boolean playlistChanged = composer.changed(formState);
               Object onPlaylistChange = composer.rememberedValue();
               if (playlistChanged || onPlaylistChange == empty) {
                  // Each TextFieldCallbackFactory gets its own byte selector, from 1 to 8 across
                  // the three tabs, together with the shared form and error states.
                  onPlaylistChange = new TextFieldCallbackFactory(formState, error, (byte) 1);
                  composer.updateRememberedValue(onPlaylistChange);
               }

               // Arguments are the label, current value, change callback, placeholder, padding, a
               // flag that is true only for the password field, an int that is 0 here, 1 for
               // username and 2 for MAC, and onDone.
               SetupScreensKt.showToggleRow(playlistLabel, playlistUrl, (Function1) onPlaylistChange, "https://provider.example/playlist.m3u", UiHelpers.paddingAll(base, Dimens.scaled(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               String epgLabel = Localizer.localize("XMLTV EPG URL (optional)", null);
               String epgUrl = ((PortalFormState) formState.getValue()).fields.epgUrl;
               boolean epgChanged = composer.changed(formState);
               Object onEpgChange = composer.rememberedValue();
               if (epgChanged || onEpgChange == empty) {
                  // The EPG field here uses selector 2, while the EPG field on the server tab uses
                  // 6, even though both show fields.epgUrl.
                  onEpgChange = new TextFieldCallbackFactory(formState, error, (byte) 2);
                  composer.updateRememberedValue(onEpgChange);
               }

               SetupScreensKt.showToggleRow(epgLabel, epgUrl, (Function1) onEpgChange, "https://provider.example/xmltv.php", UiHelpers.paddingAll(base, Dimens.scaled(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               float dividerHorizontal = Dimens.scaled(dp8, composer);
               float dividerVertical = Dimens.scaled(dp24, composer);
               divider.invoke(UiHelpers.paddingSymmetric(Modifier.Companion, dividerHorizontal, dividerVertical), composer, contentFlags);
               Message2 xtreamHint = this.xtreamHint;
               // Both branches open a group with their own key, so switching between banner and no
               // banner swaps groups instead of shifting the slots that follow.
               if (xtreamHint != null) {
                  composer.startReplaceGroup(67592218);
                  float hintHorizontal = Dimens.scaled(dp8, composer);
                  float hintVertical = Dimens.scaled(dp24, composer);
                  Modifier hintPadding = UiHelpers.paddingSymmetric(Modifier.Companion, hintHorizontal, hintVertical);
                  String hintText = Localizer.localize("This address is an Xtream portal. Setting it up as Xtream Codes gets you the guide, the films and series, and the trailers \u2014 none of which a plain playlist carries.", null);
                  String switchLabel = Localizer.localize("Use Xtream Codes instead", null);
                  // The switch action is rebuilt when either formState or the xtreamHint instance
                  // changes, so it always closes over the current hint.
                  boolean hintChanged = composer.changed(formState) | composer.changedInstance(xtreamHint);
                  Object onSwitch = composer.rememberedValue();
                  if (hintChanged || onSwitch == empty) {
                     onSwitch = new PendingAction(xtreamHint, formState, error, (byte) 15);
                     composer.updateRememberedValue(onSwitch);
                  }

                  // The action goes through clickHandler.wrap before the banner receives it.
                  HintBanner.show(hintPadding, hintText, switchLabel, clickHandler.wrap((Function0) onSwitch), composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(68031395);
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
               break;
            }
            // Server tab: a server URL, a divider, username and password in one row, an EPG URL,
            // and a caption about where the guide comes from.
            case 1: {
               composer.startReplaceGroup(68120613);
               String serverLabel = Localizer.localize("Server address", null);
               // This reads fields.serverUrl, the same field the portal tab edits through selector
               // 7, so both tabs show one stored address.
               String serverUrl = ((PortalFormState) formState.getValue()).fields.serverUrl;
               boolean serverChanged = composer.changed(formState);
               Object onServerChange = composer.rememberedValue();
               if (serverChanged || onServerChange == empty) {
                  onServerChange = new TextFieldCallbackFactory(formState, error, (byte) 3);
                  composer.updateRememberedValue(onServerChange);
               }

               SetupScreensKt.showToggleRow(serverLabel, serverUrl, (Function1) onServerChange, "http://server.example:8080", UiHelpers.paddingAll(base, Dimens.scaled(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               float dividerHorizontal = Dimens.scaled(dp8, composer);
               float dividerVertical = Dimens.scaled(dp24, composer);
               divider.invoke(UiHelpers.paddingSymmetric(Modifier.Companion, dividerHorizontal, dividerVertical), composer, contentFlags);
               // Username and password side by side
               Modifier credentialsModifier = SizeKt.fillMaxWidth(base, 1.0F);
               float credentialsSpacing = Dimens.scaled(dp24, composer);
               MeasurePolicy credentialsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(credentialsSpacing, new SpacingAlignment((byte) 1)), columnAlignment, composer, 0);
               int credentialsHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap credentialsLocals = composer.getCurrentCompositionLocalMap();
               Modifier credentialsNodeModifier = ComposedModifierKt.materializeModifier(composer, credentialsModifier);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, credentialsPolicy);
               NodeUpdater.set(setLocalMap, composer, credentialsLocals);
               NodeUpdater.setKeyHash(credentialsHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, credentialsNodeModifier);
               String usernameLabel = Localizer.localize("Username", null);
               String username = ((PortalFormState) formState.getValue()).fields.username;
               boolean usernameChanged = composer.changed(formState);
               Object onUsernameChange = composer.rememberedValue();
               if (usernameChanged || onUsernameChange == empty) {
                  onUsernameChange = new TextFieldCallbackFactory(formState, error, (byte) 4);
                  composer.updateRememberedValue(onUsernameChange);
               }

               // The placeholder is the localized label itself. Only bottom padding of 8 is set,
               // and the int argument here is 1.
               SetupScreensKt.showToggleRow(usernameLabel, username, (Function1) onUsernameChange, Localizer.localize("Username", null), UiHelpers.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F, Dimens.scaled(dp8, composer), 7), false, 1, onDone, composer, 1572864, 32);
               String passwordLabel = Localizer.localize("Password", null);
               String password = ((PortalFormState) formState.getValue()).fields.password;
               boolean passwordChanged = composer.changed(formState);
               Object onPasswordChange = composer.rememberedValue();
               if (passwordChanged || onPasswordChange == empty) {
                  onPasswordChange = new TextFieldCallbackFactory(formState, error, (byte) 5);
                  composer.updateRememberedValue(onPasswordChange);
               }

               // The sixth argument is true only for this field, and the int argument is 0.
               SetupScreensKt.showToggleRow(passwordLabel, password, (Function1) onPasswordChange, Localizer.localize("Password", null), UiHelpers.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F, Dimens.scaled(dp8, composer), 7), true, 0, onDone, composer, 196608, 64);
               // The row closes before the EPG field, so the EPG field sits below both credentials
               // at full column width.
               composer.endNode();
               String epgLabel = Localizer.localize("XMLTV EPG URL (optional)", null);
               String epgUrl = ((PortalFormState) formState.getValue()).fields.epgUrl;
               boolean epgChanged = composer.changed(formState);
               Object onEpgChange = composer.rememberedValue();
               if (epgChanged || onEpgChange == empty) {
                  onEpgChange = new TextFieldCallbackFactory(formState, error, (byte) 6);
                  composer.updateRememberedValue(onEpgChange);
               }

               SetupScreensKt.showToggleRow(epgLabel, epgUrl, (Function1) onEpgChange, "http://server.example:8080/xmltv.php", UiHelpers.paddingAll(base, Dimens.scaled(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               String caption = Localizer.localize("The guide comes from the portal itself, at xmltv.php, with these same credentials. Fill the last line only if your provider publishes it elsewhere.", null);
               float captionHorizontal = Dimens.scaled(dp8, composer);
               float captionVertical = Dimens.scaled(dp12, composer);
               SetupScreensKt.showCaption(caption, UiHelpers.paddingSymmetric(Modifier.Companion, captionHorizontal, captionVertical), composer, 0);
               composer.endReplaceGroup();
               break;
            }
            // Portal tab: a portal address stored in serverUrl, a divider, a MAC address, and a
            // caption about MAC authentication.
            case 2: {
               composer.startReplaceGroup(69313896);
               String portalLabel = Localizer.localize("Portal address", null);
               String portalUrl = ((PortalFormState) formState.getValue()).fields.serverUrl;
               boolean portalChanged = composer.changed(formState);
               Object onPortalChange = composer.rememberedValue();
               if (portalChanged || onPortalChange == empty) {
                  onPortalChange = new TextFieldCallbackFactory(formState, error, (byte) 7);
                  composer.updateRememberedValue(onPortalChange);
               }

               SetupScreensKt.showToggleRow(portalLabel, portalUrl, (Function1) onPortalChange, "http://portal.example/c/", UiHelpers.paddingAll(base, Dimens.scaled(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               float dividerHorizontal = Dimens.scaled(dp8, composer);
               float dividerVertical = Dimens.scaled(dp24, composer);
               divider.invoke(UiHelpers.paddingSymmetric(Modifier.Companion, dividerHorizontal, dividerVertical), composer, contentFlags);
               String macLabel = Localizer.localize("MAC address", null);
               String macAddress = ((PortalFormState) formState.getValue()).fields.macAddress;
               boolean macChanged = composer.changed(formState);
               Object onMacChange = composer.rememberedValue();
               if (macChanged || onMacChange == empty) {
                  onMacChange = new TextFieldCallbackFactory(formState, error, (byte) 8);
                  composer.updateRememberedValue(onMacChange);
               }

               // Same row helper as the other fields, but the int argument is 2 and the flags
               // differ from the plain URL fields.
               SetupScreensKt.showToggleRow(macLabel, macAddress, (Function1) onMacChange, "00:1A:79:00:00:00", UiHelpers.paddingAll(base, Dimens.scaled(dp8, composer)), false, 2, onDone, composer, 1575936, 32);
               String caption = Localizer.localize("Stalker portals authenticate the device by MAC address. Use the one your provider registered \u2014 usually printed on your subscription page.", null);
               float captionHorizontal = Dimens.scaled(dp8, composer);
               float captionVertical = Dimens.scaled(dp12, composer);
               SetupScreensKt.showCaption(caption, UiHelpers.paddingSymmetric(Modifier.Companion, captionHorizontal, captionVertical), composer, 0);
               composer.endReplaceGroup();
               break;
            }
            default:
               composer.startReplaceGroup(2080376763);
               composer.endReplaceGroup();
               ComposeDiagnostics.logUnexpectedState();
               return null;
         }

         // The error state is read after the field group, so a message set by any callback appears
         // below whichever tab is shown.
         String errorText = (String) error.getValue();
         if (errorText == null) {
            // An empty group with a key that differs from the shown branch's key by one, so
            // showing or hiding the warning replaces just this group.
            composer.startReplaceGroup(69897098);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(69897099);
            float errorHorizontal = Dimens.scaled(dp16, composer);
            float errorVertical = Dimens.scaled(32, composer);
            Modifier errorPadding = UiHelpers.paddingSymmetric(Modifier.Companion, errorHorizontal, errorVertical);
            // A Box with UiConstants.boxAlignment and unbounded child constraints set to false,
            // padded 16 horizontal and 32 vertical.
            MeasurePolicy errorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int errorHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
            Modifier errorModifier = ComposedModifierKt.materializeModifier(composer, errorPadding);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, errorPolicy);
            NodeUpdater.set(setLocalMap, composer, errorLocals);
            NodeUpdater.setKeyHash(errorHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, errorModifier);
            // A fixed prefix and a space are put in front of the message text.
            String warning = "\u26a0\ufe0e ".concat(errorText);
            TypeStyle warningStyle = TextStyles.formError;
            // Height runs from 0 up to the line height that TypeUnits.lineHeight gives for 56 in
            // the warning style.
            Widgets.text(warning, warningStyle, Palette.textWarning, SizeModifiers.heightIn(base, 0.0F, TypeUnits.lineHeight(56, composer, warningStyle), 1), 0, 0, 0, null, composer, 0, 496);
            composer.endNode();
            composer.endReplaceGroup();
         }

         // Submit button
         Alignment.Vertical submitAlignment = UiConstants.rowCenter;
         float submitSpacing = Dimens.scaled(40, composer);
         // The submit row centres its children vertically and uses a 40 gap, with flags 48 passed
         // to the measure policy.
         MeasurePolicy submitPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(submitSpacing, new SpacingAlignment((byte) 1)), submitAlignment, composer, 48);
         int submitHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap submitLocals = composer.getCurrentCompositionLocalMap();
         Modifier submitModifier = ComposedModifierKt.materializeModifier(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, submitPolicy);
         NodeUpdater.set(setLocalMap, composer, submitLocals);
         NodeUpdater.setKeyHash(submitHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, submitModifier);
         boolean formChanged = composer.changed(formState);
         Function1 onSubmit = this.onSubmit;
         boolean submitChanged = formChanged | composer.changed(onSubmit);
         Object submitAction = composer.rememberedValue();
         // The submit action is rebuilt when formState or the onSubmit instance changes, or when
         // nothing is cached yet. It is a PendingAction with selector 14 over onSubmit and both
         // states.
         if (submitChanged || submitAction == empty) {
            submitAction = new PendingAction(onSubmit, formState, error, (byte) 14);
            composer.updateRememberedValue(submitAction);
         }

         Function0 onSubmitClick = (Function0) submitAction;
         // Only the label and the click action are given; the mask 2044 leaves the other chip
         // arguments at their defaults.
         ChipComponents.ChipWithOptions(this.submitLabel, onSubmitClick, null, null, null, false, false, null, null, null, null, composer, 0, 0, 2044);
         composer.endNode();
         // RETRY shows the "Try again" label and any other non-null value shows "Back"; both run
         // onErrorAction through clickHandler.wrap.
         SetupErrorAction errorAction = this.screenState.errorAction;
         if (errorAction == null) {
            composer.startReplaceGroup(70674826);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(70674827);
            float actionSpacing = Dimens.scaled(dp24, composer);
            MeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(actionSpacing, new SpacingAlignment((byte) 1)), columnAlignment, composer, 0);
            int actionHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, actionPolicy);
            NodeUpdater.set(setLocalMap, composer, actionLocals);
            NodeUpdater.setKeyHash(actionHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionModifier);
            ChipComponents.ChipWithOptions(Localizer.localize(errorAction == SetupErrorAction.RETRY ? "Try again" : "Back", null), clickHandler.wrap(this.onErrorAction), null, small, null, false, false, null, null, null, null, composer, 3072, 0, 2036);
            composer.endNode();
            composer.endReplaceGroup();
         }
      }

      // Unit is returned both after drawing and after skipToGroupEnd, and null is returned only
      // from the unmatched-tab branch.
      return Unit.INSTANCE;
   }
}
