/*
 * Compose UI for a licence-status screen. showRefreshablePanel gets a LicenseRefreshState from
 * nm1.D, collects its state, and hands the current LicenseState to showAccountPanel. That panel
 * stacks a back bar over a row holding showCardBody (width-capped content built from the
 * LicenseState) and showStatusCard (a QR code of the account URL with captions). showInfoRows and
 * showSteps draw lists of plan rows and numbered steps, separating rows with withBorder's bottom
 * rule. Each composable reads per-argument change bits from its int flags, lets the composer skip
 * the body when nothing changed, and registers a restart block through endRestartGroup so it can
 * be rerun alone.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract with only static members, so nothing here creates an instance of it.
 */
public abstract class LicenceStatusScreens {

    // ─── Strings ──────────────────────────────────────────────────────────────

    public static final Map titles = MapsKt.mapOf(
            new Pair("expired",  "Your trial has ended"),
            new Pair("revoked",  "Your license is no longer active"),
            new Pair("blocked",  "This television was taken off its licence"));

    /**
     * Uses the same three keys as titles, so a status with a title also has a message; as
     * read-only maps from mapOf, both answer null for any other key.
     */
    public static final Map messages = MapsKt.mapOf(
            new Pair("expired",  "Pick a licence and keep watching."),
            new Pair("revoked",  "Contact support if this is unexpected — otherwise, re-activate below."),
            new Pair("blocked",  "The account holder took it off their licence. They can put it back from their account page, or scan the code to use a licence of your own."));

    // ─── Row 1 · QR card ──────────────────────────────────────────────────────

    public static final void showStatusCard(String url, Modifier modifier, Composer composer, int i) {
        // A second reference to url, shown as-is when Widgets.parseUrl yields null.
        String fallbackUrl = url;
        // Every path through this method reaches endRestartGroup, which closes the group opened
        // here; the skip branch uses skipToGroupEnd so the group stays balanced.
        composer.startRestartGroup(-1792408949);
        int i2;
        // Bits 1 to 3 of the flags describe url and bits 4 to 6 the modifier. When the caller
        // leaves a slot at 0, the composer compares the argument itself: a changed url gives 4 and
        // an unchanged one 2, and for the modifier 32 or 16. A caller that already knows, such as
        // showAccountPanel, can fill the slot so no comparison happens here.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(url) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each slot, so the result equals 18 only when bit
        // 0 is clear and both slots hold 2 and 16, or 6 and 48. For example, url unchanged (2) and
        // modifier unchanged (16) give 18 and false is passed on; a changed url (4) gives 16 and
        // true is passed.
        if (ComposerCompat.shouldExecute(composer, i2 & 1, (i2 & 19) != 18)) {
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            float spacing = Dimens.scaled(32, composer);
            // The outer column centres its children horizontally and spaces them 32 scaled units
            // apart; the inner columns below reuse that alignment with gaps of 12 and 8.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), alignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // startReusableNode opens a layout node that must be closed by a matching endNode; the
            // inner columns are closed before the final endNode closes this outer one.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and materialized modifier are handed to
            // NodeUpdater.set in this order, each with its matching UiConstants setter.
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            Function2 setLocals = UiConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // i2 & 14 forwards url's change slot unchanged to qrCode's first argument, and 3456
            // sets both bits of its third and fourth slots (384 and 3072), the pattern used here
            // for the constant arguments 840 and 48.
            Widgets.qrCode(url, null, 840, 48, null, null, composer, i2 & 14 | 3456, 50);
            Widgets.text(Localizer.localize("SCAN TO SIGN IN & PAY", null), TextStyles.label, Palette.accent, null, 3, 0, 0, null, composer, 0, 488);
            float innerSpacing = Dimens.scaled(12, composer);
            MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(innerSpacing, new SpacingAlignment((byte) 1)), alignment, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, base);
            // The caption column is its own node nested in the outer column and built from the
            // plain Modifier, so the caller's modifier applies only to the outer column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, column2);
            NodeUpdater.set(setLocals, composer, locals2);
            NodeUpdater.set(setKeyHash, composer, hashCode2);
            NodeUpdater.set(setModifier, composer, materialized2);
            String caption = Localizer.localize("Or open on any device", null);
            TypeStyle captionStyle = TextStyles.caption;
            long muted = Palette.muted;
            Widgets.text(caption, captionStyle, muted, null, 3, 0, 0, null, composer, 0, 488);
            HttpUrl.Companion urlCompanion = HttpUrl.Companion;
            HttpUrl parsed = Widgets.parseUrl(url);
            // When Widgets.parseUrl returns null, the raw url is shown unchanged. Otherwise the
            // text is built by Widgets.shortUrl from parts of the parsed value.
            Widgets.text(parsed != null ? Widgets.shortUrl(parsed) : fallbackUrl, TextStyles.link, Palette.secondary, null, 3, 0, 0, null, composer, 0, 488);
            // Closes the caption column; the fine-print column that follows is its sibling inside
            // the outer column.
            composer.endNode();
            float noteSpacing = Dimens.scaled(8, composer);
            MeasurePolicy column3 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(noteSpacing, new SpacingAlignment((byte) 1)), alignment, composer, 48);
            int hashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, column3);
            NodeUpdater.set(setLocals, composer, locals3);
            NodeUpdater.set(setKeyHash, composer, hashCode3);
            NodeUpdater.set(setModifier, composer, materialized3);
            String refundNote = Localizer.localize("14-day refund · GDPR compliant", null);
            TypeStyle fineStyle = TextStyles.fine;
            Widgets.text(refundNote, fineStyle, muted, null, 3, 0, 0, null, composer, 0, 488);
            Widgets.text(Localizer.localize("Powered by Stripe", null), fineStyle, muted, null, 3, 0, 0, null, composer, 0, 488);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed for this group; otherwise the
        // block given to updateScope is what the composer runs to recompose this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block is built from url, modifier and the caller's flags i rather than the
            // computed i2.
            scope.updateScope(new StatusCardUpdate(url, modifier, i, (byte) 0));
        }
    }

    // ─── Row 2a · shared card body ────────────────────────────────────────────

    public static final void showCardBody(LicenseState form, String turnstileSiteKey, FocusRequester focusRequester, nj1 onSubmit, Modifier modifier, Composer composer, int i) {
        // Puts the card content inside a Box that carries the caller's modifier; the content is
        // width-capped and passed to ll5.a as a remembered composable lambda capturing form,
        // turnstileSiteKey, onSubmit and focusRequester.
        composer.startRestartGroup(211262577);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 chooses how form is compared: when set, changedInstance compares by identity;
            // otherwise changed compares with equals. showAccountPanel passes 8, so form takes the
            // changedInstance path there.
            i2 = (((i & 8) == 0 ? composer.changed(form) : composer.changedInstance(form)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(turnstileSiteKey) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the low bit of five slots; 9362 is the value when all five report
        // unchanged (2, 16, 128, 1024, 8192) and bit 0 is clear. showAccountPanel and
        // showRefreshablePanel use the same test.
        if (ComposerCompat.shouldExecute(composer, i2 & 1, (i2 & 9363) != 9362)) {
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, box);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The content gets a width between 0 and 1440 scaled units, so on a wider Box it stops
            // growing at that limit.
            float maxWidth = Dimens.scaled(1440, composer);
            // rememberComposableLambda keeps one lambda object at this position and updates the
            // captured LicenseScreenLambda on each run, so ll5.a receives a stable instance.
            ll5.a(SizeModifiers.widthIn(Modifier.Companion, 0.0F, maxWidth, 1), ComposableLambdaKt.rememberComposableLambda(-868557063, true, new LicenseScreenLambda(form, turnstileSiteKey, onSubmit, focusRequester), composer, 54), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate(form, turnstileSiteKey, focusRequester, onSubmit, modifier, i, (byte) 2));
        }
    }

    // ─── Row 2b · panel wrapper ───────────────────────────────────────────────

    public static final void showAccountPanel(LicenseState form, String turnstileSiteKey, String accountUrl, nj1 onSubmit, nj1 onRefresh, Composer composer, int i) {
        // Fills the screen with a column: a back bar on top, then a weighted focus group that
        // takes the remaining height and holds a row with showCardBody first and showStatusCard
        // second.
        composer.startRestartGroup(893743194);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(form) : composer.changedInstance(form)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(turnstileSiteKey) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(accountUrl) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.changedInstance(onRefresh) ? 16384 : 8192) : i2;
        if (ComposerCompat.shouldExecute(composer, i3 & 1, (i3 & 9363) != 9362)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A stored focus requester is reused. FocusHandles.remember is called only when the stored value is
            // tg0.a.
            FocusRequester focusRequester = (FocusRequester) (rememberedValue == empty ? FocusHandles.remember(composer) : rememberedValue);
            // The LambdaState is built once with the focus requester and stored in the next
            // remembered slot; later runs read it back.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new LambdaState(focusRequester, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on Unit, the effect is launched when this call first enters the composition
            // and is not relaunched on recomposition; it is cancelled when the call leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue2, composer, 0);
            Modifier fillMax = SizeModifiers.fillMaxSize(Modifier.Companion);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            Function2 setLocals = UiConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // i3 >> 9 & 112 moves onRefresh's slot (8192, 16384 or 32768) down into 16, 32 or 64,
            // so a changed onRefresh (16384) becomes 32; 6 fills the lowest slot.
            TopBars.backBar(onRefresh, null, null, composer, i3 >> 9 & 112 | 6);
            Modifier base = Modifier.Companion;
            // Inside the column, weight 1 with fill makes this area take all height left after the
            // back bar, and focusGroup gathers its children into one group for focus moves.
            Modifier scrollArea = FocusableKt.focusGroup(SizeKt.fillMaxWidth(base, 1.0F).then(new LayoutWeightElement(1.0F, true)));
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, scrollArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, box);
            NodeUpdater.set(setLocals, composer, locals2);
            NodeUpdater.set(setKeyHash, composer, hashCode2);
            NodeUpdater.set(setModifier, composer, materialized2);
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getTop();
            centerVertically.equals(Alignment.Companion.getCenterVertically());
            centerVertically.equals(centerVertically);
            // Height floor is 80% of the screen height.
            Modifier rowModifier = SizeModifiers.heightIn(UiHelpers.screenPadding(72, composer, SizeKt.wrapContentHeight(fullWidth, centerVertically, true), Dimens.scaled(160, composer)),
                    Integer.valueOf(80).floatValue() * ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp / 100.0F, Float.NaN, 0);
            // The row built next uses rowModifier, whose minimum height for a screenHeightDp of
            // 540 is 80 * 540 / 100 = 432; its two children are spaced 120 scaled units apart and
            // centred vertically.
            float gap = Dimens.scaled(120, composer);
            SpacingAlignment gapAlignment = new SpacingAlignment((byte) 1);
            MeasurePolicy row = RowKt.rowMeasurePolicy(new SpacedArrangement(gap, gapAlignment), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, row);
            NodeUpdater.set(setLocals, composer, locals3);
            NodeUpdater.set(setKeyHash, composer, hashCode3);
            NodeUpdater.set(setModifier, composer, materialized3);
            // Weight 1 lets showCardBody take the row width left beside the status card. Form (i3
            // & 14), site key (i3 & 112) and onSubmit (i3 & 7168) keep their slot positions there;
            // 392 adds bit 8 so form is compared with changedInstance, and 384 fills
            // focusRequester's slot so showCardBody never compares it. Its modifier slot stays 0
            // and is compared.
            showCardBody(form, turnstileSiteKey, focusRequester, onSubmit, new LayoutWeightElement(1.0F, true), composer, i3 & 14 | 392 | i3 & 112 | i3 & 7168);
            // i3 >> 6 & 14 moves accountUrl's slot (128, 256 or 512) into showStatusCard's url
            // slot (2, 4 or 8); the status card is fixed at 1160 scaled units wide.
            showStatusCard(accountUrl, SizeModifiers.width(base, Dimens.scaled(1160, composer)), composer, i3 >> 6 & 14);
            // Closes the row, then the weighted box, then the outer column, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate(form, turnstileSiteKey, accountUrl, onSubmit, onRefresh, i, (byte) 1));
        }
    }

    // ─── Row 3 · Refreshable wrapper ──────────────────────────────────────────

    public static final void showRefreshablePanel(MediaRepository refresh, String slug, String accessToken, nj1 onSubmit, nj1 onRefresh, Composer composer, int i) {
        // Obtains a LicenseRefreshState for slug through a remembered factory, follows its state,
        // reacts when the activated flag changes, routes back presses to onRefresh, and shows
        // showAccountPanel for the current state.
        composer.startRestartGroup(662766528);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(refresh) : composer.changedInstance(refresh)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(slug) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(accessToken) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onRefresh) ? 16384 : 8192;
        }
        if (ComposerCompat.shouldExecute(composer, i2 & 1, (i2 & 9363) != 9362)) {
            // invalid is 1 in three cases: the refresh slot reads 4, or bit 8 is set and
            // composer.changedInstance(refresh) returns true, or the slug slot reads 32. In any of them a new
            // factory replaces the stored one.
            int invalid = ((i2 & 14) != 4 && ((i2 & 8) == 0 || !composer.changedInstance(refresh)) ? 0 : 1) | ((i2 & 112) == 32 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new OpcodeTask(refresh, slug, (byte) 21);
                composer.updateRememberedValue(rememberedValue);
            }
            nj1 factory = (nj1) rememberedValue;
            // i3 holds the flags shifted down by three bits; i3 & 112 then picks accessToken's
            // slot (bits 7 to 9 of i2) for the call below.
            int i3 = i2 >> 3;
            LicenseRefreshState viewModel = (LicenseRefreshState) nm1.D(slug, factory, composer);
            // collectAsState turns viewModel.state into Compose State, so each new value
            // recomposes this function.
            State formState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            Boolean activated = ((LicenseState) formState.getValue()).activated;
            // The bitwise | evaluates composer.changed(formState) on every run, keeping the
            // composer's slot reads in the same order; 2048 in onSubmit's slot means onSubmit
            // changed, and either case rebuilds ActivationEffect.
            boolean changed = composer.changed(formState) | (i2 & 7168) == 2048;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ActivationEffect(onSubmit, formState, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on activated, so it is cancelled and relaunched whenever that
            // Boolean, which may be null, changes between runs.
            EffectsKt.LaunchedEffect(activated, (Function2) rememberedValue2, composer, 0);
            // onRefresh's slot is moved into BackHandler's second slot (16384 becomes 32); the
            // final 1 is the default mask for the first parameter, so BackHandler uses its own
            // default instead of the false passed.
            BackHandlerKt.BackHandler(false, onRefresh, composer, i2 >> 9 & 112, 1);
            LicenseState form = (LicenseState) formState.getValue();
            AccountInfo account = ((LicenseState) formState.getValue()).account;
            String accountUrl;
            // Without an account link, fall back to the account page of the configured base URL.
            if (account == null || (accountUrl = account.manageUrl) == null) {
                accountUrl = viewModel.config.endpoint.baseUrl + "/account";
            }
            // A ScreenActionFunction bound to viewModel's refreshNow is remembered and rebuilt
            // only for a new viewModel instance; showAccountPanel receives it as its onSubmit,
            // while this function's own onSubmit is passed on only to ActivationEffect.
            boolean changedInstance = composer.changedInstance(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == empty) {
                ScreenActionFunction refreshNow = new ScreenActionFunction(0, viewModel, LicenseRefreshState.class, "refreshNow", "refreshNow()V", 0, (byte) 26);
                composer.updateRememberedValue(refreshNow);
                rememberedValue3 = refreshNow;
            }
            // i2 & 57344 keeps onRefresh in the same slot, i3 & 112 moves accessToken's slot into
            // the turnstileSiteKey slot, and 8 makes form compared with changedInstance;
            // accountUrl and onSubmit get 0 and are compared by showAccountPanel.
            showAccountPanel(form, accessToken, accountUrl, (nj1) rememberedValue3, onRefresh, composer, i2 & 57344 | (i3 & 112 | 8));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate(refresh, slug, accessToken, onSubmit, onRefresh, i, (byte) 0));
        }
    }

    /**
     * Lays out each PlanRow as three texts, title, body and note, under a measure policy built by
     * RowMeasurePolicy from the column gap. An empty list emits the container node with no
     * children.
     */
    public static final void showInfoRows(ArrayList notices, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(223892381);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(notices) : composer.changedInstance(notices)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, i2 & 1, (i2 & 19) != 18)) {
            int scheme = Palette.scheme;
            long dividerColor = Palette.withAlpha(60, Palette.border);
            float dividerWidth = Dimens.scaled(2, composer);
            float rowPadding = Dimens.scaled(18, composer);
            float columnGap = Dimens.scaled(24, composer);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The measure policy is rebuilt only when the scaled column gap differs from the last
            // run; otherwise the remembered RowMeasurePolicy is reused, so the node keeps the same
            // policy object.
            boolean changed = composer.changed(columnGap);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RowMeasurePolicy(columnGap);
                composer.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // A replace group wraps the loop so the children it emits sit under one group of their
            // own.
            composer.startReplaceGroup(-771912270);
            int size = notices.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object next = notices.get(position);
                position++;
                int nextIndex = index + 1;
                // index goes negative only after integer overflow; throwIndexOverflow then throws,
                // so throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PlanRow notice = (PlanRow) next;
                // The last row gets no divider.
                float f = index < notices.size() - 1 ? dividerWidth : 0.0F;
                // All three cells of a row share this modifier. With three notices, indices 0 and
                // 1 get a bottom rule of dividerWidth and index 2 gets width 0, for which
                // withBorder returns Modifier.Companion unchanged.
                Modifier cellModifier = UiHelpers.padding(withBorder(Modifier.Companion, f, dividerColor), 0.0F, rowPadding, 1);
                String title = notice.title;
                // Only title is replaced by an empty string when null; body and note are passed to
                // Widgets.text as they are.
                if (title == null) {
                    title = "";
                }
                // The title uses Palette.accent only for the notice whose id equals lifetime;
                // Intrinsics.areEqual also accepts a null id, which gives Palette.primary.
                Widgets.text(title, TextStyles.planTitle, Intrinsics.areEqual(notice.id, "lifetime") ? Palette.accent : Palette.primary, cellModifier, 0, 0, 0, null, composer, 0, 496);
                Widgets.text(notice.body, TextStyles.planBody, Palette.primary, cellModifier, 0, 0, 0, null, composer, 0, 496);
                Widgets.text(notice.note, TextStyles.planNote, Palette.secondary, cellModifier, 0, 0, 0, null, composer, 0, 496);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionListUpdate(notices, modifier, i, (byte) 8));
        }
    }

    /**
     * Draws three fixed steps, passed through Localizer.localize, as rows that each hold a
     * circular badge with the step's 1-based number followed by the step text, with a bottom rule
     * under every row but the last.
     */
    public static final void showSteps(Modifier modifier, Composer composer, int i) {
        Function2 setModifier = UiConstants.setModifier;
        Function2 setKeyHash = UiConstants.setCompositeKeyHash;
        Function2 setLocals = UiConstants.setLocalMap;
        Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
        Integer two = 2;
        composer.startRestartGroup(-1208879466);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (ComposerCompat.shouldExecute(composer, i2 & 1, (i2 & 3) != 2)) {
            List steps = CollectionsKt.listOf(new String[]{"Scan the code with your phone", "Sign in, or create an account in a moment",
                    "Pay on your own phone — this TV unlocks by itself"});
            float dividerWidth = Dimens.scaled(two, composer);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, column);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.set(setKeyHash, composer, hashCode);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(1426728858);
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // number is the 1-based position shown in the badge, so the steps read 1, 2 and 3.
                int number = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String step = (String) next;
                Modifier base = Modifier.Companion;
                // Each row spans the full width and gets a bottom rule of dividerWidth except the
                // last step (index 2 of 3); 20 scaled units are passed to UiHelpers.padding.
                Modifier rowModifier = UiHelpers.padding(withBorder(SizeKt.fillMaxWidth(base, 1.0F), index < steps.size() - 1 ? dividerWidth : 0.0F, Palette.border), 0.0F, Dimens.scaled(20, composer), 1);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                float gap = Dimens.scaled(40, composer);
                MeasurePolicy row = RowKt.rowMeasurePolicy(new SpacedArrangement(gap, new SpacingAlignment((byte) 1)), centerVertically, composer, 48);
                int hashCode1 = composer.getCompoundKeyHash();
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, row);
                NodeUpdater.set(setLocals, composer, locals1);
                NodeUpdater.set(setKeyHash, composer, hashCode1);
                NodeUpdater.set(setModifier, composer, materialized1);
                // The badge is a 76-unit square outlined with a circle border in the accent
                // colour, and its Box centres the number.
                Modifier badgeSize = SizeModifiers.size(base, Dimens.scaled(76, composer));
                float borderWidth = Dimens.scaled(two, composer);
                long accent = Palette.accent;
                Modifier badge = Borders.border(badgeSize, borderWidth, accent, RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode2 = composer.getCompoundKeyHash();
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, badge);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, box);
                NodeUpdater.set(setLocals, composer, locals2);
                NodeUpdater.set(setKeyHash, composer, hashCode2);
                NodeUpdater.set(setModifier, composer, materialized2);
                Widgets.text(String.valueOf(number), TextStyles.stepNumber, accent, null, 0, 0, 0, null, composer, 0, 504);
                composer.endNode();
                Widgets.text(Localizer.localize(step, null), TextStyles.stepText, Palette.secondary, null, 0, 0, 0, null, composer, 0, 504);
                composer.endNode();
                index = number;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeatureStepsUpdate((byte) 7, i, modifier));
        }
    }

    // ─── Small helpers ────────────────────────────────────────────────────────

    // Uses the alignment-line value when it is specified, otherwise the field k.
    public static final int baselineOrHeight(Placeable placeable) {
        // Placeable.get reports a missing alignment line as Integer.MIN_VALUE, which is mapped to
        // null so the height is used instead. A placeable whose first baseline is 28 returns 28;
        // one without a baseline and 40 high returns 40.
        Integer baseline = placeable.get(AlignmentLineKt.getFirstBaseline());
        if (baseline.intValue() == Integer.MIN_VALUE) {
            baseline = null;
        }
        if (baseline != null) {
            return baseline;
        }
        return placeable.getHeight();
    }

    // Widths that are not positive leave the modifier unchanged.
    public static final Modifier withBorder(Modifier modifier, float f, long j) {
        // Float.compare ranks -0.0 below 0.0 and NaN above every value, so a width of -0.0 returns
        // the modifier unchanged while NaN goes on to the drawing step.
        if (Float.compare(f, 0.0F) <= 0) {
            return modifier;
        }
        // drawBehind runs BottomRule, built from f and j, behind the modifier's content on each
        // draw, and f is also handed to UiHelpers.padding.
        return UiHelpers.padding(DrawModifierKt.drawBehind(modifier, new BottomRule(f, j)), 0.0F, 0.0F, 0.0F, f, 7);
    }
}
