/*
 * Builds the on-screen controls of a video player as Compose-style composable functions that all
 * write into one shared ComposeScope (`sticky`). The small controls (chips, pill and transport
 * buttons, the up-next card) hand their frame, focus colours, click handling and accessibility
 * label to focusSurface, passing their own change flags forward in the bit slots focusSurface
 * reads. playerOverlay first turns PlayerOverlayState and TrackState into plain data: a chip list,
 * an optional progress model, an up-next entry and a status word. It then emits nested layout
 * nodes whose start and end calls must pair exactly. Each function runs inside a restart group and
 * leaves a block that can run it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members. Every composable takes the scope as `sticky` and a `changed` word in
 * which each parameter owns a three-bit slot from bit 1 upward (masks 6, 0x30, 0x180, 0xc00,
 * 0x6000 and so on). In the low two bits, 2 means unchanged, 4 means changed, both set means the
 * caller needs no comparison, and zero means the callee compares the value itself. Bit 0 forces
 * the body to run, and a slot's upper bit (8, 0x40, 0x200, 0x1000) picks instance comparison where
 * the code checks it.
 */
public abstract class PlayerUiKt {
    /**
     * Default button style with two colour arguments replaced by Palette.accent. detailScreen
     * gives it to the selected option's button and gives ButtonStyle.defaultStyle to every other
     * option.
     */
    public static final ButtonStyle accentButtonStyle;

    static {
        long accent;
        // The accent is assigned inline so the same value fills both colour slots of the copy. The
        // other numeric arguments are passed as they stand.
        accentButtonStyle = ButtonStyle.copy(ButtonStyle.defaultStyle, 0L, accent = Palette.accent, accent, 0L, 0L, 0L, 16377);
    }

    /**
     * Draws one overlay chip as a focusSurface. Text and edge colours come from the item's tone
     * unless the chip is selected or focused. The focus flag is local remembered state, and the
     * ToggleLambda handed to focusSurface as onFocus is built over it. Changes to item, selected,
     * enabled and onClick are folded into `dirty` before deciding whether to redraw.
     */
    public static final void chip(ChipItem item, boolean selected, boolean enabled, Callback onClick, ComposeScope sticky, int changed) {
        Tone tone = item.tone;
        // The restart group key marks this call site. It pairs with endRestartGroup at the bottom,
        // whichever branch runs.
        sticky.startRestartGroup(-918839757);
        // bit flags recording which parameters changed since the last composition
        int dirty;
        // Item slot (bits 1-3) is compared by instance only when the caller left it at zero. The
        // result, 4 for changed or 2 for unchanged, is OR-ed over the caller's own bits.
        if ((changed & 6) == 0) {
            dirty = (sticky.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selected uses slot two (bits 4-6): 32 if it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(selected) ? 32 : 16;
        }
        // enabled uses slot three (bits 7-9): 256 or 128.
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changed(enabled) ? 256 : 128;
        }
        // onClick uses slot four (bits 10-12) and is compared by instance: 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= sticky.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots. 1170 is
        // 2+16+128+1024, the value when all four are unchanged and no force bit is set, so the
        // second argument turns true as soon as any parameter changed. The body runs when
        // shouldSkip returns true; otherwise skipToGroupEnd keeps the previous output.
        if (sticky.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            // First remembered slot: a Boolean focus state, created once with FALSE. Later passes
            // read it back in the same position, so the order of rememberedValue calls in this
            // branch must not change.
            Object remembered = sticky.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = Coroutines.mutableStateOf(Boolean.FALSE);
                sticky.updateRememberedValue(remembered);
            }
            BannerStateFlow focused = (BannerStateFlow) remembered;
            Tone muted = Tone.MUTED;
            Tone warn = Tone.WARN;
            Tone accent = Tone.ACCENT;
            long textColor;
            // A selected or focused chip always uses the bright text colour. Otherwise the tone
            // picks the colour, and any tone other than accent, warn or muted falls to textDim.
            if (!selected && !(Boolean) focused.getValue()) {
                if (tone == accent) {
                    int token = Palette.token;
                    textColor = Palette.accent;
                } else if (tone == warn) {
                    int token = Palette.token;
                    textColor = Palette.warning;
                } else if (tone == muted) {
                    int token = Palette.token;
                    textColor = Palette.textMuted;
                } else {
                    int token = Palette.token;
                    textColor = Palette.textDim;
                }
            } else {
                int token = Palette.token;
                textColor = Palette.textBright;
            }
            // Edge colour follows the same precedence without the focus check. Selected gives
            // solid accent; the accent and warn tones give a 55-alpha tint of their colour; muted
            // gives a 70-alpha outline; anything else gives the plain outline.
            long edgeColor = selected ? Palette.accent
                    : tone == accent ? Palette.withAlpha(55, Palette.accent) : tone == warn ? Palette.withAlpha(55, Palette.warning) : tone == muted ? Palette.withAlpha(70, Palette.outline) : Palette.outline;
            CornerShape shape = UiHelpers.roundedDp(10, sticky);
            long fillTint;
            int fillAlpha;
            // A selected chip gets an accent wash at alpha 18, any other a background tint at
            // alpha 52. focusSurface animates toward the alpha-12 accent computed below while the
            // chip is focused.
            if (selected) {
                fillTint = Palette.accent;
                fillAlpha = 18;
            } else {
                fillTint = Palette.background;
                fillAlpha = 52;
            }
            long fillColor = Palette.withAlpha(fillAlpha, fillTint);
            long focusFillColor = Palette.withAlpha(12, Palette.accent);
            Inset tagged = UiKit.tagged(EmptyInset.INSTANCE, "at-chip");
            // Second remembered slot: the onFocus handler built over the focus state. It is
            // created once so focusSurface receives the same instance on every pass.
            Object focusHandler = sticky.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new ToggleLambda(focused, (byte) 17);
                sticky.updateRememberedValue(focusHandler);
            }
            // Forwarded flags: dirty >> 9 & 0xe moves onClick (bits 10-12) into focusSurface's
            // first slot, and dirty >> 3 & 0x70 moves enabled (bits 7-9) into its second. 0xd80000
            // marks the label and modifier slots as needing no comparison. changed1 54 does the
            // same for onFocus and content, and defaults 768 (0x100 | 0x200) lets focusSurface
            // supply the focus edge colour and the focus handle.
            focusSurface(onClick, enabled, shape, fillColor, focusFillColor, edgeColor, null, tagged, 0L, null, (Handler) focusHandler, ComposableHelpersKt.lambda(1430975950, new ChipLabel(item, textColor), sticky), sticky,
                    dirty >> 9 & 0xe | 0xd80000 | dirty >> 3 & 0x70, 54, 768);
        } else {
            // Skipped pass: the previous output stays in place, and no colour, state or remembered
            // value is touched.
            sticky.skipToGroupEnd();
        }
        // When endRestartGroup returns a handle, the stored block captures the original arguments
        // and the caller's `changed`, so this chip can be redrawn on its own.
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new ChipUpdate(item, selected, enabled, onClick, changed);
        }
    }

    /**
     * Shows a text banner in a bordered, rounded box. Only text and modifier are tracked, so a new
     * string or a new modifier redraws it.
     */
    public static final void notice(String text, Inset modifier, ComposeScope sticky, int changed) {
        sticky.startRestartGroup(-1136699587);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot (bits 4-6) is compared by equality. The skip test 0x13 against 18 is
        // chip's test reduced to two slots plus the force bit.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (sticky.changed(modifier) ? 32 : 16) : dirty;
        if (sticky.shouldSkip(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            CornerShape shape = UiHelpers.roundedDp(14, sticky);
            // The caller's modifier gets 132 dp and 60 dp of padding before the background is
            // applied, so these offsets sit outside the painted banner.
            Inset padded = Paddings.paddingDefaults(modifier, 0.0F, Dimens.dp(132, sticky), Dimens.dp(60, sticky), 0.0F, 9);
            int token = Palette.token;
            // Modifier order is the 88-alpha background, then a 2 dp outline border on the same 14
            // dp shape, then UiHelpers.paddingDp with 24 and 40 dp, so the text is inset from the
            // border.
            Inset decorated = UiHelpers.paddingDp(24, sticky, Layouts.border(Modifiers.background(padded, Palette.withAlpha(88, Palette.background), shape), Dimens.dp(2, sticky), Palette.outline, shape), Dimens.dp(40, sticky));
            BoxMeasure policy = Boxes.policy(ThemeTokens.topStart, false);
            // Node emission pattern used throughout: key hash, current locals and the materialized
            // modifier are captured first. A node is created on the first pass (`inserting`) or
            // reused afterwards, and then policy, locals, key hash and modifier are set on it.
            // Each startNode must be closed by endGroup(true).
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, decorated);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(ThemeTokens.setPolicy, sticky, policy);
            ComposeOps.set(ThemeTokens.setLocals, sticky, locals);
            ComposeOps.set(ThemeTokens.setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            ComposeOps.set(ThemeTokens.setModifier, sticky, materialized);
            // Only the text slot of dirty2 (mask 0xe) is forwarded, so the text widget can reuse
            // this function's comparison.
            Widgets.text(text, TextStyles.banner, Palette.accent, null, 0, 0, 0, null, sticky, dirty2 & 0xe, 504);
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        // The restart block keeps text, modifier and the original `changed` word for redrawing
        // this banner alone.
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new LabelUpdate(text, modifier, changed, (byte) 1);
        }
    }

    /**
     * Draws a rounded pill with a status line. When ok is false, a pulsing dot comes before the
     * text, and the text switches to the fault style and the dim colour.
     */
    public static final void statusIndicator(String text, boolean ok, Inset modifier, ComposeScope sticky, int changed) {
        // dotSize is used both as the second paddingAxes value for the pill and as the diameter of
        // the pulsing dot.
        Integer dotSize = 14;
        sticky.startRestartGroup(1377736771);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(ok) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (sticky.changed(modifier) ? 256 : 128) : dirty;
        // 0x93 against 146 checks the text, ok and modifier slots (2+16+128) plus the force bit.
        if (sticky.shouldSkip(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            CornerShape shape = UiHelpers.roundedDp(40, sticky);
            Inset padded = Paddings.paddingDefaults(modifier, 0.0F, Dimens.dp(48, sticky), 0.0F, 0.0F, 13);
            int token = Palette.token;
            Inset decorated = Paddings.paddingAxes(Layouts.border(Modifiers.background(padded, Palette.withAlpha(92, Palette.surface), shape), Dimens.dp(2, sticky), Palette.outline, shape), Dimens.dp(28, sticky),
                    Dimens.dp(dotSize, sticky));
            float spacing = Dimens.dp(16, sticky);
            RowMeasure policy = RowLayouts.policy(new SpacedBy(spacing, new AlignLambda((byte) 1)), ThemeTokens.rowCenter, sticky, 48);
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, decorated);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(ThemeTokens.setPolicy, sticky, policy);
            ComposeOps.set(ThemeTokens.setLocals, sticky, locals);
            ComposeOps.set(ThemeTokens.setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            ComposeOps.set(ThemeTokens.setModifier, sticky, materialized);
            // The two branches open replaceable groups with different keys. The animation's
            // remembered transition and float belong only to the fault group, and the ok branch
            // opens an empty group of its own.
            if (!ok) {
                sticky.startReplaceableGroup(824886356);
                PulseTransition transition = ComposeOps.rememberTransition("fault", sticky);
                Tween tween = UiKit.tween(700, 6, null);
                // The dot's alpha animates between 0.25 and 1.0 using a tween of 700 passed to
                // UiKit.repeatForever with RepeatKind.Reverse. Reading pulse.state here ties this
                // node to the animated value.
                AnimatedFloat pulse = ComposeOps.animateFloat(transition, 0.25F, 1.0F, UiKit.repeatForever(4, 0L, RepeatKind.Reverse, tween), "pulse", sticky);
                Boxes.box(Modifiers.background(ComposableHelpersKt.alpha(Sizes.size(EmptyInset.INSTANCE, Dimens.dp(dotSize, sticky)), ((Number) pulse.state.getValue()).floatValue()), Palette.textDim, Shapes.CIRCLE),
                        sticky, 0);
                sticky.endGroup(false);
            } else {
                sticky.startReplaceableGroup(825292859);
                sticky.endGroup(false);
            }
            // The text slot is forwarded through dirty2 & 0xe; 0x30000 is a fixed flag for another
            // of the widget's parameters. The style and colour switch together on ok.
            Widgets.text(text, ok ? TextStyles.statusOk : TextStyles.statusFault, ok ? Palette.textBright : Palette.textDim, null, 0, 1, 0, null, sticky, dirty2 & 0xe | 0x30000, 472);
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        // The restart block captures text, ok and modifier with the caller's `changed`.
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new StatusPillUpdate(text, ok, modifier, changed);
        }
    }

    /**
     * Shared clickable, focusable frame. It keeps its own focus flag and animates fill and edge
     * toward hoverColor and focusEdgeColor while focused. It layers clip, background, border, an
     * optional focus requester, a focus listener, click semantics, optional click handling and an
     * optional label onto the modifier, then centres the content. Ten parameters fit in `changed`;
     * onFocus and content use `changed1`. The `defaults` bits 0x80, 0x100, 0x200 and 0x400 request
     * the default modifier, focus edge colour, focus handle and onFocus.
     */
    public static final void focusSurface(Callback onClick, boolean enabled, ShapeSpec shape, long baseColor, long hoverColor, long edgeColor, String label, Inset modifier, long focusEdgeColor, FocusHandle focusHandle,
            Handler onFocus, androidx.compose.runtime.internal.ComposableLambda content, ComposeScope sticky, int changed, int changed1, int defaults) {
        sticky.startRestartGroup(-376278806);
        int dirty;
        // Slots one to seven use the usual pattern. onClick is compared by instance; the flag,
        // shape, the three long colours and the label are compared by equality.
        if ((changed & 6) == 0) {
            dirty = (sticky.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sticky.changed(baseColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= sticky.changed(hoverColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= sticky.changed(edgeColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= sticky.changed(label) ? 1048576 : 524288;
        }
        // A defaulted modifier gets both low bits (0xc00000) in its slot, so it counts as
        // unchanged without a comparison.
        int modifierDefault = defaults & 0x80;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= sticky.changed(modifier) ? 8388608 : 4194304;
        }
        // Focus edge colour (slot nine): the slot gets 4 (67108864) only when the colour was
        // passed and changed; otherwise it gets 2 (33554432).
        if ((changed & 0x6000000) == 0) {
            int edgeBits;
            if ((defaults & 0x100) == 0 && sticky.changed(focusEdgeColor)) {
                edgeBits = 67108864;
            } else {
                edgeBits = 33554432;
            }
            dirty |= edgeBits;
        }
        // A defaulted focus handle gets both low bits of slot ten (0x30000000) and is not
        // compared.
        int focusDefault = defaults & 0x200;
        if (focusDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= sticky.changed(focusHandle) ? 536870912 : 268435456;
        }
        // onFocus lives in changed1's first slot, and content in its second. A defaulted handler
        // gets both low bits so it is not compared.
        int handlerDefault = defaults & 0x400;
        int dirty1;
        if (handlerDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (sticky.changedInstance(onFocus) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= sticky.changedInstance(content) ? 32 : 16;
        }
        FocusHandle focusHandleUsed;
        Handler onFocusUsed;
        Inset modifierUsed;
        // The expected pattern 0x12492492 is the "unchanged" bit of all ten slots in dirty. The
        // second word needs both of its slots unchanged as well, so a change to any of the twelve
        // parameters runs the body.
        if (sticky.shouldSkip(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Default resolution happens between startDefaults and endDefaults. On a forced
            // restart (bit 0 of changed) with valid defaults, the values are kept as passed.
            // Otherwise each defaulted parameter is replaced here.
            sticky.startDefaults();
            Inset base = EmptyInset.INSTANCE;
            Object empty = EmptySlot.EMPTY;
            if ((changed & 1) != 0 && !sticky.defaultsInvalid()) {
                sticky.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    // The focus edge slot is cleared so the defaulted colour does not take part in
                    // later change checks.
                    dirty &= 0xf1ffffff;
                }
                modifierUsed = modifier;
                focusHandleUsed = focusHandle;
                onFocusUsed = onFocus;
            } else {
                if (modifierDefault != 0) {
                    modifierUsed = base;
                } else {
                    modifierUsed = modifier;
                }
                if ((defaults & 0x100) != 0) {
                    // The default focus edge colour is the accent.
                    focusEdgeColor = Palette.accent;
                    dirty &= 0xf1ffffff;
                }
                if (focusDefault != 0) {
                    focusHandleUsed = null;
                } else {
                    focusHandleUsed = focusHandle;
                }
                if (handlerDefault != 0) {
                    // The default onFocus is a remembered PointerLambda, created once and then
                    // reused.
                    Object remembered = sticky.rememberedValue();
                    if (remembered == empty) {
                        remembered = new PointerLambda((byte) 17);
                        sticky.updateRememberedValue(remembered);
                    }
                    onFocusUsed = (Handler) remembered;
                } else {
                    onFocusUsed = onFocus;
                }
            }
            sticky.endDefaults();
            // This surface's own focus flag, remembered as FALSE at first. It decides the target
            // of both colour animations below.
            Object remembered = sticky.rememberedValue();
            if (remembered == empty) {
                remembered = Coroutines.mutableStateOf(Boolean.FALSE);
                sticky.updateRememberedValue(remembered);
            }
            StateValue focused = (BannerStateFlow) remembered;
            // Both colours animate over a tween of 150 with the standard easing. When focus
            // arrives, the edge moves from edgeColor to focusEdgeColor and the fill from baseColor
            // to hoverColor; they move back when focus leaves.
            long targetEdge = ((Boolean) focused.getValue()).booleanValue() ? focusEdgeColor : edgeColor;
            EasingCurve easing = Easings.STANDARD;
            StateValue edge = ColorAnimations.animate(targetEdge, UiKit.tween(150, 2, easing), "edge", sticky);
            StateValue fill = ColorAnimations.animate(((Boolean) focused.getValue()).booleanValue() ? hoverColor : baseColor, UiKit.tween(150, 2, easing), "fill", sticky);
            // Modifier order: clip to the shape, fill, a 2 dp border in the animated edge colour,
            // then a focus requester only when a handle was supplied.
            Inset styled = Layouts.border(Modifiers.background(LayoutExt.clip(modifierUsed, shape), ((ColorValue) fill.getValue()).value, shape), Dimens.dp(2, sticky), ((ColorValue) edge.getValue()).value,
                    shape).then(focusHandleUsed != null ? LayoutExt.focusRequester(base, focusHandleUsed) : base);
            // The focus callback is rebuilt only when onFocus's slot in dirty1 reads 4 (changed).
            // Otherwise the remembered DispatchLambda, built over onFocusUsed and the focus state,
            // is reused; a defaulted handler never triggers a rebuild.
            int handlerChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object focusCallback = sticky.rememberedValue();
            if (handlerChanged != 0 || focusCallback == empty) {
                focusCallback = new DispatchLambda(onFocusUsed, focused, (byte) 19);
                sticky.updateRememberedValue(focusCallback);
            }
            Inset withFocus = Paddings.onFocusChanged(styled, (Handler) focusCallback);
            // Click semantics depend on enabled (slot two reads 32) and onClick (slot one reads
            // 4). A change in either one rebuilds them.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object clickSemantics = sticky.rememberedValue();
            if (clickChanged != 0 || clickSemantics == empty) {
                clickSemantics = new ClickSemantics(enabled, onClick, (byte) 5);
                sticky.updateRememberedValue(clickSemantics);
            }
            // clickable is added only when onClick is non-null. A null callback leaves the surface
            // focusable but without a click handler.
            Inset withClick = Nodes.withHandler(withFocus, (Handler) clickSemantics).then(onClick != null ? UiKit.clickable(base, enabled, null, onClick, 14) : base);
            // A non-null label adds a semantics description, rebuilt when the label slot (mask
            // 0x380000) reads changed. The null branch opens an empty group under another key so
            // slot positions stay distinct.
            if (label != null) {
                sticky.startReplaceableGroup(-826637672);
                int labelChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object describe = sticky.rememberedValue();
                if (labelChanged != 0 || describe == empty) {
                    describe = new DescribeLambda(label, (byte) 1);
                    sticky.updateRememberedValue(describe);
                }
                base = Semantics.semantics(base, (Handler) describe);
            } else {
                sticky.startReplaceableGroup(-826636046);
            }
            sticky.endGroup(false);
            // The label semantics come after the click modifiers in the chain.
            Inset surface = withClick.then(base);
            BoxMeasure policy = Boxes.policy(ThemeTokens.center, false);
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, surface);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(ThemeTokens.setPolicy, sticky, policy);
            ComposeOps.set(ThemeTokens.setLocals, sticky, locals);
            ComposeOps.set(ThemeTokens.setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            ComposeOps.set(ThemeTokens.setModifier, sticky, materialized);
            // dirty1 >> 3 & 0xe moves content's slot (bits 4-6) into the lambda's first slot.
            content.invoke(sticky, dirty1 >> 3 & 0xe);
            sticky.endGroup(true);
        } else {
            // Skipped pass: the passed values stand in for the resolved ones in the restart block.
            sticky.skipToGroupEnd();
            modifierUsed = modifier;
            focusHandleUsed = focusHandle;
            onFocusUsed = onFocus;
        }
        // The restart block gets the resolved modifier, focus handle and handler together with the
        // original `defaults` word.
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new ConfigInvoker(onClick, enabled, shape, baseColor, hoverColor, edgeColor, label, modifierUsed, focusEdgeColor, focusHandleUsed, onFocusUsed, content, changed, changed1, defaults);
        }
    }

    /**
     * A column with the sheet title above a "Close" pill button. The button receives this header's
     * focus handle and onClose.
     */
    public static final void sheetHeader(String title, FocusHandle focusHandle, Callback onClose, ComposeScope sticky, int changed) {
        sticky.startRestartGroup(1796498063);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(focusHandle) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (sticky.changedInstance(onClose) ? 256 : 128) : dirty;
        if (sticky.shouldSkip(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // The column uses 14 dp spacing and starts at the column start; the title and button
            // are its only children.
            float spacing = Dimens.dp(14, sticky);
            ColumnMeasure policy = ColumnLayouts.policy(new SpacedBy(spacing, new AlignLambda((byte) 1)), ThemeTokens.columnStart, sticky, 0);
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, EmptyInset.INSTANCE);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(ThemeTokens.setPolicy, sticky, policy);
            ComposeOps.set(ThemeTokens.setLocals, sticky, locals);
            ComposeOps.set(ThemeTokens.setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            ComposeOps.set(ThemeTokens.setModifier, sticky, materialized);
            // The title slot is forwarded through dirty2 & 0xe.
            Widgets.text(title, TextStyles.sheetTitle, Palette.textMuted, null, 0, 0, 0, null, sticky, dirty2 & 0xe, 504);
            String closeLabel = I18n.tr("Close", null);
            // Shifting dirty2 left by 3 moves focusHandle (bits 4-6) into pillButton's third slot
            // (0x380) and onClose (bits 7-9) into its fourth (0x1c00). 0x30 marks
            // highlighted=false as needing no comparison. The title slot is not forwarded because
            // the button text is the translated "Close".
            int shifted = dirty2 << 3;
            pillButton(closeLabel, false, focusHandle, onClose, sticky, shifted & 0x380 | 0x30 | shifted & 0x1c00);
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new RestartLambda(title, focusHandle, onClose, changed, (byte) 13);
        }
    }

    /**
     * A rounded text button built on focusSurface. highlighted swaps the surface wash for an
     * accent tint and the outline edge for an accent edge. It is always passed as enabled and
     * hands its focus handle on.
     */
    public static final void pillButton(String text, boolean highlighted, FocusHandle focusHandle, Callback onClick, ComposeScope sticky, int changed) {
        sticky.startRestartGroup(-1755300027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changed(focusHandle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sticky.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 against 1170 checks the four parameter slots plus the force bit, as in chip.
        if (sticky.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape shape = UiHelpers.roundedDp(10, sticky);
            int token = Palette.token;
            long tint;
            int alpha;
            // Highlighted gives an accent fill at alpha 18 and an accent edge; otherwise the fill
            // is the surface at alpha 92 and the edge is the outline. Both states focus to an
            // alpha-12 accent.
            if (highlighted) {
                tint = Palette.accent;
                alpha = 18;
            } else {
                tint = Palette.surface;
                alpha = 92;
            }
            long fill = Palette.withAlpha(alpha, tint);
            long accent = Palette.accent;
            // Flags: onClick moves from bits 10-12 to focusSurface's first slot, and focusHandle
            // moves from bits 7-9 to bits 28-30 (slot ten) via << 21. 0x180030 marks the constant
            // enabled=true and the null label. defaults 1408 (0x80|0x100|0x400) leaves modifier,
            // focus edge colour and onFocus to focusSurface.
            focusSurface(onClick, true, shape, fill, Palette.withAlpha(12, accent), !highlighted ? Palette.outline : accent, null, null, 0L, focusHandle, null,
                    ComposableHelpersKt.lambda(2088721290, new TextContent(text, (byte) 8), sticky), sticky, dirty >> 9 & 0xe | 0x180030 | dirty << 21 & 0x70000000, 48,
                    1408);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            // The restart block captures text, highlighted, focus handle and onClick with the
            // caller's `changed`.
            update.block = new ButtonUpdate(text, highlighted, focusHandle, onClick, changed, (byte) 3);
        }
    }

    /**
     * Full-screen player overlay. Its root is a focus group with a dimmed backdrop and a key
     * handler, holding a top bar with back button and chips, and a bottom column with scrubber or
     * live note, status and title, transport controls and the up-next card. When a panel is open,
     * the settings panel is added in the top-end corner. Three focus handles and a launched focus
     * effect tie these parts together for focus movement.
     */
    public static final void playerOverlay(PlayerOverlayState state, TrackState tracks, PlayerController controller, Callback onBack, Callback onDismissPanel, ComposeScope sticky, int changed) {
        // Spacing values and layout tokens reused by the layout code below. Each number becomes dp
        // through Dimens.dp.
        Integer wideMargin = 120;
        RowAlign rowCenter = ThemeTokens.rowCenter;
        Integer smallGap = 12;
        Integer sideMargin = 60;
        NodeSetter setModifier = ThemeTokens.setModifier;
        NodeSetter setKeyHash = ThemeTokens.setKeyHash;
        NodeSetter setLocals = ThemeTokens.setLocals;
        NodeSetter setPolicy = ThemeTokens.setPolicy;
        BoxAlign topStart = ThemeTokens.topStart;
        Integer wideGap = 48;
        // Fields read before the restart group opens. Later code uses these copies, and in places
        // reads state.live or state.openPanel again.
        PanelKind openPanel = state.openPanel;
        boolean overlayVisible = state.overlayVisible;
        boolean live = state.live;
        boolean paused = tracks.paused;
        boolean loading = tracks.loading;
        sticky.startRestartGroup(1856513670);
        int dirty;
        if ((changed & 6) == 0) {
            // For state and controller, the slot's upper bit (8 or 0x200) chooses instance
            // comparison over equality. tracks and both callbacks are always compared by instance.
            dirty = (((changed & 8) == 0 ? sticky.changed(state) : sticky.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changedInstance(tracks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? sticky.changed(controller) : sticky.changedInstance(controller)) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (sticky.changedInstance(onBack) ? 2048 : 1024) : dirty;
        int dirty3 = (changed & 0x6000) == 0 ? dirty2 | (sticky.changedInstance(onDismissPanel) ? 16384 : 8192) : dirty2;
        // 0x2493 against 9362 checks the five parameter slots (2+16+128+1024+8192) and the force
        // bit.
        if (sticky.shouldSkip(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            OverlayItem channel = state.channel;
            String channelKey = ChannelFormat.key(channel);
            long now = System.currentTimeMillis();
            boolean liveNow = state.live;
            SeekRange range = state.seekRange;
            double position = state.position;
            LatencyMode mode = state.latencyMode;
            ModeList modes = LatencyMode.ALL;
            ResultPair chipsAndProgress;
            // Labelled block that yields chipsAndProgress. Its two `break build` exits come right
            // after AlignLambda.throwEmpty, reached when LatencyMode.ALL has no entries.
            build: {
                EdgeStatus status;
                // Edge status: with no seek range, the stream counts as at the live edge with zero
                // seconds behind.
                if (range == null) {
                    status = new EdgeStatus(true, 0.0);
                } else {
                    double end = range.end;
                    byte margin;
                    // The margin comes from the selected latency mode. With none selected, it is
                    // the largest marginSeconds across LatencyMode.ALL.
                    if (mode != null) {
                        margin = mode.marginSeconds;
                    } else {
                        ModeIterator iterator = new ModeIterator(modes, (byte) 0);
                        if (!iterator.hasNext()) {
                            AlignLambda.throwEmpty();
                            chipsAndProgress = null;
                            break build;
                        }
                        margin = ((LatencyMode) iterator.next()).marginSeconds;
                        while (iterator.hasNext()) {
                            byte nextMargin = ((LatencyMode) iterator.next()).marginSeconds;
                            if (margin < nextMargin) {
                                margin = nextMargin;
                            }
                        }
                    }
                    // The tolerance adds 12 to the margin. With margin 6, range end 1000 and
                    // position 970, behind is 30, which exceeds 18, so the stream is not at the
                    // edge and is 30 behind. At position 990, behind is 10, so it is at the edge.
                    // A position past the end clamps behind to 0.
                    double tolerance = margin + 12.0;
                    double behind = end - position;
                    double behindClamped = Math.max(0.0, behind);
                    boolean atEdge = behindClamped <= tolerance;
                    double behindSeconds = Math.max(0.0, behind);
                    status = new EdgeStatus(atEdge, behindSeconds);
                }
                List formatLabels = FormatText.LABELS;
                String facts = FormatText.describe(tracks.videoFormat);
                Iterable audioTracks = tracks.audioTracks;
                // Audio and text tracks are copied into TrackInfo lists (id, label, language),
                // with Iterables.sizeOrDefault(…, 10) giving the initial ArrayList capacity.
                int audioCapacity = Iterables.sizeOrDefault(audioTracks, 10);
                ArrayList audioInfos = new ArrayList<>(audioCapacity);
                for (AudioTrack track : (Iterable<AudioTrack>) audioTracks) {
                    String id = track.id;
                    String label = track.label;
                    String language = track.language;
                    audioInfos.add(new TrackInfo(id, label, language));
                }
                Iterable textTracks = tracks.textTracks;
                int textCapacity = Iterables.sizeOrDefault(textTracks, 10);
                ArrayList textInfos = new ArrayList<>(textCapacity);
                for (TextTrack track : (Iterable<TextTrack>) textTracks) {
                    String id = track.id;
                    String label = track.label;
                    String language = track.language;
                    textInfos.add(new TrackInfo(id, label, language));
                }
                int hasSelectedText;
                if (tracks.selectedText != null) {
                    hasSelectedText = 1;
                } else {
                    hasSelectedText = 0;
                }
                Boolean favourite = state.favourite;
                ArrayList chips = new ArrayList<>();
                Tone accent = Tone.ACCENT;
                // Live chip, added only for live streams. At the edge it shows a dot and the
                // translated "LIVE" in accent. Behind the edge, it shows minutes behind in the
                // warn tone, rounded and at least 1: 30 behind gives round(0.5)=1, and 150 behind
                // gives round(2.5)=3.
                if (liveNow) {
                    ChipItem liveChip;
                    if (status.atEdge) {
                        String liveText = UiHelpers.join2("\u25cf ", I18n.tr("LIVE", null));
                        liveChip = new ChipItem("live", liveText, accent, null, null, 24);
                    } else {
                        Map params = Collections.singletonMap("n", Math.max(1L, Math.round(status.behindSeconds / 60.0)));
                        String liveText = I18n.tr("\u2212{n} MIN", params);
                        Tone warn = Tone.WARN;
                        liveChip = new ChipItem("live", liveText, warn, null, null, 24);
                    }
                    chips.add(liveChip);
                }
                Tone plain = Tone.PLAIN;
                // The facts chip appears only when the format description is non-null and
                // non-empty.
                if (facts != null && facts.length() != 0) {
                    chips.add(new ChipItem("facts", facts, plain, null, null, 24));
                }
                // Each audio track contributes its label if non-empty, else its language, else the
                // empty string. The result is upper-cased with Locale.ROOT so it does not depend
                // on the device locale.
                int labelCapacity = Iterables.sizeOrDefault(audioInfos, 10);
                ArrayList audioLabels = new ArrayList<>(labelCapacity);
                int audioSize = audioInfos.size();
                int audioIndex = 0;
                while (audioIndex < audioSize) {
                    Object element = audioInfos.get(audioIndex);
                    audioIndex++;
                    TrackInfo info = (TrackInfo) element;
                    String label = info.label;
                    pick: {
                        if (label != null) {
                            if (label.length() == 0) {
                                label = null;
                            }
                            if (label != null) {
                                break pick;
                            }
                        }
                        label = info.language;
                        if (label == null) {
                            label = "";
                        }
                    }
                    String upper = label.toUpperCase(Locale.ROOT);
                    audioLabels.add(upper);
                }
                // Empty labels are dropped before counting, so tracks with neither label nor
                // language add nothing to the text or to the "+N" count.
                ArrayList nonEmptyLabels = new ArrayList<>();
                int labelsSize = audioLabels.size();
                int labelIndex = 0;
                while (labelIndex < labelsSize) {
                    Object element = audioLabels.get(labelIndex);
                    labelIndex++;
                    if (((String) element).length() > 0) {
                        nonEmptyLabels.add(element);
                    }
                }
                // At most three labels are joined with " · ", and any beyond three are counted.
                // Five labels EN, DE, FR, ES, IT give the first three joined plus " +2". With no
                // non-empty labels, the chip shows the translated "AUDIO".
                String audioText = Joining.join(Joining.take(nonEmptyLabels, 3), " \u00b7 ", null, null, null, 62);
                if (nonEmptyLabels.size() > 3) {
                    int extra = nonEmptyLabels.size() - 3;
                    audioText = new StringBuilder(audioText).append(" +").append(extra).toString();
                } else if (audioText.length() == 0) {
                    audioText = I18n.tr("AUDIO", null);
                }
                int audioTotal = audioInfos.size();
                Tone muted = Tone.MUTED;
                // The audio chip is muted unless there is more than one audio track. This counts
                // every track, including those without a usable label.
                Tone audioTone = audioTotal > 1 ? plain : muted;
                PanelKind audioPanel = PanelKind.AUDIO;
                chips.add(new ChipItem("audio", audioText, audioTone, audioPanel, null, 16));
                // CC chip tone: accent when a text track is selected, plain when any text tracks
                // exist, muted when there are none.
                Tone textTone = hasSelectedText != 0 ? accent : !textInfos.isEmpty() ? plain : muted;
                PanelKind textPanel = PanelKind.TEXT;
                chips.add(new ChipItem("text", "CC", textTone, textPanel, null, 16));
                // The favourite chip is added only when the state knows the favourite flag. It has
                // an action instead of a panel, and the chip loop wires that action to
                // toggleFavourite.
                if (favourite != null) {
                    String star = favourite.booleanValue() ? "\u2605" : "\u2606";
                    Tone starTone = favourite.booleanValue() ? accent : plain;
                    ChipAction favouriteAction = ChipAction.FAVOURITE;
                    chips.add(new ChipItem("favourite", star, starTone, null, favouriteAction, 8));
                }
                PanelKind fitPanel = PanelKind.FIT;
                // The audio, CC and fit chips carry a panel kind, which the chip loop uses to open
                // that settings panel.
                chips.add(new ChipItem("fit", "\u2699", plain, fitPanel, null, 16));
                GuideInfo guide = state.guide;
                Programme current;
                if (guide != null) {
                    current = guide.current;
                } else {
                    current = null;
                }
                // The current programme is used only for live streams.
                if (!liveNow) {
                    current = null;
                }
                Double displayPosition = state.displayPosition;
                // displayPosition, when present, overrides the playback position for the bar and
                // its labels.
                double shownPosition = displayPosition != null ? displayPosition.doubleValue() : position;
                Double duration = state.duration;
                ProgressInfo progress;
                progressBlock: {
                    // Progress model, where the first match wins: a live programme with valid
                    // start and stop times, then a finite positive duration for non-live playback,
                    // then a seek window whose end is above zero; otherwise there is no progress
                    // model.
                    if (current != null) {
                        long start = current.getStart();
                        long end = current.getStop();
                        // Programme progress needs both times non-zero and stop after start. For a
                        // one-hour programme 15 minutes in, the fraction is 15/60 = 0.25; clamping
                        // keeps it within 0..1 before the start and after the stop. Seeking is
                        // allowed only when a seek range exists.
                        if (start != 0L && end != 0L && end > start) {
                            double fraction = Math.min(1.0, Math.max(0.0, (double) (now - start) / (end - start)));
                            TimeFormatter formatter = TimeText.FORMATTER;
                            // remaining is formatted from max(0, stop - now). When
                            // TimeText.remaining returns null, the end label leaves out the "left"
                            // part.
                            String remaining = TimeText.remaining((double) Math.max(0L, end - now));
                            String startLabel = UiHelpers.join3(TimeText.clock(start), " \u00b7 ", I18n.tr("Started", null));
                            String nowLabel = UiHelpers.join3(TimeText.clock(now), " \u00b7 ", I18n.tr("Now", null));
                            String endLabel = remaining != null
                                    ? UiHelpers.join5(TimeText.clock(Long.valueOf(end)), " \u00b7 ", I18n.tr("Ends", null), " \u00b7 ",
                                    Templates.fill("d", remaining, "{d} left"))
                                    : UiHelpers.join3(TimeText.clock(Long.valueOf(end)), " \u00b7 ", I18n.tr("Ends", null));
                            boolean seekable = range != null;
                            StreamType kind = StreamType.PROGRAMME;
                            progress = new ProgressInfo(kind, fraction, startLabel, nowLabel, endLabel, seekable);
                            break progressBlock;
                        }
                    }
                    // The abs ≤ MAX_VALUE test rejects NaN and infinite durations. With duration
                    // 3600 and position 900, the fraction is 0.25 and 2700 is passed to the "{d}
                    // left" label. Positions below 0 or past the duration are clamped first.
                    if (!liveNow && duration != null && Math.abs(duration.doubleValue()) <= Double.MAX_VALUE && duration > 0.0) {
                        double clamped = Math.min(Math.max(0.0, shownPosition), duration.doubleValue());
                        double fraction = clamped / duration;
                        String startLabel = I18n.tr("Started", null);
                        String positionLabel = TrackText.formatDuration(clamped);
                        String durationLabel = TrackText.formatDuration(duration);
                        Map params = Collections.singletonMap("d", TrackText.formatDuration(duration - clamped));
                        String endLabel = UiHelpers.join3(durationLabel, " \u00b7 ", I18n.tr("{d} left", params));
                        StreamType kind = StreamType.VOD;
                        progress = new ProgressInfo(kind, fraction, startLabel, positionLabel, endLabel, true);
                    } else {
                        // Window case: the window runs from 0 to range.end, so range.end must be
                        // above zero. Otherwise progress stays null and the overlay shows the live
                        // note instead.
                        double window;
                        if (range == null) {
                            window = 0.0;
                        } else {
                            window = Math.max(0.0, range.end - 0.0);
                        }
                        if (range != null) {
                            double end = range.end;
                            if (window > 0.0) {
                                double span = Math.max(0.0, end - 0.0);
                                // The fraction is shownPosition over range.end, clamped to 0..1; a
                                // position of 270 in a window ending at 360 gives 0.75.
                                double fraction = !(span <= 0.0) ? Math.min(1.0, Math.max(0.0, (shownPosition - 0.0) / span)) : 1.0;
                                double available = Math.max(0.0, window);
                                String availableLabel;
                                // Under 60 the availability label counts seconds, so 45 gives n =
                                // 45. Otherwise it counts rounded minutes, so 5400 gives n = 90.
                                if (available < 60.0) {
                                    Map params = Collections.singletonMap("n", Math.round(available));
                                    availableLabel = I18n.tr("{n} sec available", params);
                                } else {
                                    Map params = Collections.singletonMap("n", Math.round(available / 60.0));
                                    availableLabel = I18n.tr("{n} min available", params);
                                }
                                byte margin;
                                // The same margin choice as for the live chip: the selected mode's
                                // margin, or the largest one across all modes.
                                if (mode != null) {
                                    margin = mode.marginSeconds;
                                } else {
                                    ModeIterator iterator = new ModeIterator(modes, (byte) 0);
                                    if (!iterator.hasNext()) {
                                        AlignLambda.throwEmpty();
                                        chipsAndProgress = null;
                                        break build;
                                    }
                                    margin = ((LatencyMode) iterator.next()).marginSeconds;
                                    while (iterator.hasNext()) {
                                        byte nextMargin = ((LatencyMode) iterator.next()).marginSeconds;
                                        if (margin < nextMargin) {
                                            margin = nextMargin;
                                        }
                                    }
                                }
                                // The same edge tolerance as the live chip, measured from
                                // shownPosition. Within it, the middle label reads "Live";
                                // otherwise it shows minutes behind, with a minimum of 1.
                                double tolerance = margin + 12.0;
                                double behind = end - shownPosition;
                                String behindLabel;
                                if (Math.max(0.0, behind) <= tolerance) {
                                    behindLabel = I18n.tr("Live", null);
                                } else {
                                    Map params = Collections.singletonMap("n",
                                            Math.max(1L, Math.round(Math.max(0.0, behind) / 60.0)));
                                    behindLabel = I18n.tr("\u2212{n} min", params);
                                }
                                String edgeLabel = I18n.tr("Live edge", null);
                                StreamType kind = StreamType.WINDOW;
                                progress = new ProgressInfo(kind, fraction, availableLabel, behindLabel, edgeLabel, true);
                            } else {
                                progress = null;
                            }
                        } else {
                            progress = null;
                        }
                    }
                }
                // A pair carrying the chip list and the nullable progress model out of the block.
                chipsAndProgress = new ResultPair(chips, progress);
            }
            ArrayList chipList = (ArrayList) chipsAndProgress.first;
            ProgressInfo progressInfo = (ProgressInfo) chipsAndProgress.second;
            GuideInfo guideInfo = state.guide;
            Programme upcoming;
            if (guideInfo != null) {
                upcoming = guideInfo.next;
            } else {
                upcoming = null;
            }
            // The upcoming programme is considered only for live streams, as with the current
            // programme.
            if (!live) {
                upcoming = null;
            }
            String seriesKey = UiKit.seriesKey(channel);
            List episodes = channel.episodes;
            // The track choice comes from the channel key, episodes, series key and controller
            // settings. It is handed to the transport content.
            TrackChoice choice = TrackText.chooseTracks(channelKey, episodes, seriesKey, controller.settings());
            String seriesName = channel.seriesName;
            // The show name falls back to displayName when there is no series name.
            String showName = seriesName == null ? channel.displayName : seriesName;
            String upcomingTitle;
            if (upcoming != null) {
                upcomingTitle = upcoming.getTitle();
            } else {
                upcomingTitle = null;
            }
            String upcomingStart;
            if (upcoming != null) {
                TimeFormatter formatter = TimeText.FORMATTER;
                upcomingStart = TimeText.clock(upcoming.getStart());
            } else {
                upcomingStart = null;
            }
            Integer episodeIndex = state.episodeIndex;
            NextKind episodeKind = NextKind.EPISODE;
            String placeholder = "?";
            NextUp nextUp;
            // Up-next: an upcoming programme with a title wins. Its heading adds the start time
            // when that is non-empty, and an empty title displays as "?". Programme entries carry
            // no index and no episode.
            if (upcomingTitle != null) {
                String heading = upcomingStart != null && upcomingStart.length() != 0 ? UiHelpers.joinParts(I18n.tr("Up next", null), " \u00b7 ", upcomingStart)
                        : I18n.tr("Up next", null);
                String display = UiKit.displayTitle(upcomingTitle.length() != 0 ? upcomingTitle : placeholder);
                NextKind programmeKind = NextKind.PROGRAMME;
                nextUp = new NextUp(programmeKind, heading, upcomingTitle, display, null, null);
            } else {
                // Otherwise the next episode of the series is shown, if there is one. Its title
                // falls back to the episode label, and the display name falls back from the show
                // name to the episode title and then to "?".
                Episode episode = UiKit.findNextEpisode(seriesKey, episodes);
                if (episode == null) {
                    nextUp = null;
                } else {
                    String episodeLabel = UiKit.episodeLabel(episode.season(), episode.number());
                    String heading = episodeLabel.length() > 0 ? UiHelpers.joinParts(I18n.tr("Up next", null), " \u00b7 ", episodeLabel) : I18n.tr("Up next", null);
                    String episodeTitle = episode.title();
                    String title = episodeTitle.length() == 0 ? episodeLabel : episodeTitle;
                    String fallback;
                    if (showName != null) {
                        if (showName.length() == 0) {
                            showName = null;
                        }
                        if (showName == null) {
                            fallback = episode.title();
                            showName = fallback.length() != 0 ? fallback : placeholder;
                        }
                    } else {
                        fallback = episode.title();
                        showName = fallback.length() != 0 ? fallback : placeholder;
                    }
                    String display = UiKit.displayTitle(showName);
                    // Negative episode indexes are dropped, so hasIndex below is true only for a
                    // non-negative index on an episode entry.
                    Integer index = episodeIndex != null && episodeIndex.intValue() >= 0 ? episodeIndex : null;
                    nextUp = new NextUp(episodeKind, heading, title, display, index, episode);
                }
            }
            boolean hasIndex;
            if ((nextUp != null ? nextUp.index : null) != null) {
                hasIndex = true;
            } else {
                hasIndex = false;
            }
            // Status word precedence: "Opening" while preparing, or while loading and not paused;
            // then "Paused" when paused, not ended and not loading; otherwise "Now playing". When
            // paused and loading together, neither flag is set, so the word is "Now playing".
            int opening = !tracks.preparing && (!loading || paused) ? 0 : 1;
            boolean showPaused;
            if (paused && !tracks.ended && !loading) {
                showPaused = true;
            } else {
                showPaused = false;
            }
            // Three focus handles, for the transport row, the up-next card and the settings panel,
            // taken from successive remembered slots.
            Object rememberedTransport = sticky.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            FocusHandle transportFocus = (FocusHandle) (rememberedTransport == empty ? UiHelpers.rememberFocus(sticky) : rememberedTransport);
            Object rememberedNext = sticky.rememberedValue();
            FocusHandle nextFocus = (FocusHandle) (rememberedNext == empty ? UiHelpers.rememberFocus(sticky) : rememberedNext);
            Object rememberedPanel = sticky.rememberedValue();
            FocusHandle panelFocus = (FocusHandle) (rememberedPanel == empty ? UiHelpers.rememberFocus(sticky) : rememberedPanel);
            Boolean visibleKey = overlayVisible;
            Boolean indexKey = hasIndex;
            int stateBits = dirty3 & 0xe;
            // The focus effect is rebuilt when state changes (slot value 4, or an instance change
            // when bit 8 is set) or when hasIndex changes. launchedEffect is keyed on overlay
            // visibility, the open panel and hasIndex.
            boolean effectChanged = (stateBits == 4 || (dirty3 & 8) != 0 && sticky.changedInstance(state)) | sticky.changed(hasIndex);
            Object effect = sticky.rememberedValue();
            if (effectChanged || effect == empty) {
                OverlayFocusEffect focusEffect = new OverlayFocusEffect(state, panelFocus, hasIndex, nextFocus, transportFocus, null);
                sticky.updateRememberedValue(focusEffect);
                effect = focusEffect;
            }
            UiKit.launchedEffect(visibleKey, openPanel, indexKey, (kotlin.jvm.functions.Function2) effect, sticky);
            FillModifier fill = Sizes.FILL;
            int token = Palette.token;
            // While the overlay is visible, the backdrop dims the screen with the background
            // colour at alpha 42; otherwise it is transparent.
            Inset backdrop = Modifiers.background(fill, overlayVisible ? Palette.withAlpha(42, Palette.background) : Palette.transparent, Nodes.RECTANGLE);
            // The key handler is rebuilt under the same state-change test as the effect, without
            // hasIndex. It is attached to the backdrop, and the whole root becomes a focus group.
            int keyChanged = stateBits != 4 && ((dirty3 & 8) == 0 || !sticky.changedInstance(state)) ? 0 : 1;
            Object keyHandler = sticky.rememberedValue();
            if (keyChanged != 0 || keyHandler == empty) {
                keyHandler = new OverlayKeys(state, (byte) 25);
                sticky.updateRememberedValue(keyHandler);
            }
            Inset root = Layouts.focusGroup(Nodes.withHandler(backdrop, (Handler) keyHandler));
            BoxMeasure rootPolicy = Boxes.policy(topStart, false);
            int rootHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap rootLocals = sticky.currentLocals();
            Inset rootInset = Nodes.materialize(sticky, root);
            sticky.startNode();
            boolean inserting = sticky.inserting;
            NodeConstructor factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, rootPolicy);
            ComposeOps.set(setLocals, sticky, rootLocals);
            // UiHelpers.setKeyHash applies the key hash through the given setter, in place of the
            // set-and-apply pair used in the smaller functions.
            UiHelpers.setKeyHash(rootHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, rootInset);
            EmptyInset emptyInset = EmptyInset.INSTANCE;
            // Top bar: a full-width vertical gradient from the 88-alpha background shade to
            // transparent, padded by 60, 30, 60 and 56 dp, laid out as a row with 48 dp spacing.
            Inset topWidth = Sizes.fillMaxWidth(emptyInset, 1.0F);
            ColorValue[] topColors = new ColorValue[2];
            long background = Palette.background;
            long topShade = Palette.withAlpha(88, background);
            topColors[0] = new ColorValue(topShade);
            long transparent = Palette.transparent;
            topColors[1] = new ColorValue(transparent);
            Inset topGradient = Modifiers.backgroundBrush(topWidth, Brushes.verticalGradient(Modifiers.listOf(topColors), 0.0F, 0.0F, 14), null, 6);
            float topStartPad = Dimens.dp(sideMargin, sticky);
            float topEndPad = Dimens.dp(sideMargin, sticky);
            Inset topPadded = Paddings.padding(topGradient, topStartPad, Dimens.dp(30, sticky), topEndPad, Dimens.dp(56, sticky));
            float topSpacing = Dimens.dp(wideGap, sticky);
            AlignLambda topAlign = new AlignLambda((byte) 1);
            RowMeasure topPolicy = RowLayouts.policy(new SpacedBy(topSpacing, topAlign), ThemeTokens.rowTop, sticky, 48);
            int topHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap topLocals = sticky.currentLocals();
            Inset topInset = Nodes.materialize(sticky, topPadded);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, topPolicy);
            ComposeOps.set(setLocals, sticky, topLocals);
            UiHelpers.setKeyHash(topHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, topInset);
            // Back button: enabled only while the overlay is visible, labelled "Back" for
            // accessibility, with a transparent edge. Only the onBack slot is forwarded, and
            // defaults 1920 leaves modifier, focus edge, focus handle and onFocus to focusSurface.
            focusSurface(onBack, state.overlayVisible, Shapes.rounded(Dimens.dp(smallGap, sticky)), Palette.withAlpha(46, background), Palette.withAlpha(8, Palette.accent), transparent, I18n.tr("Back", null), null, 0L,
                    null, null, ComposableHelpersKt.lambda(942788321, new BackContent(channel, state, (byte) 4), sticky), sticky, dirty3 >> 9 & 0xe, 48, 1920);
            // The weighted spacer pushes the chip row to the end of the top bar.
            Widgets.spacer(sticky, new Weight(1.0F, true));
            float chipSpacing = Dimens.dp(20, sticky);
            AlignLambda chipAlign = new AlignLambda((byte) 1);
            RowMeasure chipPolicy = RowLayouts.policy(new SpacedBy(chipSpacing, chipAlign), rowCenter, sticky, 48);
            int chipHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap chipLocals = sticky.currentLocals();
            Inset chipInset = Nodes.materialize(sticky, emptyInset);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, chipPolicy);
            ComposeOps.set(setLocals, sticky, chipLocals);
            UiHelpers.setKeyHash(chipHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, chipInset);
            // The chip loop runs inside one replaceable group. Each chip chooses its click target
            // inside a branch-specific group, so remembered callbacks do not mix between
            // favourite, panel and inert chips.
            sticky.startReplaceableGroup(-1885996737);
            int chipCount = chipList.size();
            int chipIndex = 0;
            while (chipIndex < chipCount) {
                Object element = chipList.get(chipIndex);
                chipIndex++;
                ChipItem item = (ChipItem) element;
                ChipAction action = item.action;
                PanelKind panel = item.panel;
                Callback onChip;
                // A favourite chip calls controller.toggleFavourite through a remembered method
                // reference, rebuilt only when the controller slot reports a change.
                if (action == ChipAction.FAVOURITE) {
                    sticky.startReplaceableGroup(-1227286689);
                    int controllerChanged = (dirty3 & 0x380) != 256 && ((dirty3 & 0x200) == 0 || !sticky.changedInstance(controller)) ? 0 : 1;
                    Object reference = sticky.rememberedValue();
                    if (controllerChanged != 0 || reference == empty) {
                        reference = new MethodRef(0, controller, PlayerController.class, "toggleFavourite", "toggleFavourite()V", 0, (byte) 27);
                        sticky.updateRememberedValue(reference);
                    }
                    FunctionRef functionRef = (FunctionRef) reference;
                    sticky.endGroup(false);
                    onChip = (Callback) functionRef;
                } else if (panel != null) {
                    sticky.startReplaceableGroup(-1227216970);
                    boolean selectChanged = ((dirty3 & 0x380) == 256 || (dirty3 & 0x200) != 0 && sticky.changedInstance(controller)) | sticky.changedInstance(item);
                    Object select = sticky.rememberedValue();
                    if (selectChanged || select == empty) {
                        select = new PanelSelect(controller, item, (byte) 27);
                        sticky.updateRememberedValue(select);
                    }
                    onChip = (Callback) select;
                    sticky.endGroup(false);
                } else {
                    sticky.startReplaceableGroup(-1227153328);
                    sticky.endGroup(false);
                    onChip = null;
                }
                boolean open;
                // A chip shows as selected only when its panel is the one currently open. All
                // chips are enabled only while the overlay is visible.
                if (panel != null && panel == openPanel) {
                    open = true;
                } else {
                    open = false;
                }
                chip(item, open, state.overlayVisible, onChip, sticky, 0);
            }
            // Closes the loop group, the chip row node and the top bar node, in that order.
            sticky.endGroup(false);
            sticky.endGroup(true);
            sticky.endGroup(true);
            BoxAlign bottomCenter = ThemeTokens.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Bottom area: aligned to the bottom centre of the root box, with a gradient from
            // transparent to a 94-alpha shade, padded by 120, 200, 120 and 96 dp.
            Inset bottomWidth = Sizes.fillMaxWidth(boxScope.align(emptyInset, bottomCenter), 1.0F);
            ColorValue[] bottomColors = new ColorValue[2];
            long clear = Palette.transparent;
            bottomColors[0] = new ColorValue(clear);
            long bottomShade = Palette.withAlpha(94, Palette.background);
            bottomColors[1] = new ColorValue(bottomShade);
            Inset bottomGradient = Modifiers.backgroundBrush(bottomWidth, Brushes.verticalGradient(Modifiers.listOf(bottomColors), 0.0F, 0.0F, 14), null, 6);
            float bottomStartPad = Dimens.dp(wideMargin, sticky);
            float bottomEndPad = Dimens.dp(wideMargin, sticky);
            Inset bottomPadded = Paddings.padding(bottomGradient, bottomStartPad, Dimens.dp(200, sticky), bottomEndPad, Dimens.dp(96, sticky));
            VerticalArrangement top = Layouts.TOP;
            ColumnAlign columnStart = ThemeTokens.columnStart;
            ColumnMeasure bottomPolicy = ColumnLayouts.policy(top, columnStart, sticky, 0);
            int bottomHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap bottomLocals = sticky.currentLocals();
            Inset bottomInset = Nodes.materialize(sticky, bottomPadded);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, bottomPolicy);
            ComposeOps.set(setLocals, sticky, bottomLocals);
            UiHelpers.setKeyHash(bottomHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, bottomInset);
            // With a progress model, the scrubber content is shown. Without one, a note box
            // appears, and it holds the "cannot be rewound" caption only for live streams.
            if (progressInfo != null) {
                sticky.startReplaceableGroup(-617320876);
                ScopeWrapper.content(ComposableHelpersKt.lambda(-60245952, new ScrubberContent(progressInfo, state, controller, (byte) 2), sticky), sticky, 6);
                sticky.endGroup(false);
            } else {
                sticky.startReplaceableGroup(-616960997);
                Inset notePadding = Paddings.paddingDefaults(emptyInset, 0.0F, 0.0F, 0.0F, Dimens.dp(40, sticky), 7);
                BoxMeasure notePolicy = Boxes.policy(topStart, false);
                int noteHash = Long.hashCode(sticky.compoundKeyHash);
                LocalsMap noteLocals = sticky.currentLocals();
                Inset noteInset = Nodes.materialize(sticky, notePadding);
                sticky.startNode();
                if (sticky.inserting) {
                    sticky.createNode(factory);
                } else {
                    sticky.useNode();
                }
                ComposeOps.set(setPolicy, sticky, notePolicy);
                ComposeOps.set(setLocals, sticky, noteLocals);
                UiHelpers.setKeyHash(noteHash, sticky, setKeyHash, sticky);
                ComposeOps.set(setModifier, sticky, noteInset);
                if (live) {
                    sticky.startReplaceableGroup(1645256671);
                    Widgets.text(I18n.tr("Live \u00b7 this channel cannot be rewound", null), TextStyles.caption, Palette.textDim, null, 0, 0, 0, null,
                            sticky, 0, 504);
                } else {
                    sticky.startReplaceableGroup(-536559454);
                }
                sticky.endGroup(false);
                sticky.endGroup(true);
                // Closes the inner replaceable group, the note box node and the no-progress branch
                // group.
                sticky.endGroup(false);
            }
            // Controls row, spaced 48 dp: the info column (weight 1), the transport content, then
            // the up-next box (weight 1).
            float controlsSpacing = Dimens.dp(wideGap, sticky);
            AlignLambda controlsAlign = new AlignLambda((byte) 1);
            RowMeasure controlsPolicy = RowLayouts.policy(new SpacedBy(controlsSpacing, controlsAlign), rowCenter, sticky, 48);
            int controlsHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap controlsLocals = sticky.currentLocals();
            Inset controlsInset = Nodes.materialize(sticky, emptyInset);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, controlsPolicy);
            ComposeOps.set(setLocals, sticky, controlsLocals);
            UiHelpers.setKeyHash(controlsHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, controlsInset);
            Weight infoWeight = new Weight(1.0F, true);
            ColumnMeasure infoPolicy = ColumnLayouts.policy(top, columnStart, sticky, 0);
            int infoHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap infoLocals = sticky.currentLocals();
            Inset infoInset = Nodes.materialize(sticky, infoWeight);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, infoPolicy);
            ComposeOps.set(setLocals, sticky, infoLocals);
            UiHelpers.setKeyHash(infoHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, infoInset);
            Inset statusPadding = Paddings.paddingDefaults(emptyInset, 0.0F, 0.0F, 0.0F, Dimens.dp(smallGap, sticky), 7);
            float statusSpacing = Dimens.dp(16, sticky);
            AlignLambda statusAlign = new AlignLambda((byte) 1);
            RowMeasure statusPolicy = RowLayouts.policy(new SpacedBy(statusSpacing, statusAlign), rowCenter, sticky, 48);
            int statusHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap statusLocals = sticky.currentLocals();
            Inset statusInset = Nodes.materialize(sticky, statusPadding);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, statusPolicy);
            ComposeOps.set(setLocals, sticky, statusLocals);
            UiHelpers.setKeyHash(statusHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, statusInset);
            // A 14 dp accent dot comes before the status word.
            Inset dot = Sizes.size(emptyInset, Dimens.dp(14, sticky));
            long accentColor = Palette.accent;
            Boxes.box(Modifiers.background(dot, accentColor, Shapes.CIRCLE), sticky, 0);
            Widgets.text(opening != 0 ? I18n.tr("Opening", null) : showPaused ? I18n.tr("Paused", null) : I18n.tr("Now playing", null), TextStyles.overline,
                    accentColor, null, 0, 0, 0, null, sticky, 0, 504);
            sticky.endGroup(true);
            String title = state.title;
            // The headline title falls back to the channel title when the state has none.
            Widgets.text(title == null ? channel.title : title, TextStyles.headline, Palette.textBright, null, 0, 1, 2, null, sticky, 1769472, 408);
            // Closes the info column; the status row was closed just before the title.
            sticky.endGroup(true);
            // The transport buttons are composed inside a lambda that receives progress, state,
            // controller, the track choice, the paused flag and the transport focus handle.
            ScopeWrapper.content(ComposableHelpersKt.lambda(995406871, new TransportContent(progressInfo, state, controller, choice, showPaused, transportFocus), sticky), sticky, 6);
            Weight nextWeight = new Weight(1.0F, true);
            BoxMeasure nextPolicy = Boxes.policy(ThemeTokens.centerEnd, false);
            int nextHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap nextLocals = sticky.currentLocals();
            Inset nextInset = Nodes.materialize(sticky, nextWeight);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, nextPolicy);
            ComposeOps.set(setLocals, sticky, nextLocals);
            UiHelpers.setKeyHash(nextHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, nextInset);
            if (nextUp != null) {
                sticky.startReplaceableGroup(-1789262955);
                boolean cardEnabled = state.overlayVisible;
                FunctionRef nextAction;
                // Up-next action: an indexed item calls controller.playNextNow; an episode entry
                // with an episode calls skipNext; a programme entry gets no action. Each choice
                // sits in its own keyed group.
                if (hasIndex) {
                    sticky.startReplaceableGroup(-1789079280);
                    int controllerChanged = (dirty3 & 0x380) != 256 && ((dirty3 & 0x200) == 0 || !sticky.changedInstance(controller)) ? 0 : 1;
                    Object reference = sticky.rememberedValue();
                    if (controllerChanged != 0 || reference == empty) {
                        reference = new ControllerRef(0, controller, PlayerController.class, "playNextNow", "playNextNow()V", 0, (byte) 2);
                        sticky.updateRememberedValue(reference);
                    }
                    nextAction = (FunctionRef) reference;
                    sticky.endGroup(false);
                } else if (nextUp.kind == episodeKind && nextUp.episode != null) {
                    sticky.startReplaceableGroup(-1788957357);
                    int controllerChanged = (dirty3 & 0x380) != 256 && ((dirty3 & 0x200) == 0 || !sticky.changedInstance(controller)) ? 0 : 1;
                    Object reference = sticky.rememberedValue();
                    if (controllerChanged != 0 || reference == empty) {
                        reference = new ControllerRef(0, controller, PlayerController.class, "skipNext", "skipNext()V", 0, (byte) 3);
                        sticky.updateRememberedValue(reference);
                    }
                    nextAction = (FunctionRef) reference;
                    sticky.endGroup(false);
                } else {
                    sticky.startReplaceableGroup(-1788902147);
                    sticky.endGroup(false);
                    nextAction = null;
                }
                // 3072 marks the card's focus-handle slot as needing no comparison.
                upNextCard(nextUp, hasIndex, cardEnabled, nextFocus, (Callback) nextAction, sticky, 3072);
                sticky.endGroup(false);
            } else {
                sticky.startReplaceableGroup(-1788819934);
                sticky.endGroup(false);
            }
            // Closes the up-next box, the controls row and the bottom column.
            sticky.endGroup(true);
            sticky.endGroup(true);
            sticky.endGroup(true);
            // The settings panel is composed only while a panel is open. It is aligned to the
            // top-end corner and gets the panel focus handle.
            if (openPanel != null) {
                sticky.startReplaceableGroup(157561414);
                PanelKind panel = state.openPanel;
                Inset panelAlign = boxScope.align(emptyInset, ThemeTokens.topEnd);
                // dirty3 << 3 moves state, tracks, controller and onDismissPanel into
                // settingsPanel's second, third, fourth and sixth slots. 0x40 and 0x1000 set the
                // upper bits that make settingsPanel compare state and controller by instance, and
                // 0x6000 marks the focus handle as needing no comparison.
                int shifted = dirty3 << 3;
                settingsPanel(panel, state, tracks, controller, panelFocus, onDismissPanel, panelAlign, sticky,
                        shifted & 0x70000 | (shifted & 0x70 | 0x6040 | shifted & 0x380 | 0x1000 | shifted & 0x1c00));
                sticky.endGroup(false);
            } else {
                sticky.startReplaceableGroup(157680578);
                sticky.endGroup(false);
            }
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            // The restart block captures all five arguments with the caller's `changed`.
            update.block = new OverlayUpdate(state, tracks, controller, onBack, onDismissPanel, changed, (byte) 3);
        }
    }

    /**
     * Bordered panel for one settings category: a heading chosen by the panel's ordinal, then a
     * wrapping flow of PanelContent items spaced 14 dp both ways. The panel is a focus group, and
     * its width is held between 420 and 760 dp.
     */
    public static final void settingsPanel(PanelKind panel, PlayerOverlayState state, TrackState tracks, PlayerController controller, FocusHandle focusHandle, Callback onDismiss, Inset modifier, ComposeScope sticky, int changed) {
        Integer gap = 14;
        sticky.startRestartGroup(-164562416);
        int dirty;
        if ((changed & 6) == 0) {
            // The panel kind is compared by its ordinal.
            dirty = (sticky.changed(panel.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? sticky.changed(state) : sticky.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changedInstance(tracks) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? sticky.changed(controller) : sticky.changedInstance(controller)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= sticky.changed(focusHandle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= sticky.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= sticky.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 against 599186 covers all seven slots plus the force bit.
        if (sticky.shouldSkip(dirty & 1, (0x92493 & dirty) != 599186)) {
            int ordinal = panel.ordinal();
            String heading;
            // Ordinal 0 gives "Audio", 1 gives "Subtitles" and 2 gives "Picture"; any other value
            // goes to Errors.noBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noBranch();
                        return;
                    }
                    heading = I18n.tr("Picture", null);
                } else {
                    heading = I18n.tr("Subtitles", null);
                }
            } else {
                heading = I18n.tr("Audio", null);
            }
            CornerShape shape = Shapes.rounded(Dimens.dp(gap, sticky));
            Inset sized = Sizes.widthIn(Paddings.paddingDefaults(modifier, 0.0F, Dimens.dp(132, sticky), Dimens.dp(60, sticky), 0.0F, 9), Dimens.dp(420, sticky), Dimens.dp(760, sticky));
            int token = Palette.token;
            // Modifier order: the caller's modifier, outer padding, width limits, the 88-alpha
            // background, a 2 dp border in 90-alpha outline, inner padding of 26 and 22 dp, then
            // the focus group.
            Inset decorated = Layouts.focusGroup(Paddings.paddingAxes(Layouts.border(Modifiers.background(sized, Palette.withAlpha(88, Palette.background), shape), Dimens.dp(2, sticky), Palette.withAlpha(90, Palette.outline), shape),
                    Dimens.dp(26, sticky), Dimens.dp(22, sticky)));
            ColumnMeasure columnPolicy = ColumnLayouts.policy(Layouts.TOP, ThemeTokens.columnStart, sticky, 0);
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, decorated);
            sticky.startNode();
            boolean inserting = sticky.inserting;
            NodeConstructor factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.setPolicy;
            ComposeOps.set(setPolicy, sticky, columnPolicy);
            NodeSetter setLocals = ThemeTokens.setLocals;
            ComposeOps.set(setLocals, sticky, locals);
            NodeSetter setKeyHash = ThemeTokens.setKeyHash;
            ComposeOps.set(setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            NodeSetter setModifier = ThemeTokens.setModifier;
            ComposeOps.set(setModifier, sticky, materialized);
            float headerGap = Dimens.dp(20, sticky);
            Inset headerPadding = Paddings.paddingDefaults(EmptyInset.INSTANCE, 0.0F, 0.0F, 0.0F, headerGap, 7);
            RowAlign rowCenter = ThemeTokens.rowCenter;
            RowMeasure headerPolicy = RowLayouts.policy(Layouts.START, rowCenter, sticky, 48);
            int headerHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap headerLocals = sticky.currentLocals();
            Inset headerInset = Nodes.materialize(sticky, headerPadding);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, headerPolicy);
            ComposeOps.set(setLocals, sticky, headerLocals);
            UiHelpers.setKeyHash(headerHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, headerInset);
            // The heading row has 20 dp below it before the option flow.
            Widgets.text(heading, TextStyles.panelTitle, Palette.textMuted, null, 0, 0, 0, null, sticky, 0, 504);
            sticky.endGroup(true);
            float rowGap = Dimens.dp(gap, sticky);
            SpacedBy horizontal = new SpacedBy(rowGap, new AlignLambda((byte) 1));
            float columnGap = Dimens.dp(gap, sticky);
            // The flow row's content lambda receives panel, tracks, focus handle, controller,
            // onDismiss and state, and it draws the panel's options.
            LayoutExt.flowRow(null, horizontal, new SpacedBy(columnGap, new AlignLambda((byte) 1)), null, 0, 0,
                    ComposableHelpersKt.lambda(-98513835, new PanelContent(panel, tracks, focusHandle, controller, onDismiss, state, (byte) 1), sticky), sticky, 1572864, 57);
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new ContentLambda5(panel, state, tracks, controller, focusHandle, onDismiss, modifier, changed);
        }
    }

    /**
     * Seek bar for a ProgressInfo. A focusable track area takes key events through onStep and
     * onConfirm. A filled portion is sized to the clamped fraction, a round thumb at the fill's
     * end grows and brightens while focused, and a row below shows start, middle and end labels.
     */
    public static final void scrubber(ProgressInfo progress, boolean focusable, boolean highlighted, Handler onStep, Callback onConfirm, ComposeScope sticky, int changed) {
        Integer radius = 5;
        Integer trackHeight = 10;
        sticky.startRestartGroup(1356325325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(focusable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sticky.changedInstance(onStep) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= sticky.changedInstance(onConfirm) ? 16384 : 8192;
        }
        // 0x2493 against 9362 checks the five parameter slots plus the force bit.
        if (sticky.shouldSkip(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = sticky.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = Coroutines.mutableStateOf(Boolean.FALSE);
                sticky.updateRememberedValue(remembered);
            }
            BannerStateFlow focused = (BannerStateFlow) remembered;
            int thumbSize;
            // The thumb diameter is 44 dp while focused and 28 dp otherwise.
            if ((Boolean) focused.getValue()) {
                thumbSize = 44;
            } else {
                thumbSize = 28;
            }
            float bottomGap = Dimens.dp(56, sticky);
            EmptyInset emptyInset = EmptyInset.INSTANCE;
            Inset outerPadding = Paddings.paddingDefaults(emptyInset, 0.0F, 0.0F, 0.0F, bottomGap, 7);
            ColumnMeasure columnPolicy = ColumnLayouts.policy(Layouts.TOP, ThemeTokens.columnStart, sticky, 0);
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, outerPadding);
            sticky.startNode();
            boolean inserting = sticky.inserting;
            NodeConstructor factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.setPolicy;
            ComposeOps.set(setPolicy, sticky, columnPolicy);
            NodeSetter setLocals = ThemeTokens.setLocals;
            ComposeOps.set(setLocals, sticky, locals);
            NodeSetter setKeyHash = ThemeTokens.setKeyHash;
            ComposeOps.set(setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            NodeSetter setModifier = ThemeTokens.setModifier;
            ComposeOps.set(setModifier, sticky, materialized);
            // Track area: full width and 44 dp high, with 20 dp below it before the labels.
            Inset trackArea = Sizes.height(Paddings.paddingDefaults(Sizes.fillMaxWidth(emptyInset, 1.0F), 0.0F, 0.0F, 0.0F, Dimens.dp(20, sticky), 7), Dimens.dp(44, sticky));
            Object focusCallback = sticky.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new ToggleLambda(focused, (byte) 16);
                sticky.updateRememberedValue(focusCallback);
            }
            Inset withFocus = Paddings.onFocusChanged(trackArea, (Handler) focusCallback);
            // The semantics handler is rebuilt when focusable changes, which is when slot two
            // reads 32.
            int focusableChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = sticky.rememberedValue();
            if (focusableChanged != 0 || semantics == empty) {
                semantics = new TrackLambda((byte) 0, focusable);
                sticky.updateRememberedValue(semantics);
            }
            Inset withSemantics = Nodes.withHandler(withFocus, (Handler) semantics);
            // Key handling is rebuilt when onStep (slot four reads 2048) or onConfirm (slot five
            // reads 16384) changes.
            int keysChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object keys = sticky.rememberedValue();
            if (keysChanged != 0 || keys == empty) {
                keys = new ScrubLambda(onStep, onConfirm, (byte) 2);
                sticky.updateRememberedValue(keys);
            }
            // Layouts.focusable receives the focusable flag, so with false the area takes no
            // focus. The tag "at-scrubber" is attached to the result.
            Inset scrubArea = UiKit.tagged(Layouts.focusable(Modifiers.onKeyEvent(withSemantics, (Handler) keys), focusable, null), "at-scrubber");
            BoxMeasure areaPolicy = Boxes.policy(ThemeTokens.centerStart, false);
            int areaHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap areaLocals = sticky.currentLocals();
            Inset areaInset = Nodes.materialize(sticky, scrubArea);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, areaPolicy);
            ComposeOps.set(setLocals, sticky, areaLocals);
            UiHelpers.setKeyHash(areaHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, areaInset);
            // Background track: 10 dp high with 5 dp corners, in a 90-alpha outline colour.
            Inset track = Sizes.height(Sizes.fillMaxWidth(emptyInset, 1.0F), Dimens.dp(trackHeight, sticky));
            int token = Palette.token;
            Boxes.box(Modifiers.background(track, Palette.withAlpha(90, Palette.outline), Shapes.rounded(Dimens.dp(radius, sticky))), sticky, 0);
            // The fraction is clamped to 0..1, so out-of-range input cannot overfill the track;
            // 1.3 draws a full bar and -0.2 an empty one.
            float fraction = (float) Widgets.clamp(progress.fraction, 0.0, 1.0);
            Inset filled = Sizes.height(Sizes.fillMaxWidth(emptyInset, fraction), Dimens.dp(trackHeight, sticky));
            long accent = Palette.accent;
            Boxes.box(Modifiers.background(filled, accent, Shapes.rounded(Dimens.dp(radius, sticky))), sticky, 0);
            // The thumb box spans the filled width and aligns its child to the centre-end, so the
            // thumb sits at the fill edge. Offsetting by half the diameter (22 dp when focused, 14
            // dp otherwise) centres it on that edge.
            Inset thumbArea = Sizes.fillMaxWidth(emptyInset, fraction);
            BoxAlign centerEnd = ThemeTokens.centerEnd;
            BoxMeasure thumbPolicy = Boxes.policy(centerEnd, false);
            StateValue focusState = focused;
            int thumbHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap thumbLocals = sticky.currentLocals();
            Inset thumbInset = Nodes.materialize(sticky, thumbArea);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, thumbPolicy);
            ComposeOps.set(setLocals, sticky, thumbLocals);
            UiHelpers.setKeyHash(thumbHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, thumbInset);
            int halfThumb = thumbSize / 2;
            // Thumb glow is 6 dp in the bright colour while focused and 8 dp in a 22-alpha accent
            // otherwise. highlighted switches the thumb fill from accent to bright.
            Boxes.box(Modifiers.background(Modifiers.glow(Sizes.size(Modifiers.offset(emptyInset, Dimens.dp(halfThumb, sticky), 0.0F, 2), Dimens.dp(thumbSize, sticky)),
                    Dimens.dp(((Boolean) focusState.getValue()).booleanValue() ? 6 : 8, sticky),
                    ((Boolean) focusState.getValue()).booleanValue() ? Palette.textBright : Palette.withAlpha(22, accent), Dimens.dp(halfThumb, sticky)), highlighted ? Palette.textBright : accent,
                    Shapes.CIRCLE), sticky, 0);
            sticky.endGroup(true);
            // Closes the thumb box and the track area box.
            sticky.endGroup(true);
            Inset labelsWidth = Sizes.fillMaxWidth(emptyInset, 1.0F);
            float labelsGap = Dimens.dp(32, sticky);
            RowMeasure labelsPolicy = RowLayouts.policy(new SpacedBy(labelsGap, new AlignLambda((byte) 1)), ThemeTokens.rowTop, sticky, 0);
            int labelsHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap labelsLocals = sticky.currentLocals();
            Inset labelsInset = Nodes.materialize(sticky, labelsWidth);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, labelsPolicy);
            ComposeOps.set(setLocals, sticky, labelsLocals);
            UiHelpers.setKeyHash(labelsHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, labelsInset);
            String startLabel = progress.startLabel;
            TypeStyle caption = TextStyles.caption;
            long muted = Palette.textMuted;
            // The start label takes weight 1, and the end label sits in a weight-1 box aligned to
            // the end, so the accent middle label sits between two equal-weight sides.
            Widgets.text(startLabel, caption, muted, new Weight(1.0F, true), 0, 1, 0, null, sticky, 196608, 464);
            Widgets.text(progress.middleLabel, caption, accent, null, 0, 1, 0, null, sticky, 196608, 472);
            Weight endWeight = new Weight(1.0F, true);
            BoxMeasure endPolicy = Boxes.policy(centerEnd, false);
            int endHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap endLocals = sticky.currentLocals();
            Inset endInset = Nodes.materialize(sticky, endWeight);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, endPolicy);
            ComposeOps.set(setLocals, sticky, endLocals);
            UiHelpers.setKeyHash(endHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, endInset);
            Widgets.text(progress.endLabel, caption, muted, null, 0, 1, 0, null, sticky, 196608, 472);
            sticky.endGroup(true);
            sticky.endGroup(true);
            // Closes the end box, the labels row and the outer column.
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new ProgressUpdate(progress, focusable, highlighted, onStep, onConfirm, changed, (byte) 0);
        }
    }

    /**
     * Full-screen detail view for a channel: a poster (logo image or monogram) beside a column
     * with a meta line, title, body, optional note and a row of option buttons. A launched effect
     * keyed on the sheet receives the first-focus handle, which the selected option's button uses
     * as its focus requester.
     */
    public static final void detailScreen(DetailSheet sheet, OverlayItem channel, Handler backHandler, ComposeScope sticky, int changed) {
        Integer maxWidth = 1000;
        int notChangedBit = 16;
        Integer gap = 16;
        String channelTitle = channel.title;
        sticky.startRestartGroup(1490592917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changedInstance(sheet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changedInstance(channel) ? 32 : notChangedBit;
        }
        // backHandler uses slot three and is compared by instance. Its changed value (256) is
        // checked again for each option below.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (sticky.changedInstance(backHandler) ? 256 : 128) : dirty;
        if (sticky.shouldSkip(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            Object remembered = sticky.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // Focus handle for the selected option, taken from the first remembered slot in the
            // same way as playerOverlay's handles.
            FocusHandle firstFocus = (FocusHandle) (remembered == empty ? UiHelpers.rememberFocus(sticky) : remembered);
            Object effect = sticky.rememberedValue();
            if (effect == empty) {
                effect = new DetailFocusLambda(firstFocus, null, (byte) 1);
                sticky.updateRememberedValue(effect);
            }
            // The effect is keyed on sheet, so a new sheet runs it again; the effect lambda itself
            // is created once.
            UiKit.launchedEffectKeyed((kotlin.jvm.functions.Function2) effect, sticky, sheet);
            FillModifier fill = Sizes.FILL;
            Inset backdrop = Modifiers.background(fill, Palette.background, Nodes.RECTANGLE);
            BoxMeasure rootPolicy = Boxes.policy(ThemeTokens.centerStart, false);
            int keyHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap locals = sticky.currentLocals();
            Inset materialized = Nodes.materialize(sticky, backdrop);
            sticky.startNode();
            boolean inserting = sticky.inserting;
            NodeConstructor factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.setPolicy;
            ComposeOps.set(setPolicy, sticky, rootPolicy);
            NodeSetter setLocals = ThemeTokens.setLocals;
            ComposeOps.set(setLocals, sticky, locals);
            NodeSetter setKeyHash = ThemeTokens.setKeyHash;
            ComposeOps.set(setKeyHash, sticky, keyHash);
            ComposeOps.applyKeyHash(sticky);
            NodeSetter setModifier = ThemeTokens.setModifier;
            ComposeOps.set(setModifier, sticky, materialized);
            float startPad = Dimens.dp(160, sticky);
            EmptyInset emptyInset = EmptyInset.INSTANCE;
            // Horizontal padding of 160 dp for the content row.
            Inset padded = Paddings.paddingAxesDefaults(emptyInset, startPad, 0.0F, 2);
            Object handler = sticky.rememberedValue();
            if (handler == empty) {
                handler = new PointerLambda((byte) 18);
                sticky.updateRememberedValue(handler);
            }
            // A remembered PointerLambda handler is attached, and the row becomes a focus group so
            // focus moves among its buttons.
            Inset row = Layouts.focusGroup(Nodes.withHandler(padded, (Handler) handler));
            float rowGap = Dimens.dp(64, sticky);
            RowMeasure rowPolicy = RowLayouts.policy(new SpacedBy(rowGap, new AlignLambda((byte) 1)), ThemeTokens.rowCenter, sticky, 48);
            int rowHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap rowLocals = sticky.currentLocals();
            Inset rowInset = Nodes.materialize(sticky, row);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, rowPolicy);
            ComposeOps.set(setLocals, sticky, rowLocals);
            UiHelpers.setKeyHash(rowHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, rowInset);
            CornerShape shape = Shapes.rounded(Dimens.dp(gap, sticky));
            // Poster: 300 × 450 dp, clipped to 16 dp corners, with a card background and a 2 dp
            // outline border.
            Inset poster = Layouts.border(Modifiers.background(LayoutExt.clip(Sizes.height(Sizes.width(emptyInset, Dimens.dp(300, sticky)), Dimens.dp(450, sticky)), shape), Palette.card, shape), Dimens.dp(2, sticky),
                    Palette.outline, shape);
            BoxMeasure posterPolicy = Boxes.policy(ThemeTokens.center, false);
            int posterHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap posterLocals = sticky.currentLocals();
            Inset posterInset = Nodes.materialize(sticky, poster);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, posterPolicy);
            ComposeOps.set(setLocals, sticky, posterLocals);
            UiHelpers.setKeyHash(posterHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, posterInset);
            String logo = channel.logoUrl;
            // An empty logo URL counts as no logo.
            if (logo == null || logo.length() <= 0) {
                logo = null;
            }
            if (logo != null) {
                sticky.startReplaceableGroup(-1233869725);
                Images.load(logo, fill, null, null, ImageScale.FILL, sticky, 1573296, 1976);
                sticky.endGroup(false);
            } else {
                sticky.startReplaceableGroup(-1233723467);
                String displayName = channel.displayName;
                // The monogram is the first character of the trimmed display name, or of the title
                // when there is no display name, upper-cased with Locale.ROOT. "  news 24" gives
                // "N", and an empty result shows "?".
                Character first = Strings.firstOrNull(Strings.trim(displayName == null ? channelTitle : displayName).toString());
                String monogram;
                if (first != null) {
                    String letter = String.valueOf(first.charValue());
                    monogram = letter.toUpperCase(Locale.ROOT);
                } else {
                    monogram = "?";
                }
                Widgets.text(monogram, TextStyles.monogram, Palette.textMuted, null, 0, 0, 0, null, sticky, 0, 504);
                sticky.endGroup(false);
            }
            sticky.endGroup(true);
            ColumnMeasure infoPolicy = ColumnLayouts.policy(Layouts.TOP, ThemeTokens.columnStart, sticky, 0);
            int infoHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap infoLocals = sticky.currentLocals();
            Inset infoInset = Nodes.materialize(sticky, emptyInset);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, infoPolicy);
            ComposeOps.set(setLocals, sticky, infoLocals);
            UiHelpers.setKeyHash(infoHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, infoInset);
            String group = channel.group;
            // The meta line joins the group and the title with " · ", using null for whichever is
            // empty. It is shown only when the joined text is non-empty.
            String meta = Joining.join(ArrayHelpers.nonNull(new String[]{group == null || group.length() <= 0 ? null : group, channelTitle.length() > 0 ? channelTitle : null}),
                    " \u00b7 ", null, null, null, 62);
            if (meta.length() > 0) {
                sticky.startReplaceableGroup(2069494813);
                Widgets.text(meta, TextStyles.meta, Palette.textMuted, Paddings.paddingDefaults(emptyInset, 0.0F, 0.0F, 0.0F, Dimens.dp(20, sticky), 7), 0, 1, 2, null, sticky, 1769472, 400);
                sticky.endGroup(false);
            } else {
                sticky.startReplaceableGroup(2069694701);
                sticky.endGroup(false);
            }
            String title = sheet.title;
            TypeStyle titleStyle = TextStyles.detailTitle;
            long bright = Palette.textBright;
            Widgets.text(title, titleStyle, bright, Paddings.paddingDefaults(emptyInset, 0.0F, 0.0F, 0.0F, Dimens.dp(24, sticky), 7), 0, 0, 0, null, sticky, 0, 496);
            // The body and the note are each limited to 1000 dp in width.
            Widgets.text(sheet.body, TextStyles.detailBody, bright,
                    Paddings.paddingDefaults(Sizes.widthInDefaults(emptyInset, 0.0F, Dimens.dp(maxWidth, sticky), 1), 0.0F, 0.0F, 0.0F, Dimens.dp(gap, sticky), 7), 0, 0, 0,
                    null, sticky, 0, 496);
            String note = sheet.note;
            if (note == null) {
                sticky.startReplaceableGroup(2070099994);
            } else {
                sticky.startReplaceableGroup(2070099995);
                Widgets.text(note, TextStyles.detailNote, Palette.textDim, Sizes.widthInDefaults(emptyInset, 0.0F, Dimens.dp(maxWidth, sticky), 1), 0, 0, 0, null, sticky, 0, 496);
            }
            sticky.endGroup(false);
            Inset buttonsPadding = Paddings.paddingDefaults(emptyInset, 0.0F, Dimens.dp(44, sticky), 0.0F, 0.0F, 13);
            float buttonGap = Dimens.dp(gap, sticky);
            RowMeasure buttonsPolicy = RowLayouts.policy(new SpacedBy(buttonGap, new AlignLambda((byte) 1)), ThemeTokens.rowTop, sticky, 0);
            int buttonsHash = Long.hashCode(sticky.compoundKeyHash);
            LocalsMap buttonsLocals = sticky.currentLocals();
            Inset buttonsInset = Nodes.materialize(sticky, buttonsPadding);
            sticky.startNode();
            if (sticky.inserting) {
                sticky.createNode(factory);
            } else {
                sticky.useNode();
            }
            ComposeOps.set(setPolicy, sticky, buttonsPolicy);
            ComposeOps.set(setLocals, sticky, buttonsLocals);
            UiHelpers.setKeyHash(buttonsHash, sticky, setKeyHash, sticky);
            ComposeOps.set(setModifier, sticky, buttonsInset);
            sticky.startReplaceableGroup(1068671190);
            ArrayList options = sheet.options;
            int optionCount = options.size();
            int optionIndex = 0;
            while (optionIndex < optionCount) {
                Object element = options.get(optionIndex);
                optionIndex++;
                DetailOption option = (DetailOption) element;
                String label = option.label;
                // Each option's click callback is rebuilt when the option instance or backHandler
                // changes.
                boolean handlerChanged = (dirty2 & 0x380) == 256;
                boolean optionChanged = sticky.changedInstance(option) | handlerChanged;
                Object click = sticky.rememberedValue();
                if (optionChanged || click == empty) {
                    click = new OptionPick(backHandler, option);
                    sticky.updateRememberedValue(click);
                }
                Callback onClick = (Callback) click;
                boolean selected = option.selected;
                // The selected option gets the accent style and the first-focus requester, so
                // focus can start on it. Other options use the default style and no requester.
                ButtonStyle style = selected ? PlayerUiKt.accentButtonStyle : ButtonStyle.defaultStyle;
                FocusHandle focus = selected ? firstFocus : null;
                Buttons.button(label, onClick, null, null, style, false, false, Emphasis.NONE, focus != null ? focus.requester : null, null, null, sticky, 12582912, 0, 1644);
            }
            sticky.endGroup(false);
            sticky.endGroup(true);
            sticky.endGroup(true);
            sticky.endGroup(true);
            // Closes, in turn, the buttons row, the info column, the content row and the root box.
            sticky.endGroup(true);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new RestartLambda(sheet, channel, backHandler, changed, (byte) 14);
        }
    }

    /**
     * Round transport control built on focusSurface. Primary keys are 190 dp and accent-filled;
     * others are 124 dp on a background tint. A disabled button loses its click action, cannot
     * take focus and is drawn at 0.28 alpha. While focused, it scales to 1.12 and gains a bright
     * glow.
     */
    public static final void transportButton(String label, String description, boolean enabled, boolean focusable, boolean primary, FocusHandle focusHandle, Callback onClick, ComposeScope sticky, int changed,
            int defaults) {
        sticky.startRestartGroup(-1161811883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sticky.changed(focusable) ? 2048 : 1024;
        }
        // defaults bit 0x10 marks primary as defaulted, which becomes false in the body; bit 0x20
        // marks the focus handle as defaulted, which becomes null.
        int primaryDefault = defaults & 0x10;
        if (primaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= sticky.changed(primary) ? 16384 : 8192;
        }
        int focusDefault = defaults & 0x20;
        FocusHandle focusUsed;
        if (focusDefault != 0) {
            dirty |= 0x30000;
            focusUsed = focusHandle;
        } else if ((0x30000 & changed) == 0) {
            focusUsed = focusHandle;
            dirty |= sticky.changed(focusHandle) ? 131072 : 65536;
        } else {
            focusUsed = focusHandle;
        }
        Callback clickUsed;
        if ((0x180000 & changed) == 0) {
            clickUsed = onClick;
            dirty |= sticky.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            clickUsed = onClick;
        }
        // canFocus stays true only when focusable and enabled are both true.
        boolean canFocus = true;
        // 0x92493 against 599186 checks the seven parameter slots plus the force bit.
        if (sticky.shouldSkip(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (primaryDefault != 0) {
                primary = false;
            }
            Callback action = null;
            if (focusDefault != 0) {
                focusUsed = null;
            }
            float size = Dimens.dp(primary ? 190 : 124, sticky);
            Object remembered = sticky.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = Coroutines.mutableStateOf(Boolean.FALSE);
                sticky.updateRememberedValue(remembered);
            }
            BannerStateFlow focused = (BannerStateFlow) remembered;
            // A disabled button passes a null action, so focusSurface adds no clickable.
            if (enabled) {
                action = clickUsed;
            }
            if (!focusable || !enabled) {
                canFocus = false;
            }
            CornerShape circle = Shapes.CIRCLE;
            int fillAlpha = 70;
            long fillTint;
            // Fill is accent at alpha 70 for primary and background at alpha 58 otherwise. The
            // focus fill is solid accent for primary and a 40-alpha accent otherwise. The edge is
            // a 70-alpha accent for primary and the outline otherwise.
            if (primary) {
                int token = Palette.token;
                fillTint = Palette.accent;
            } else {
                int token = Palette.token;
                fillTint = Palette.background;
                fillAlpha = 58;
            }
            long fill = Palette.withAlpha(fillAlpha, fillTint);
            long focusFill;
            long accent;
            if (primary) {
                focusFill = Palette.accent;
                accent = focusFill;
            } else {
                accent = Palette.accent;
                focusFill = Palette.withAlpha(40, accent);
            }
            long edge = primary ? Palette.withAlpha(70, accent) : Palette.outline;
            long bright = Palette.textBright;
            String tag = primary ? "at-play-key" : "at-transport";
            Inset base = EmptyInset.INSTANCE;
            Inset sized = Sizes.size(UiKit.tagged(base, tag), size);
            boolean isFocused = (Boolean) focused.getValue();
            float opaque = 1.0F;
            float scale;
            if (isFocused) {
                scale = 1.12F;
            } else {
                scale = 1.0F;
            }
            // graphicsLayer is added only when the scale differs from 1, which happens only while
            // focused.
            Inset scaled = ComposableHelpersKt.alpha(scale != 1.0F || scale != 1.0F ? Modifiers.graphicsLayer(sized, scale, scale, 0.0F, 0.0F, null, 1048572) : sized, !enabled ? 0.28F : opaque);
            // Three glow branches with separate group keys. Focused gets a 6 dp bright glow with
            // radius size/2 (95 dp for a primary key). An unfocused primary gets an 8 dp, 20-alpha
            // accent glow with radius 95 dp. Any other button gets none.
            if ((Boolean) focused.getValue()) {
                sticky.startReplaceableGroup(190324625);
                base = Modifiers.glow(base, Dimens.dp(6, sticky), bright, size / 2.0F);
                sticky.endGroup(false);
            } else {
                if (primary) {
                    sticky.startReplaceableGroup(190327476);
                    base = Modifiers.glow(base, Dimens.dp(8, sticky), Palette.withAlpha(20, accent), Dimens.dp(95, sticky));
                } else {
                    sticky.startReplaceableGroup(190330621);
                }
                sticky.endGroup(false);
            }
            Inset decorated = scaled.then(base);
            Object focusCallback = sticky.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new ToggleLambda(focused, (byte) 18);
                sticky.updateRememberedValue(focusCallback);
            }
            // The description becomes focusSurface's accessibility label, and the focus edge is
            // bright. << 15 & 0x380000 moves the description (bits 4-6) into the label slot, and
            // << 12 & 0x70000000 moves the focus handle (bits 16-18) into slot ten. defaults 0
            // means every optional argument is supplied.
            focusSurface(action, canFocus, circle, fill, focusFill, edge, description, decorated, bright, focusUsed, (Handler) focusCallback, ComposableHelpersKt.lambda(1600555248, new PlayerRowLambda(label, primary), sticky), sticky,
                    dirty << 15 & 0x380000 | dirty << 12 & 0x70000000, 54, 0);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            // The restart block keeps the original defaults word alongside focusUsed, so defaulted
            // values are resolved again on restart.
            update.block = new ActionSurfaceUpdate(label, description, enabled, focusable, primary, focusUsed, onClick, changed, defaults);
        }
    }

    /**
     * Card for the up-next entry on focusSurface, at most 760 dp wide. actionable and next go to
     * the row content, while onClick, enabled and focusHandle go to the surface.
     */
    public static final void upNextCard(NextUp next, boolean actionable, boolean enabled, FocusHandle focusHandle, Callback onClick, ComposeScope sticky, int changed) {
        sticky.startRestartGroup(1519783439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (sticky.changedInstance(next) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sticky.changed(actionable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sticky.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sticky.changed(focusHandle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= sticky.changedInstance(onClick) ? 16384 : 8192;
        }
        if (sticky.shouldSkip(dirty & 1, (dirty & 0x2493) != 9362)) {
            CornerShape shape = UiHelpers.roundedDp(12, sticky);
            int token = Palette.token;
            long fill = Palette.withAlpha(58, Palette.background);
            long focusFill = Palette.withAlpha(12, Palette.accent);
            long edge = Palette.outline;
            float maxWidth = Dimens.dp(760, sticky);
            Inset limited = Sizes.widthInDefaults(EmptyInset.INSTANCE, 0.0F, maxWidth, 1);
            Object handler = sticky.rememberedValue();
            if (handler == EmptySlot.EMPTY) {
                handler = new PointerLambda((byte) 16);
                sticky.updateRememberedValue(handler);
            }
            // Flags: onClick (bits 13-15) goes to slot one via >> 12, enabled (bits 7-9) to slot
            // two via >> 3, and focusHandle (bits 10-12) to slot ten via << 18. 0x180000 marks the
            // null label. defaults 1280 (0x100|0x400) leaves the focus edge colour and onFocus to
            // their defaults.
            focusSurface(onClick, enabled, shape, fill, focusFill, edge, null, Nodes.withHandler(limited, (Handler) handler), 0L, focusHandle, null, ComposableHelpersKt.lambda(-903456748, new PlayerRowLambda(actionable, next), sticky), sticky,
                    dirty >> 12 & 0xe | 0x180000 | dirty >> 3 & 0x70 | dirty << 18 & 0x70000000, 48, 1280);
        } else {
            sticky.skipToGroupEnd();
        }
        ScopeUpdate update = sticky.endRestartGroup();
        if (update != null) {
            update.block = new ProgressUpdate(next, actionable, enabled, focusHandle, onClick, changed, (byte) 1);
        }
    }

    /**
     * Returns the track's label unless it is null or blank. Otherwise it returns the language
     * upper-cased with Locale.ROOT unless that is null or blank, and otherwise an em dash. ("en",
     * " ") gives "EN", and (null, null) gives "—".
     */
    public static final String trackLabel(String language, String label) {
        if (label != null) {
            if (Strings.isBlank(label)) {
                label = null;
            }
            if (label != null) {
                return label;
            }
        }
        if (language != null) {
            if (Strings.isBlank(language)) {
                language = null;
            }
            if (language != null) {
                return language.toUpperCase(Locale.ROOT);
            }
        }
        return "\u2014";
    }
}
