package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Body of the source setup screen: a heading, one chip per PortalTab, the fields of the selected
 * tab, an optional error line, the submit chip and, when screenState has an ErrorAction, a second
 * chip. Every callback comes from the constructor arguments.
 */
public final class PortalSetupScreen implements ek1 {
   public final w03 formState;
   public final nj1 onDone;
   public final wf0 divider;
   public final Message2 xtreamHint;
   public final CodecHandle clickHandler;
   public final SetupScreenState screenState;
   public final Map tabIcons;
   public final w03 errorMessage;
   public final String submitLabel;
   public final pj1 onSubmit;
   public final nj1 onErrorAction;

   public PortalSetupScreen(w03 formState, nj1 onDone, wf0 divider, Message2 xtreamHint, CodecHandle clickHandler, SetupScreenState screenState, Map tabIcons, w03 errorMessage, String submitLabel, pj1 onSubmit, nj1 onErrorAction) {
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

   /**
    * Returns k85.a on every path except an unknown tab ordinal, where it logs and returns null.
    */
   @Override
   public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
      od setModifier = kv3.E;
      od setKeyHash = kv3.H;
      od setLocalMap = kv3.F;
      od setMeasurePolicy = kv3.G;
      ut scope = (ut) scopeArg;
      xk1 composer = (xk1) composerArg;
      int changed = (Integer) changedArg;
      Integer dp12 = 12;
      Integer dp16 = 16;
      qs columnAlignment = kv3.u;
      Integer contentFlags = 48;
      Integer dp24 = 24;
      Integer dp8 = 8;
      // Bits 2 and 4 both clear means the caller gave no state for scope, so it is filled in here:
      // 4 when composer.f(scope) is true, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // When (changed & 0x13) == 18 the second argument is false and Q may decline; then T() runs
      // and nothing below is emitted.
      if (!composer.Q(changed & 1, (changed & 0x13) != 18)) {
         composer.T();
      } else {
         String title = PluralRules.formatPattern("Or enter it here", null);
         q65 titleStyle = TextStyles.textStyle34;
         long titleColor = Palette.hintColor;
         float titleSpacing = DimensUtils.resolveDp(dp16, composer);
         ex2 base = ex2.b;
         CursorUtils.renderText(title, titleStyle, titleColor, ut.a(base, titleSpacing), 0, 0, 0, null, composer, 0, 496);
         CursorUtils.renderText(PluralRules.formatPattern("Type the address.", null), TextStyles.textStyle35, Palette.bodyColor, ut.a(base, DimensUtils.resolveDp(dp24, composer)), 0, 0, 0, null, composer, 0, 496);
         float tabsHorizontal = DimensUtils.resolveDp(dp24, composer);
         float tabsVertical = DimensUtils.resolveDp(28, composer);
         st tabsPadding = new st(tabsHorizontal, tabsVertical);
         float tabSpacing = DimensUtils.resolveDp(20, composer);
         a74 tabsPolicy = z64.a(new uj(tabSpacing, new w71((byte) 1)), columnAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         dg3 localMap = composer.l();
         hx2 tabsModifier = bt2.i0(composer, tabsPadding);
         // Node pattern used for every row and column here: c0, then k(nodeFactory) while
         // inserting or l0 otherwise, then policy, locals, key hash and modifier in this same
         // order. Each such node ends with p(true).
         composer.c0();
         boolean inserting = composer.S;
         ry1 nodeFactory = p92.b0;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         sk1.F(setMeasurePolicy, composer, tabsPolicy);
         sk1.F(setLocalMap, composer, localMap);
         mq3.v(keyHash, composer, setKeyHash, composer);
         sk1.F(setModifier, composer, tabsModifier);
         // This group is closed by the p(false) after the loop; the p(true) after that closes the
         // tabs node.
         composer.Z(1188308213);
         // One chip per source type
         Iterator it = PortalTab.entries.iterator();
         SizeClass small = SizeClass.SMALL;
         w03 formState = this.formState;
         w03 error = this.errorMessage;
         tv3 empty = tg0.a;
         while (it.hasNext()) {
            PortalTab tab = (PortalTab) it.next();
            String label = tab.label;
            // The select callback is cached in the composer. It is rebuilt only when formState or
            // this tab's ordinal changed, or when nothing was stored yet (empty).
            boolean formChanged = composer.f(formState);
            boolean invalid = composer.d(tab.ordinal()) | formChanged;
            Object onSelect = composer.N();
            if (invalid || onSelect == empty) {
               onSelect = new PendingAction(tab, formState, error, (byte) 13);
               composer.i0(onSelect);
            }

            nj1 onSelectAction = (nj1) onSelect;
            // Only the chip whose tab equals the form's current tab is drawn as selected.
            boolean selected = ((PortalFormState) formState.getValue()).tab == tab;
            mg1 icon = (mg1) ps2.R(tab, this.tabIcons);
            ChipComponents.ChipWithOptions(label, onSelectAction, null, small, null, selected, false, Orientation.VERTICAL, icon, null, null, composer, 12585984, 0, 1620);
         }

         composer.p(false);
         composer.p(true);
         int ordinal = ((PortalFormState) formState.getValue()).tab.ordinal();
         nj1 onDone = this.onDone;
         wf0 divider = this.divider;
         CodecHandle clickHandler = this.clickHandler;
         // Each case opens its own Z group and closes it with p(false) before break, so the groups
         // stay balanced whatever tab is shown.
         switch (ordinal) {
            case 0: {
               composer.Z(67165968);
               String playlistLabel = PluralRules.formatPattern("Playlist address", null);
               String playlistUrl = ((PortalFormState) formState.getValue()).fields.playlistUrl;
               boolean playlistChanged = composer.f(formState);
               Object onPlaylistChange = composer.N();
               if (playlistChanged || onPlaylistChange == empty) {
                  onPlaylistChange = new TextFieldCallbackFactory(formState, error, (byte) 1);
                  composer.i0(onPlaylistChange);
               }

               SetupScreensKt.showToggleRow(playlistLabel, playlistUrl, (pj1) onPlaylistChange, "https://provider.example/playlist.m3u", ut.a(base, DimensUtils.resolveDp(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               String epgLabel = PluralRules.formatPattern("XMLTV EPG URL (optional)", null);
               String epgUrl = ((PortalFormState) formState.getValue()).fields.epgUrl;
               boolean epgChanged = composer.f(formState);
               Object onEpgChange = composer.N();
               if (epgChanged || onEpgChange == empty) {
                  // Tag 2 here and tag 6 on the server tab give the same epgUrl field a distinct
                  // callback per tab.
                  onEpgChange = new TextFieldCallbackFactory(formState, error, (byte) 2);
                  composer.i0(onEpgChange);
               }

               SetupScreensKt.showToggleRow(epgLabel, epgUrl, (pj1) onEpgChange, "https://provider.example/xmltv.php", ut.a(base, DimensUtils.resolveDp(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               float dividerHorizontal = DimensUtils.resolveDp(dp8, composer);
               float dividerVertical = DimensUtils.resolveDp(dp24, composer);
               divider.g(new st(dividerHorizontal, dividerVertical), composer, contentFlags);
               Message2 xtreamHint = this.xtreamHint;
               // The hint appears only on this tab and only when xtreamHint is set. The else
               // branch still opens and closes a group so that both branches leave the same group
               // structure.
               if (xtreamHint != null) {
                  composer.Z(67592218);
                  float hintHorizontal = DimensUtils.resolveDp(dp8, composer);
                  float hintVertical = DimensUtils.resolveDp(dp24, composer);
                  st hintPadding = new st(hintHorizontal, hintVertical);
                  String hintText = PluralRules.formatPattern("This address is an Xtream portal. Setting it up as Xtream Codes gets you the guide, the films and series, and the trailers \u2014 none of which a plain playlist carries.", null);
                  String switchLabel = PluralRules.formatPattern("Use Xtream Codes instead", null);
                  // The switch callback is rebuilt when either formState or xtreamHint changed.
                  boolean hintChanged = composer.f(formState) | composer.h(xtreamHint);
                  Object onSwitch = composer.N();
                  if (hintChanged || onSwitch == empty) {
                     onSwitch = new PendingAction(xtreamHint, formState, error, (byte) 15);
                     composer.i0(onSwitch);
                  }

                  SetupScreensKt.showPairingCode(hintPadding, hintText, switchLabel, clickHandler.createLayoutPlacement((nj1) onSwitch), composer, 0);
                  composer.p(false);
               } else {
                  composer.Z(68031395);
                  composer.p(false);
               }

               composer.p(false);
               break;
            }
            case 1: {
               composer.Z(68120613);
               String serverLabel = PluralRules.formatPattern("Server address", null);
               String serverUrl = ((PortalFormState) formState.getValue()).fields.serverUrl;
               boolean serverChanged = composer.f(formState);
               Object onServerChange = composer.N();
               if (serverChanged || onServerChange == empty) {
                  onServerChange = new TextFieldCallbackFactory(formState, error, (byte) 3);
                  composer.i0(onServerChange);
               }

               SetupScreensKt.showToggleRow(serverLabel, serverUrl, (pj1) onServerChange, "http://server.example:8080", ut.a(base, DimensUtils.resolveDp(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               float dividerHorizontal = DimensUtils.resolveDp(dp8, composer);
               float dividerVertical = DimensUtils.resolveDp(dp24, composer);
               divider.g(new st(dividerHorizontal, dividerVertical), composer, contentFlags);
               // Username and password side by side
               hx2 credentialsModifier = bl4.a(base, 1.0F);
               float credentialsSpacing = DimensUtils.resolveDp(dp24, composer);
               a74 credentialsPolicy = z64.a(new uj(credentialsSpacing, new w71((byte) 1)), columnAlignment, composer, 0);
               int credentialsHash = Long.hashCode(composer.T);
               dg3 credentialsLocals = composer.l();
               hx2 credentialsNodeModifier = bt2.i0(composer, credentialsModifier);
               composer.c0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.l0();
               }

               sk1.F(setMeasurePolicy, composer, credentialsPolicy);
               sk1.F(setLocalMap, composer, credentialsLocals);
               mq3.v(credentialsHash, composer, setKeyHash, composer);
               sk1.F(setModifier, composer, credentialsNodeModifier);
               String usernameLabel = PluralRules.formatPattern("Username", null);
               String username = ((PortalFormState) formState.getValue()).fields.username;
               boolean usernameChanged = composer.f(formState);
               Object onUsernameChange = composer.N();
               if (usernameChanged || onUsernameChange == empty) {
                  onUsernameChange = new TextFieldCallbackFactory(formState, error, (byte) 4);
                  composer.i0(onUsernameChange);
               }

               SetupScreensKt.showToggleRow(usernameLabel, username, (pj1) onUsernameChange, PluralRules.formatPattern("Username", null), e42.v0(new ga2(1.0F, true), 0.0F, 0.0F, 0.0F, DimensUtils.resolveDp(dp8, composer), 7), false, 1, onDone, composer, 1572864, 32);
               String passwordLabel = PluralRules.formatPattern("Password", null);
               String password = ((PortalFormState) formState.getValue()).fields.password;
               boolean passwordChanged = composer.f(formState);
               Object onPasswordChange = composer.N();
               if (passwordChanged || onPasswordChange == empty) {
                  onPasswordChange = new TextFieldCallbackFactory(formState, error, (byte) 5);
                  composer.i0(onPasswordChange);
               }

               SetupScreensKt.showToggleRow(passwordLabel, password, (pj1) onPasswordChange, PluralRules.formatPattern("Password", null), e42.v0(new ga2(1.0F, true), 0.0F, 0.0F, 0.0F, DimensUtils.resolveDp(dp8, composer), 7), true, 0, onDone, composer, 196608, 64);
               composer.p(true);
               String epgLabel = PluralRules.formatPattern("XMLTV EPG URL (optional)", null);
               String epgUrl = ((PortalFormState) formState.getValue()).fields.epgUrl;
               boolean epgChanged = composer.f(formState);
               Object onEpgChange = composer.N();
               if (epgChanged || onEpgChange == empty) {
                  onEpgChange = new TextFieldCallbackFactory(formState, error, (byte) 6);
                  composer.i0(onEpgChange);
               }

               SetupScreensKt.showToggleRow(epgLabel, epgUrl, (pj1) onEpgChange, "http://server.example:8080/xmltv.php", ut.a(base, DimensUtils.resolveDp(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               String caption = PluralRules.formatPattern("The guide comes from the portal itself, at xmltv.php, with these same credentials. Fill the last line only if your provider publishes it elsewhere.", null);
               float captionHorizontal = DimensUtils.resolveDp(dp8, composer);
               float captionVertical = DimensUtils.resolveDp(dp12, composer);
               SetupScreensKt.showCaption(caption, new st(captionHorizontal, captionVertical), composer, 0);
               composer.p(false);
               break;
            }
            case 2: {
               composer.Z(69313896);
               String portalLabel = PluralRules.formatPattern("Portal address", null);
               // This tab edits fields.serverUrl, the same field as the server tab, under a
               // different label and callback tag (7 against 3).
               String portalUrl = ((PortalFormState) formState.getValue()).fields.serverUrl;
               boolean portalChanged = composer.f(formState);
               Object onPortalChange = composer.N();
               if (portalChanged || onPortalChange == empty) {
                  onPortalChange = new TextFieldCallbackFactory(formState, error, (byte) 7);
                  composer.i0(onPortalChange);
               }

               SetupScreensKt.showToggleRow(portalLabel, portalUrl, (pj1) onPortalChange, "http://portal.example/c/", ut.a(base, DimensUtils.resolveDp(dp8, composer)), false, 0, onDone, composer, 3072, 96);
               float dividerHorizontal = DimensUtils.resolveDp(dp8, composer);
               float dividerVertical = DimensUtils.resolveDp(dp24, composer);
               divider.g(new st(dividerHorizontal, dividerVertical), composer, contentFlags);
               String macLabel = PluralRules.formatPattern("MAC address", null);
               String macAddress = ((PortalFormState) formState.getValue()).fields.macAddress;
               boolean macChanged = composer.f(formState);
               Object onMacChange = composer.N();
               if (macChanged || onMacChange == empty) {
                  onMacChange = new TextFieldCallbackFactory(formState, error, (byte) 8);
                  composer.i0(onMacChange);
               }

               SetupScreensKt.showToggleRow(macLabel, macAddress, (pj1) onMacChange, "00:1A:79:00:00:00", ut.a(base, DimensUtils.resolveDp(dp8, composer)), false, 2, onDone, composer, 1575936, 32);
               String caption = PluralRules.formatPattern("Stalker portals authenticate the device by MAC address. Use the one your provider registered \u2014 usually printed on your subscription page.", null);
               float captionHorizontal = DimensUtils.resolveDp(dp8, composer);
               float captionVertical = DimensUtils.resolveDp(dp12, composer);
               SetupScreensKt.showCaption(caption, new st(captionHorizontal, captionVertical), composer, 0);
               composer.p(false);
               break;
            }
            // Unknown ordinal: closes its group, logs, and returns null without drawing the error,
            // submit or action rows.
            default:
               composer.Z(2080376763);
               composer.p(false);
               ComposeDiagnostics.logUnexpectedState();
               return null;
         }

         String errorText = (String) error.getValue();
         // A null error draws nothing but still opens and closes a group, keeping both branches
         // alike.
         if (errorText == null) {
            composer.Z(69897098);
            composer.p(false);
         } else {
            composer.Z(69897099);
            float errorHorizontal = DimensUtils.resolveDp(dp16, composer);
            float errorVertical = DimensUtils.resolveDp(32, composer);
            st errorPadding = new st(errorHorizontal, errorVertical);
            nt2 errorPolicy = ev.c(kv3.l, false);
            int errorHash = Long.hashCode(composer.T);
            dg3 errorLocals = composer.l();
            hx2 errorModifier = bt2.i0(composer, errorPadding);
            composer.c0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.l0();
            }

            sk1.F(setMeasurePolicy, composer, errorPolicy);
            sk1.F(setLocalMap, composer, errorLocals);
            mq3.v(errorHash, composer, setKeyHash, composer);
            sk1.F(setModifier, composer, errorModifier);
            // Prefix is U+26A0 (warning sign) followed by U+FE0E, which asks for text rather than
            // emoji presentation.
            String warning = "\u26a0\ufe0e ".concat(errorText);
            q65 warningStyle = TextStyles.textStyle31;
            CursorUtils.renderText(warning, warningStyle, Palette.warningColor, bl4.j(base, 0.0F, p65.u(56, composer, warningStyle), 1), 0, 0, 0, null, composer, 0, 496);
            // p(true) ends the error node, p(false) its group.
            composer.p(true);
            composer.p(false);
         }

         // Submit button
         qs submitAlignment = kv3.v;
         float submitSpacing = DimensUtils.resolveDp(40, composer);
         a74 submitPolicy = z64.a(new uj(submitSpacing, new w71((byte) 1)), submitAlignment, composer, 48);
         int submitHash = Long.hashCode(composer.T);
         dg3 submitLocals = composer.l();
         hx2 submitModifier = bt2.i0(composer, base);
         composer.c0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         sk1.F(setMeasurePolicy, composer, submitPolicy);
         sk1.F(setLocalMap, composer, submitLocals);
         mq3.v(submitHash, composer, setKeyHash, composer);
         sk1.F(setModifier, composer, submitModifier);
         // The submit callback is rebuilt when formState or onSubmit changed, or when none is
         // cached yet.
         boolean formChanged = composer.f(formState);
         pj1 onSubmit = this.onSubmit;
         boolean submitChanged = formChanged | composer.f(onSubmit);
         Object submitAction = composer.N();
         if (submitChanged || submitAction == empty) {
            submitAction = new PendingAction(onSubmit, formState, error, (byte) 14);
            composer.i0(submitAction);
         }

         nj1 onSubmitClick = (nj1) submitAction;
         ChipComponents.ChipWithOptions(this.submitLabel, onSubmitClick, null, null, null, false, false, null, null, null, null, composer, 0, 0, 2044);
         composer.p(true);
         ErrorAction errorAction = this.screenState.errorAction;
         // No ErrorAction means no extra chip. RETRY shows "Try again" and any other value shows
         // "Back"; both fire onErrorAction through clickHandler.
         if (errorAction == null) {
            composer.Z(70674826);
            composer.p(false);
         } else {
            composer.Z(70674827);
            float actionSpacing = DimensUtils.resolveDp(dp24, composer);
            a74 actionPolicy = z64.a(new uj(actionSpacing, new w71((byte) 1)), columnAlignment, composer, 0);
            int actionHash = Long.hashCode(composer.T);
            dg3 actionLocals = composer.l();
            hx2 actionModifier = bt2.i0(composer, base);
            composer.c0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.l0();
            }

            sk1.F(setMeasurePolicy, composer, actionPolicy);
            sk1.F(setLocalMap, composer, actionLocals);
            mq3.v(actionHash, composer, setKeyHash, composer);
            sk1.F(setModifier, composer, actionModifier);
            ChipComponents.ChipWithOptions(PluralRules.formatPattern(errorAction == ErrorAction.RETRY ? "Try again" : "Back", null), clickHandler.createLayoutPlacement(this.onErrorAction), null, small, null, false, false, null, null, null, null, composer, 3072, 0, 2036);
            composer.p(true);
            composer.p(false);
         }
      }

      return k85.a;
   }
}
