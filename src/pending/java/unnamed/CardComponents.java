package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Card sizes and the functions that lay out content cards, their artwork, badges, progress bar and
 * the rows (sections) that hold them. Every function here takes a `changed` bit mask and handles
 * its parameters in two-bit slots: 0x6, 0x30, 0x180, 0xc00 and so on, three bits apart.
 */
public abstract class CardComponents {
    public static final int CARD_WIDTH;
    public static final int CARD_HEIGHT;
    public static final int POSTER_WIDTH;
    public static final int POSTER_HEIGHT;
    /**
     * Horizontal 0.0 and vertical -0.64. Only wide cards use it, for logos whose kind is POSTER.
     */
    public static final rs POSTER_IMAGE_ALIGNMENT;

    static {
        int initWidth = CardDimens.CARD_WIDTH;
        CARD_WIDTH = CardDimens.CARD_WIDTH;
        CARD_HEIGHT = CardDimens.CARD_HEIGHT;
        POSTER_WIDTH = CardDimens.POSTER_WIDTH;
        POSTER_HEIGHT = CardDimens.POSTER_HEIGHT;
        POSTER_IMAGE_ALIGNMENT = new rs(0.0F, -0.64F);
    }

    /**
     * Draws the image of a non-wide card and, until the image reports visible, the item name
     * centred over it. `artworkLoaded` is handed to the image callback and is not read here.
     */
    public static final void CardArtwork(CardItem item, boolean poster, w03 artworkLoaded, xk1 composer, int changed) {
        String imageUrl = item.imageUrl;
        composer.a0(-767510293);
        qv boxScope = qv.a;
        int dirty;
        // Slot 0x6 is the box scope, 0x30 the item, 0x180 `poster` and 0xc00 `artworkLoaded`. A
        // slot is filled in here only when the caller left both of its bits clear.
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(poster) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(artworkLoaded) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the high bit of the three upper slots. 1170 (0x492) is the value
        // when bit 0 is clear and each of those slots holds its low code (16, 128, 1024), the only
        // case that takes the else branch.
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean urlChanged = composer.f(imageUrl);
            Object remembered = composer.N();
            tv3 empty = tg0.a;
            // The visibility flag is rebuilt as false whenever `imageUrl` differs, so a new URL
            // starts hidden and the fallback name shows again.
            if (urlChanged || remembered == empty) {
                remembered = jh1.C(Boolean.FALSE);
                composer.i0(remembered);
            }
            xq4 imageVisible = (w03) remembered;
            ex2 modifier = ex2.b;
            // With a null URL no image callback exists, so the flag stays false and the name below
            // is always shown.
            if (imageUrl != null) {
                composer.Z(1506949092);
                String url = item.imageUrl;
                mh0 contentScale = poster ? fk0.a : fk0.b;
                hx2 fillMaxSize = bl4.c;
                hx2 padding;
                // Posters fill the box edge to edge; other shapes are inset by 40 scaled units.
                if (poster) {
                    // Both branches call Z and then p(false) once. Keep that pairing when a branch
                    // is edited.
                    composer.Z(1157006067);
                    composer.p(false);
                    padding = modifier;
                } else {
                    composer.Z(1157006816);
                    padding = e42.r0(modifier, DimensUtils.scale(40, composer));
                    composer.p(false);
                }
                // The factor follows the flag: 1.0 once it is true, 0.0 before. The image keeps
                // its place in the layout either way.
                hx2 imageModifier = tu.m(fillMaxSize.h(padding), ((Boolean) imageVisible.getValue()).booleanValue() ? 1.0F : 0.0F);
                // The callback is rebuilt when the `artworkLoaded` slot reads 2048, when the
                // `poster` slot reads 256, or when `imageVisible` differs.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.f(imageVisible) | (dirty & 0x380) == 256;
                Object onState = composer.N();
                if (invalid || onState == empty) {
                    onState = new TitleLambda(artworkLoaded, poster, imageVisible, (byte) 2);
                    composer.i0(onState);
                }
                zg1.b(url, imageModifier, (pj1) onState, null, contentScale, composer, 48, 1960);
                composer.p(false);
            } else {
                composer.Z(1507557591);
                composer.p(false);
            }
            // Fallback name while the artwork is not shown
            if (!(Boolean) imageVisible.getValue()) {
                composer.Z(1507582360);
                String name = item.detail.name;
                q65 style = TextStyles.textStyle66;
                int stable = wp2.s;
                lh1.g(name, style, wp2.a(92, wp2.o), boxScope.a(modifier, kv3.p), 0, 0, 0, null, composer, 0, 496);
                composer.p(false);
            } else {
                composer.Z(1507796663);
                composer.p(false);
            }
        } else {
            composer.T();
        }
        // The restart record keeps the caller's original `changed`, not `dirty`.
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new CardStateRestart(item, poster, artworkLoaded, changed);
        }
    }

    /**
     * Lays out the title and, under it, the subtitle. `detail.subtitle` must not be null because
     * its length is read. An empty subtitle hides the second line.
     */
    public static final void CardDetails(CardDetail detail, boolean focused, int maxLines, xk1 composer, int changed) {
        String subtitle = detail.subtitle;
        Integer horizontalPadding = 30;
        composer.a0(688416668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(detail) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(focused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(maxLines) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the high bit of the `detail` and `focused` slots. The body is
        // skipped only for the value 146 (0x92).
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            ex2 modifier = ex2.b;
            hx2 fillWidth = bl4.a(modifier, 1.0F);
            float start = DimensUtils.scale(horizontalPadding, composer);
            float end = DimensUtils.scale(horizontalPadding, composer);
            hx2 padded = e42.u0(fillWidth, start, DimensUtils.scale(14, composer), end, DimensUtils.scale(22, composer));
            Object remembered = composer.N();
            // The measure policy is stored once and never reset.
            if (remembered == tg0.a) {
                remembered = dv.e;
                composer.i0(remembered);
            }
            nt2 measurePolicy = (nt2) remembered;
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, padded);
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, measurePolicy);
            sk1.F(kv3.F, composer, locals);
            Integer boxedKey = compositeKey;
            sk1.F(kv3.H, composer, boxedKey);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            // The title is white-ish `wp2.h` when focused and `wp2.e` otherwise. `dirty << 9 &
            // 0x70000` moves the `maxLines` slot up; for example 0x100 << 9 gives 0x20000.
            lh1.g(detail.title, TextStyles.textStyle67, focused ? wp2.h : wp2.e, null, 0, maxLines, 2, null, composer,
                    0x180000 | dirty << 9 & 0x70000, 408);
            if (subtitle.length() > 0) {
                composer.Z(373174780);
                // Programme cards use style 69 for the subtitle, all other kinds use style 68. The
                // subtitle is limited to one line.
                lh1.g(subtitle, detail.kind == CardKind.PROGRAMME ? TextStyles.textStyle69 : TextStyles.textStyle68, wp2.f,
                        e42.v0(modifier, 0.0F, DimensUtils.scale(6, composer), 0.0F, 0.0F, 13),
                        0, 1, 2, null, composer, 1769472, 400);
                composer.p(false);
            } else {
                composer.Z(373545199);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new SectionRestart(detail, focused, maxLines, changed);
        }
    }

    /**
     * Row of markers in the card corner: a ⊘ when unavailable, a ★ when favourite, then at most
     * one badge.
     */
    public static final void CardBadges(CardItem item, xk1 composer, int changed) {
        composer.a0(-2057497395);
        qv boxScope = qv.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear, the box-scope slot reads 2 and the item
        // slot reads 16, so `dirty & 0x13` equals 18.
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            hx2 modifier = e42.r0(boxScope.a(ex2.b, kv3.n), DimensUtils.scale(20, composer));
            float spacing = DimensUtils.scale(14, composer);
            a74 rowPolicy = z64.a(new uj(spacing, new w71((byte) 1)), kv3.v, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, rowPolicy);
            sk1.F(kv3.F, composer, locals);
            Integer boxedKey = compositeKey;
            sk1.F(kv3.H, composer, boxedKey);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            // The Z/p(false) pair is shared by both branches, so the unavailable and favourite
            // marks each keep one group whether or not they are drawn.
            if (item.unavailable) {
                composer.Z(-840478651);
                lh1.g("\u2298", TextStyles.textStyle71, wp2.i, null, 0, 0, 0, null, composer, 6, 504);
            } else {
                composer.Z(-284976743);
            }
            composer.p(false);
            if (item.favourite) {
                composer.Z(-840475864);
                lh1.g("\u2605", TextStyles.textStyle71, wp2.h, null, 0, 0, 0, null, composer, 6, 504);
            } else {
                composer.Z(-284887463);
            }
            composer.p(false);
            CardBadge badge = item.detail.badge;
            int badgeIndex;
            if (badge == null) {
                badgeIndex = -1;
            } else {
                // Maps the badge ordinal to a branch index: -1 for no badge, 1 for the live badge
                // and 2 for the page badge.
                badgeIndex = CardSwitchMaps.shapeIndex[badge.ordinal()];
            }
            if (badgeIndex != -1) {
                if (badgeIndex != 1) {
                    if (badgeIndex != 2) {
                        composer.Z(-840473479);
                        composer.p(false);
                        w71.l();
                        return;
                    }
                    composer.Z(-840470476);
                    PageBadge(0, composer);
                    composer.p(false);
                } else {
                    composer.Z(-840471820);
                    LiveBadge(0, composer);
                    composer.p(false);
                }
            } else {
                composer.Z(-840469459);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new ItemRestart((byte) 7, changed, item);
        }
    }

    /**
     * Full-width strip at the bottom of the box, 6 scaled units tall, with a filled part built
     * from `progress` narrowed to float.
     */
    public static final void ProgressBar(double progress, xk1 composer, int changed) {
        composer.a0(3281971);
        qv boxScope = qv.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            Object previous = composer.F();
            int progressBits;
            // The value is compared to the stored one with `==`. NaN never equals itself, so a NaN
            // progress always takes the 32 branch and is stored again.
            if (previous instanceof Double && progress == ((Number) previous).doubleValue()) {
                progressBits = 16;
            } else {
                composer.j0(progress);
                progressBits = 32;
            }
            dirty |= progressBits;
        }
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            rs bottom = kv3.r;
            ex2 modifier = ex2.b;
            hx2 track = bl4.b(bl4.a(boxScope.a(modifier, bottom), 1.0F), DimensUtils.scale(6, composer));
            int stable = wp2.s;
            long trackColor = wp2.a(8, wp2.o);
            bv1 rectangle = bt2.g;
            hx2 background = b8.s(track, trackColor, rectangle);
            nt2 measurePolicy = ev.c(kv3.l, false);
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, background);
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, measurePolicy);
            sk1.F(kv3.F, composer, locals);
            Integer boxedKey = compositeKey;
            sk1.F(kv3.H, composer, boxedKey);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            s21 fractionScope = sx0.a;
            ev.a(b8.s(e42.m0(modifier, new qx0((float) progress)).h(bl4.b), wp2.h, rectangle), composer, 0);
            composer.p(true);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new DoubleWriter(progress, changed);
        }
    }

    /**
     * Builds one card: a focus-scaled column holding the artwork box (image, badges, playing
     * indicator, time-left label, progress) and the details below it. Its focus, scale and loaded
     * state live in values stored on first use.
     */
    public static final void Card(CardItem item, CardShape shape, boolean compact, mg1 focusRequester, nj1 onClick, nj1 onLongClick,
            pj1 onFocusChanged, xk1 composer, int changed) {
        Integer cornerRadius = 12;
        ContentItem content = item.content;
        CardDetail detail = item.detail;
        composer.a0(-1985983639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(shape.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onLongClick) ? 131072 : 65536;
        }
        // Seven parameter slots run from 0x6 up to 0x180000. The last one, `onFocusChanged`, gets
        // 0x100000 or 0x80000.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(onFocusChanged) ? 1048576 : 524288) : dirty;
        // 0x92493 (599187) keeps bit 0 and the high bit of every slot. 599186 is the same value
        // with bit 0 clear, meaning every slot holds its low code.
        if (composer.Q(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            Object rememberedFocused = composer.N();
            tv3 empty = tg0.a;
            // The focus flag is created once, starting false, and survives item changes.
            if (rememberedFocused == empty) {
                rememberedFocused = jh1.C(Boolean.FALSE);
                composer.i0(rememberedFocused);
            }
            w03 focused = (w03) rememberedFocused;
            xq4 sharedFocus = (xq4) composer.j(CardComponents_Detail.detailLocalProvider);
            Object rememberedSnap = composer.N();
            if (rememberedSnap == empty) {
                rememberedSnap = jh1.C(Boolean.FALSE);
                composer.i0(rememberedSnap);
            }
            xq4 snapScale = (w03) rememberedSnap;
            // Scale target is 1.08 while focused and 1.0 otherwise. `snapScale` picks `em4` in
            // place of the `p65.q0(180, 2, ...)` spec.
            xq4 scale = wd.a(((Boolean) focused.getValue()).booleanValue() ? 1.08F : 1.0F,
                    ((Boolean) snapScale.getValue()).booleanValue() ? new em4() : p65.q0(180, 2, dq2.a), "card", null, composer,
                    3072, 20);
            Object rememberedScale = composer.N();
            if (rememberedScale == empty) {
                rememberedScale = um4.b(new SampleTask(scale, snapScale, focused, (byte) 10));
                composer.i0(rememberedScale);
            }
            xq4 effectiveScale = (xq4) rememberedScale;
            String imageUrl = item.imageUrl;
            boolean contentChanged = composer.f(content);
            boolean keysChanged = composer.f(imageUrl) | contentChanged;
            Object rememberedLoaded = composer.N();
            // The loaded flag is reset to false when either the image URL or the content object
            // differs.
            if (keysChanged || rememberedLoaded == empty) {
                rememberedLoaded = jh1.C(Boolean.FALSE);
                composer.i0(rememberedLoaded);
            }
            w03 artworkLoaded = (w03) rememberedLoaded;
            boolean loaded = (Boolean) artworkLoaded.getValue();
            Object rememberedScaledUp = composer.N();
            if (rememberedScaledUp == empty) {
                rememberedScaledUp = um4.b(new FlagLambda(effectiveScale, (byte) 1));
                composer.i0(rememberedScaledUp);
            }
            xq4 scaledUp = (xq4) rememberedScaledUp;
            r64 cornerShape = s64.a(DimensUtils.scale(cornerRadius, composer));
            boolean poster = shape == CardShape.POSTER;
            int ordinal = shape.ordinal();
            int widthDp;
            // Width and height branch on the same ordinals as `cardSpacing` and `Section`. Ordinal
            // 0 is the poster size, 1 the card size and 2 is 460 x 259. Reordering CardShape
            // changes all three.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        w71.l();
                        return;
                    }
                    widthDp = 460;
                } else {
                    widthDp = CardComponents.CARD_WIDTH;
                }
            } else {
                widthDp = CardComponents.POSTER_WIDTH;
            }
            int heightOrdinal = shape.ordinal();
            int heightDp;
            if (heightOrdinal != 0) {
                if (heightOrdinal != 1) {
                    if (heightOrdinal != 2) {
                        w71.l();
                        return;
                    }
                    heightDp = 259;
                } else {
                    heightDp = CardComponents.CARD_HEIGHT;
                }
            } else {
                heightDp = CardComponents.POSTER_HEIGHT;
            }
            float width = DimensUtils.scale(widthDp, composer);
            ex2 modifier = ex2.b;
            // A null `focusRequester` adds nothing to the modifier.
            hx2 sized = bl4.h(modifier, width).h(focusRequester != null ? b50.z(modifier, focusRequester) : modifier);
            // The focus handler is rebuilt only when the `onFocusChanged` slot reads 0x100000 or
            // `sharedFocus` differs. The stored flags it captures keep their identity, so they
            // need no check.
            boolean focusInvalid = (dirtyAll & 0x380000) == 1048576 | composer.f(sharedFocus);
            Object rememberedFocusHandler = composer.N();
            if (focusInvalid || rememberedFocusHandler == empty) {
                rememberedFocusHandler = new ValueLambda(onFocusChanged, sharedFocus, focused, snapScale, (byte) 5);
                composer.i0(rememberedFocusHandler);
            }
            hx2 clickable = br3.a(p65.k0(e42.q0(sized, (pj1) rememberedFocusHandler), "at-card"), onClick, onLongClick, 12);
            Object rememberedLayer = composer.N();
            if (rememberedLayer == empty) {
                rememberedLayer = new UrlLambda(effectiveScale, (byte) 2);
                composer.i0(rememberedLayer);
            }
            hx2 scaled = b8.Q(clickable, (pj1) rememberedLayer);
            fe0 columnPolicy = de0.a(g45.b, kv3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, scaled);
            composer.c0();
            boolean inserting = composer.S;
            ry1 nodeFactory = p92.b0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            od setMeasurePolicy = kv3.G;
            sk1.F(setMeasurePolicy, composer, columnPolicy);
            od setLocals = kv3.F;
            sk1.F(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            od setCompositeKey = kv3.H;
            sk1.F(setCompositeKey, composer, boxedKey);
            sk1.y(composer);
            od setModifier = kv3.E;
            sk1.F(setModifier, composer, materialized);
            // Full width, with the height taken from the shape above.
            hx2 artworkBox = bl4.b(bl4.a(modifier, 1.0F), DimensUtils.scale(heightDp, composer));
            float glowInner = DimensUtils.scaleRaw(40, composer);
            float glowOuter = DimensUtils.scaleRaw(100, composer);
            int stable = wp2.s;
            long glowColor = wp2.a(60, wp2.n);
            float glowRadius = DimensUtils.scale(cornerRadius, composer);
            Object rememberedGlowVisible = composer.N();
            if (rememberedGlowVisible == empty) {
                rememberedGlowVisible = new StateLambda(focused, (byte) 14);
                composer.i0(rememberedGlowVisible);
            }
            nj1 glowVisible = (nj1) rememberedGlowVisible;
            hx2 withGlow = artworkBox.h(new rn0(glowInner, glowOuter, glowColor, glowRadius, glowVisible));
            float shadowSize = DimensUtils.scale(6, composer);
            long white = wp2.h;
            long shadowColor = wp2.a(35, white);
            float shadowRadius = DimensUtils.scale(cornerRadius, composer);
            Object rememberedShadowVisible = composer.N();
            if (rememberedShadowVisible == empty) {
                rememberedShadowVisible = new StateLambda(focused, (byte) 15);
                composer.i0(rememberedShadowVisible);
            }
            nj1 shadowVisible = (nj1) rememberedShadowVisible;
            hx2 clipped = b50.p(withGlow.h(new pn0(shadowSize, shadowColor, shadowRadius, shadowVisible)), cornerShape);
            // CardStyle.entries is indexed by the category ordinal. CardStyle needs at least as
            // many entries as the category type, in matching order, or `get` throws.
            nn0 glow = ((CardStyle) CardStyle.entries.get(detail.category.ordinal())).glow;
            float styleRadius = DimensUtils.scale(cornerRadius, composer);
            boolean loadedChanged = composer.g(loaded);
            Object rememberedStyleVisible = composer.N();
            // This visibility callback captures `loaded`, so it must be rebuilt whenever `loaded`
            // flips.
            if (loadedChanged || rememberedStyleVisible == empty) {
                rememberedStyleVisible = new FlagToggleLambda(loaded, scaledUp, (byte) 1);
                composer.i0(rememberedStyleVisible);
            }
            nj1 styleVisible = (nj1) rememberedStyleVisible;
            hx2 bordered = g45.i(g45.t(clipped, new nm0((byte) 0, styleRadius, styleVisible, glow)), DimensUtils.scale(2, composer),
                    ((Boolean) focused.getValue()).booleanValue() ? white : wp2.d, cornerShape);
            nt2 boxPolicy = ev.c(kv3.l, false);
            int boxKey = Long.hashCode(composer.T);
            dg3 boxLocals = composer.l();
            hx2 boxModifier = bt2.i0(composer, bordered);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            sk1.F(setMeasurePolicy, composer, boxPolicy);
            sk1.F(setLocals, composer, boxLocals);
            mq3.v(boxKey, composer, setCompositeKey, composer);
            sk1.F(setModifier, composer, boxModifier);
            CardShape wide = CardShape.WIDE;
            if (shape == wide) {
                composer.Z(710013831);
                // `dirtyAll << 3 & 0x70` moves the item slot from 0x6 to 0x30, the callee's item
                // slot; for example 4 << 3 gives 32. The 6 fills the box-scope slot.
                WideCardArtwork(item, artworkLoaded, composer, 6 | dirtyAll << 3 & 0x70);
            } else {
                composer.Z(710014859);
                CardArtwork(item, poster, artworkLoaded, composer, 6 | dirtyAll << 3 & 0x70);
            }
            composer.p(false);
            CardBadges(item, composer, 6 | dirtyAll << 3 & 0x70);
            boolean isMedia = content instanceof MediaEntryItem;
            Number progress = null;
            MediaEntryItem mediaEntry;
            if (isMedia) {
                mediaEntry = (MediaEntryItem) content;
            } else {
                mediaEntry = null;
            }
            // Only a media entry with `playing` set shows the active indicator.
            if (mediaEntry != null && mediaEntry.playing) {
                composer.Z(710017691);
                ActiveIndicator(6, composer);
            } else {
                composer.Z(535725397);
            }
            composer.p(false);
            if (shape == wide) {
                composer.Z(710020545);
                MediaEntryItem wideEntry;
                if (content instanceof MediaEntryItem) {
                    wideEntry = (MediaEntryItem) content;
                } else {
                    wideEntry = null;
                }
                String timeLeft;
                if (wideEntry != null) {
                    MediaItem2 media = wideEntry.media;
                    // The label needs a wide card, a media entry that is not playing, a type check
                    // against "live" that fails, and a minute count above zero. Zero or negative
                    // minutes give no label.
                    if (!wideEntry.playing && !e42.O(media.type, "live")) {
                        ItemUtils utils = ItemUtils.INSTANCE;
                        Number minutes = ItemUtils.minutesLeft(media);
                        if (minutes != null) {
                            if (minutes.intValue() <= 0) {
                                minutes = null;
                            }
                            if (minutes != null) {
                                Map map = Collections.singletonMap("n", minutes);
                                // The template is filled with `n`; for example, 12 minutes gives
                                // the text for "12 min left".
                                timeLeft = CiRacDatabase.localize("{n} min left", map);
                            } else {
                                timeLeft = null;
                            }
                        } else {
                            timeLeft = null;
                        }
                    } else {
                        timeLeft = null;
                    }
                } else {
                    timeLeft = null;
                }
                if (timeLeft == null) {
                    composer.Z(535800416);
                } else {
                    composer.Z(535800417);
                    TimeLeftLabel(timeLeft, composer, 6);
                }
                composer.p(false);
            } else {
                composer.Z(535819637);
            }
            composer.p(false);
            Number detailProgress = detail.progress;
            if (detailProgress != null) {
                MediaEntryItem progressEntry;
                if (content instanceof MediaEntryItem) {
                    progressEntry = (MediaEntryItem) content;
                } else {
                    progressEntry = null;
                }
                // `detail.progress` is shown unless the content is a playing media entry. A null
                // progress shows no bar.
                if (progressEntry == null || !progressEntry.playing) {
                    progress = detailProgress;
                }
            }
            if (progress == null) {
                composer.Z(535879900);
            } else {
                composer.Z(535879901);
                ProgressBar(progress.doubleValue(), composer, 6);
            }
            composer.p(false);
            composer.p(true);
            // Compact cards allow one title line, others two.
            CardDetails(detail, (Boolean) focused.getValue(), compact ? 1 : 2, composer, 0);
            composer.p(true);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new CollectChannelLambda(item, shape, compact, focusRequester, onClick, onLongClick, onFocusChanged, changed);
        }
    }

    public static final void LiveBadge(int changed, xk1 composer) {
        Integer padding = 14;
        composer.a0(-598115239);
        if (composer.Q(changed & 1, changed != 0)) {
            l12 transition = sk1.z("live", composer);
            m65 tween = p65.q0(1600, 2, dq2.a);
            j12 dotAlpha = sk1.d(transition, 1.0F, 0.25F, p65.N(4, 0L, i34.Reverse, tween), "dot", composer);
            int stable = wp2.s;
            long background = wp2.a(85, wp2.a);
            r64 cornerShape = s64.a(DimensUtils.scale(4, composer));
            ex2 modifier = ex2.b;
            hx2 badge = mq3.f(6, composer, b8.s(modifier, background, cornerShape), DimensUtils.scale(padding, composer));
            float spacing = DimensUtils.scale(padding, composer);
            a74 rowPolicy = z64.a(new uj(spacing, new w71((byte) 1)), kv3.v, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, badge);
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, rowPolicy);
            sk1.F(kv3.F, composer, locals);
            Integer boxedKey = compositeKey;
            sk1.F(kv3.H, composer, boxedKey);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            hx2 dot = tu.m(bl4.f(modifier, DimensUtils.scale(12, composer)), ((Number) dotAlpha.l.getValue()).floatValue());
            long white = wp2.h;
            ev.a(b8.s(dot, white, s64.a), composer, 0);
            lh1.g(CiRacDatabase.localize("LIVE", null), TextStyles.textStyle70, white, null, 0, 0, 0, null, composer, 0, 504);
            composer.p(true);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelRestart(changed, (byte) 4);
        }
    }

    public static final void PageBadge(int changed, xk1 composer) {
        Integer radius = 4;
        composer.a0(-49935722);
        if (composer.Q(changed & 1, changed != 0)) {
            String label = CiRacDatabase.localize("PAGE", null);
            q65 style = TextStyles.textStyle70;
            int stable = wp2.s;
            long textColor = wp2.f;
            long background = wp2.a(85, wp2.a);
            r64 cornerShape = s64.a(DimensUtils.scale(radius, composer));
            lh1.g(label, style, textColor,
                    e42.s0(g45.i(b8.s(ex2.b, background, cornerShape), DimensUtils.scale(2, composer), wp2.d,
                            s64.a(DimensUtils.scale(radius, composer))), DimensUtils.scale(12, composer),
                    DimensUtils.scale(radius, composer)), 0, 0, 0, null, composer, 0, 496);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelRestart(changed, (byte) 5);
        }
    }

    /**
     * Title on one line with an optional subtitle beside it. A null subtitle draws only the title.
     */
    public static final void SectionHeader(String title, String subtitle, xk1 composer, int changed) {
        Integer horizontalPadding = 120;
        composer.a0(-937690188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(subtitle) ? 32 : 16) : dirty;
        if (composer.Q(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            hx2 padded = e42.v0(bl4.a(ex2.b, 1.0F), DimensUtils.scale(horizontalPadding, composer), 0.0F,
                    DimensUtils.scale(horizontalPadding, composer), DimensUtils.scale(28, composer), 2);
            float spacing = DimensUtils.scale(32, composer);
            a74 rowPolicy = z64.a(new uj(spacing, new w71((byte) 1)), kv3.w, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, padded);
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, rowPolicy);
            sk1.F(kv3.F, composer, locals);
            Integer boxedKey = compositeKey;
            sk1.F(kv3.H, composer, boxedKey);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            // `dirtyAll & 0xe` forwards the title slot as the text slot of the call.
            lh1.g(title, TextStyles.textStyle60, wp2.e, null, 0, 1, 2, null, composer, dirtyAll & 0xe | 0x1b0000, 408);
            if (subtitle != null) {
                composer.Z(1276688482);
                // `dirtyAll >> 3 & 0xe` moves the subtitle slot from 0x30 down to the text slot;
                // for example 32 >> 3 gives 4.
                lh1.g(subtitle, TextStyles.textStyle61, wp2.g, null, 0, 1, 0, null, composer, dirtyAll >> 3 & 0xe | 0x30000, 472);
            } else {
                composer.Z(922708394);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new StringRestart((byte) 1, changed, title, subtitle);
        }
    }

    /**
     * One row of cards under a header. Bits of `defaults` mark parameters left out: 0x20
     * initialFocus (becomes null), 0x40 onInitialFocus (stored no-op), 0x80 autoFocus (true),
     * 0x100 focusRequester (null), 0x200 onItemLongClick (stored default), 0x400 preferWide
     * (false) and 0x800 compact (false).
     */
    public static final void Section(SectionState state, String subtitle, List items, dk1 onItemClick, pj1 onItemFocused,
            Integer initialFocus, pj1 onInitialFocus, boolean autoFocus, mg1 focusRequester, dk1 onItemLongClick,
            boolean preferWide, boolean compact, xk1 composer, int changed, int changed1, int defaults) {
        composer.a0(1265272630);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of `changed` selects which of the two comparisons is used for `items`.
            dirty |= ((changed & 0x200) == 0 ? composer.f(items) : composer.h(items)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onItemFocused) ? 16384 : 8192;
        }
        int focusDefault = defaults & 0x20;
        Integer focusIndex;
        if (focusDefault != 0) {
            // A defaulted parameter gets both slot bits set, so it is never compared against the
            // caller's value.
            dirty |= 0x30000;
            focusIndex = initialFocus;
        } else if ((0x30000 & changed) == 0) {
            focusIndex = initialFocus;
            dirty |= composer.f(initialFocus) ? 131072 : 65536;
        } else {
            focusIndex = initialFocus;
        }
        int callbackDefault = defaults & 0x40;
        pj1 focusCallback;
        if (callbackDefault != 0) {
            dirty |= 0x180000;
            focusCallback = onInitialFocus;
        } else {
            focusCallback = onInitialFocus;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(onInitialFocus) ? 1048576 : 524288;
            }
        }
        int autoFocusDefault = defaults & 0x80;
        if (autoFocusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(autoFocus) ? 8388608 : 4194304;
        }
        int requesterDefault = defaults & 0x100;
        mg1 requester;
        if (requesterDefault != 0) {
            dirty |= 0x6000000;
            requester = focusRequester;
        } else {
            requester = focusRequester;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.f(focusRequester) ? 67108864 : 33554432;
            }
        }
        int longClickDefault = defaults & 0x200;
        if (longClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onItemLongClick) ? 536870912 : 268435456;
        }
        int wideDefault = defaults & 0x400;
        int dirty1;
        if (wideDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(preferWide) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int compactDefault = defaults & 0x800;
        if (compactDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(compact) ? 32 : 16;
        }
        boolean compactValue = false;
        GroupRestart restart;
        iy3 scope;
        dk1 longClick;
        // The first mask, 0x12492493, covers ten slots and bit 0; 306783378 is its low-code value.
        // The second word uses 0x13 and 18 for `preferWide` and `compact`.
        if (composer.Q(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            if (focusDefault != 0) {
                focusIndex = null;
            }
            tv3 empty = tg0.a;
            if (callbackDefault != 0) {
                Object remembered = composer.N();
                if (remembered == empty) {
                    remembered = new DefaultItemLambda((byte) 23);
                    composer.i0(remembered);
                }
                focusCallback = (pj1) remembered;
            }
            if (autoFocusDefault != 0) {
                autoFocus = true;
            }
            if (requesterDefault != 0) {
                requester = null;
            }
            if (longClickDefault != 0) {
                Object remembered = composer.N();
                if (remembered == empty) {
                    remembered = new od((byte) 27);
                    composer.i0(remembered);
                }
                longClick = (dk1) remembered;
            } else {
                longClick = onItemLongClick;
            }
            if (wideDefault != 0) {
                preferWide = false;
            }
            if (compactDefault == 0) {
                compactValue = compact;
            }
            // An empty list draws nothing, not even the header. It still registers a restart
            // record, marked with byte 0.
            if (items.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    restart = new GroupRestart(state, subtitle, items, onItemClick, onItemFocused, focusIndex, focusCallback, autoFocus,
                            requester, longClick, preferWide, compactValue, changed, changed1, defaults, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // The shape is recomputed when the `items` slot reads 256, when bit 0x200 is set and
            // the list differs, or when the `preferWide` slot reads 4.
            int shapeInvalid = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.f(items)) ? 0 : 1)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object rememberedShape = composer.N();
            if (shapeInvalid != 0 || rememberedShape == empty) {
                int capacity = jd0.G0(items, 10);
                ArrayList contents = new ArrayList<>(capacity);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    contents.add(((CardItem) iterator.next()).content);
                }
                rememberedShape = e42.y0(contents, preferWide);
                composer.i0(rememberedShape);
            }
            CardShape shape = (CardShape) rememberedShape;
            boolean stateChanged = composer.f(state.id);
            Object rememberedList = composer.N();
            // The list state is keyed on `state.id` alone. A new shape with the same id keeps the
            // prefetch count computed for the old one.
            if (stateChanged || rememberedList == empty) {
                Object saver = id2.y;
                int ordinal = shape.ordinal();
                int widthDp;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            w71.l();
                            return;
                        }
                        widthDp = 460;
                    } else {
                        widthDp = CardComponents.CARD_WIDTH;
                    }
                } else {
                    widthDp = CardComponents.POSTER_WIDTH;
                }
                // Number of cards that fit across the row, at least one
                int visibleCount = (int) Math.ceil(3720.0 / (cardSpacing(shape) + widthDp));
                // A non-positive width sum would give a count below 1, so the count is raised to
                // 1.
                int prefetchCount = visibleCount < 1 ? 1 : visibleCount;
                vt0 prefetch = new vt0(prefetchCount);
                rememberedList = new id2(0, 0, prefetch);
                composer.i0(rememberedList);
            }
            id2 listState = (id2) rememberedList;
            Object rememberedRequester = composer.N();
            mg1 effectiveRequester = (mg1) (rememberedRequester == empty ? mq3.d(composer) : rememberedRequester);
            // A requester passed by the caller takes the place of the internal one.
            if (requester != null) {
                effectiveRequester = requester;
            }
            Integer clampedFocus;
            if (focusIndex != null) {
                // Bounds are 0 and size - 1. The list is non-empty past the earlier return, so the
                // upper bound is at least 0.
                clampedFocus = lh1.v(focusIndex, 0, items.size() - 1);
            } else {
                clampedFocus = null;
            }
            Boolean autoFocusKey = autoFocus;
            // The focus effect is rebuilt when the `onInitialFocus` slot reads 0x100000, when the
            // `autoFocus` slot reads 0x800000, or when the bounded index, list state or requester
            // differs.
            boolean effectInvalid = (dirty & 0x380000) == 1048576
                    | (composer.f(clampedFocus) | composer.f(listState) | (dirty & 0x1c00000) == 8388608 | composer.f(effectiveRequester));
            Object rememberedEffect = composer.N();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new RetScope(clampedFocus, listState, autoFocus, focusCallback, effectiveRequester, null);
                composer.i0(rememberedEffect);
            }
            p65.f(focusIndex, autoFocusKey, (dk1) rememberedEffect, composer);
            hw0 density = (hw0) composer.j(vh0.h);
            composer.Z(451376605);
            // 120 scaled units converted with the current `hw0`. The snap position is rebuilt
            // whenever this float changes.
            float snapOffset = density.A(DimensUtils.scale(120, composer));
            composer.p(false);
            boolean offsetChanged = composer.c(snapOffset);
            Object rememberedSnap = composer.N();
            if (offsetChanged || rememberedSnap == empty) {
                rememberedSnap = new t72(snapOffset);
                composer.i0(rememberedSnap);
            }
            t72 snapPosition = (t72) rememberedSnap;
            float verticalPadding = DimensUtils.scale(24, composer);
            hx2 padded = e42.t0(ex2.b, 0.0F, verticalPadding, 1);
            fe0 columnPolicy = de0.a(g45.b, kv3.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            dg3 locals = composer.l();
            hx2 materialized = bt2.i0(composer, padded);
            composer.c0();
            if (composer.S) {
                composer.k(p92.b0);
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, columnPolicy);
            sk1.F(kv3.F, composer, locals);
            Integer boxedKey = compositeKey;
            sk1.F(kv3.H, composer, boxedKey);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            // `dirty & 0x70` passes the subtitle slot through unchanged because SectionHeader also
            // keeps `subtitle` at 0x30. The title slot is left at 0 since `state.title` is not
            // compared here.
            SectionHeader(state.title, subtitle, composer, dirty & 0x70);
            g45.b(gw.a.a(snapPosition), tu.C(-1576203584, new ContentLambda(shape, listState, longClick, items, preferWide,
                    compactValue, effectiveRequester, clampedFocus, onItemClick, onItemFocused), composer), composer, 56);
            composer.p(true);
        } else {
            // On the skipped path the caller's own long-click and compact values go into the
            // restart record, not the defaults.
            composer.T();
            longClick = onItemLongClick;
            compactValue = compact;
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new GroupRestart(state, subtitle, items, onItemClick, onItemFocused, focusIndex, focusCallback, autoFocus, requester,
                longClick, preferWide, compactValue, changed, changed1, defaults, (byte) 1);
        scope.d = restart;
    }

    /**
     * Label across the bottom of the box on a two-colour gradient, with 32 scaled units of padding
     * on each side.
     */
    public static final void TimeLeftLabel(String text, xk1 composer, int changed) {
        int changedBits = 32;
        Integer horizontalPadding = 32;
        composer.a0(2124319562);
        qv boxScope = qv.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= !composer.f(text) ? 16 : changedBits;
        }
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            q65 style = TextStyles.textStyle72;
            int stable = wp2.s;
            long textColor = wp2.e;
            hx2 aligned = bl4.a(boxScope.a(ex2.b, kv3.r), 1.0F);
            od0[] colors = new od0[2];
            long gradientStart = wp2.p;
            colors[0] = new od0(gradientStart);
            long gradientEnd = wp2.a(72, wp2.n);
            colors[1] = new od0(gradientEnd);
            hx2 background = b8.r(aligned, tv3.K(b8.X(colors), 0.0F, 0.0F, 14), null, 6);
            float start = DimensUtils.scale(horizontalPadding, composer);
            float end = DimensUtils.scale(horizontalPadding, composer);
            // `dirty >> 3 & 0xe` moves the text slot down to the callee's first slot.
            lh1.g(text, style, textColor, e42.u0(background, start, DimensUtils.scale(56, composer), end, DimensUtils.scale(26, composer)),
                    0, 1, 2, null, composer, dirty >> 3 & 0xe | 0x1b0000, 400);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new TitleRestart(text, changed, (byte) 0);
        }
    }

    /**
     * Circle of 68 scaled units, inset 20, centred in the box, with a stroke drawn by
     * `FloatLambda`.
     */
    public static final void ActiveIndicator(int changed, xk1 composer) {
        composer.a0(1137586657);
        qv boxScope = qv.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            composer.Z(-1995881546);
            // The stroke width is converted with the current `hw0`, so the drawing callback is
            // rebuilt whenever that float changes.
            float strokeWidth = ((hw0) composer.j(vh0.h)).A(DimensUtils.scale(6, composer));
            composer.p(false);
            hx2 circle = bl4.f(e42.r0(boxScope.a(ex2.b, kv3.l), DimensUtils.scale(20, composer)), DimensUtils.scale(68, composer));
            int stable = wp2.s;
            hx2 background = b8.s(circle, wp2.a(80, wp2.a), s64.a);
            boolean strokeChanged = composer.c(strokeWidth);
            Object remembered = composer.N();
            if (strokeChanged || remembered == tg0.a) {
                remembered = new FloatLambda(strokeWidth, (byte) 2);
                composer.i0(remembered);
            }
            ev.a(g45.t(background, (pj1) remembered), composer, 0);
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelRestart(changed, (byte) 3);
        }
    }

    /**
     * Draws the artwork of a wide card from the logo of its content, and the item name until the
     * image reports visible.
     */
    public static final void WideCardArtwork(CardItem item, w03 artworkLoaded, xk1 composer, int changed) {
        ContentItem content = item.content;
        rs center = kv3.p;
        composer.a0(-588861054);
        qv boxScope = qv.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(artworkLoaded) ? 256 : 128;
        }
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            boolean contentChanged = composer.f(content);
            Object remembered = composer.N();
            tv3 empty = tg0.a;
            // The logo is recomputed only when the content object differs, and a new logo resets
            // the visibility flag to false.
            if (contentChanged || remembered == empty) {
                remembered = e42.K0(content);
                composer.i0(remembered);
            }
            MediaLogo logo = (MediaLogo) remembered;
            boolean logoChanged = composer.f(logo);
            Object rememberedVisible = composer.N();
            if (logoChanged || rememberedVisible == empty) {
                rememberedVisible = jh1.C(Boolean.FALSE);
                composer.i0(rememberedVisible);
            }
            xq4 imageVisible = (w03) rememberedVisible;
            ex2 modifier = ex2.b;
            if (logo != null) {
                composer.Z(-2112982691);
                boolean isLogo;
                if (logo.kind() == MediaKind.LOGO) {
                    isLogo = true;
                } else {
                    isLogo = false;
                }
                String url = logo.url();
                // LOGO kinds use `fk0.b` and a 40-unit inset. POSTER kinds use
                // POSTER_IMAGE_ALIGNMENT. Every other kind is centred and fills the box.
                mh0 contentScale = isLogo ? fk0.b : fk0.a;
                rs alignment = logo.kind() == MediaKind.POSTER ? POSTER_IMAGE_ALIGNMENT : center;
                hx2 fillMaxSize = bl4.c;
                hx2 padding;
                if (isLogo) {
                    composer.Z(1040235671);
                    padding = e42.r0(modifier, DimensUtils.scale(40, composer));
                    composer.p(false);
                } else {
                    composer.Z(1040236522);
                    composer.p(false);
                    padding = modifier;
                }
                hx2 imageModifier = tu.m(fillMaxSize.h(padding), ((Boolean) imageVisible.getValue()).booleanValue() ? 1.0F : 0.0F);
                // `isLogo` is captured by the callback, so a change of kind rebuilds it along with
                // an `artworkLoaded` slot of 256 or a different flag.
                boolean invalid = (dirty & 0x380) == 256 | composer.f(imageVisible) | composer.g(isLogo);
                Object onState = composer.N();
                if (invalid || onState == empty) {
                    onState = new ToggleLambda(artworkLoaded, isLogo, imageVisible, (byte) 1);
                    composer.i0(onState);
                }
                zg1.b(url, imageModifier, (pj1) onState, alignment, contentScale, composer, 48, 1928);
                composer.p(false);
            } else {
                composer.Z(-2112334016);
                composer.p(false);
            }
            // Fallback name while the artwork is not shown
            if (!(Boolean) imageVisible.getValue()) {
                composer.Z(-2112311076);
                String name = item.detail.name;
                q65 style = TextStyles.textStyle66;
                int stable = wp2.s;
                lh1.g(name, style, wp2.a(92, wp2.o), boxScope.a(modifier, center), 0, 0, 0, null, composer, 0, 496);
                composer.p(false);
            } else {
                composer.Z(-2112153472);
                composer.p(false);
            }
        } else {
            composer.T();
        }
        iy3 scope = composer.s();
        if (scope != null) {
            scope.d = new LicenceRestart((byte) 9, changed, item, artworkLoaded);
        }
    }

    /** Returns the artwork URL of a content item, or null when it is missing or empty. */
    public static final String artworkUrl(ContentItem content) {
        // For entries, a non-empty channel logo wins, then a non-empty VOD image. An empty string
        // counts the same as null.
        if (content instanceof EntryItem) {
            ItemEntry entry = ((EntryItem) content).entry;
            ChannelInfo channel;
            if (entry instanceof ChannelInfo) {
                channel = (ChannelInfo) entry;
            } else {
                channel = null;
            }
            if (channel != null) {
                String logoUrl = channel.logoUrl;
                if (logoUrl != null) {
                    if (logoUrl.length() == 0) {
                        logoUrl = null;
                    }
                    if (logoUrl != null) {
                        return logoUrl;
                    }
                }
            }
            VodItem vod;
            if (entry instanceof VodItem) {
                vod = (VodItem) entry;
            } else {
                vod = null;
            }
            if (vod != null) {
                String vodImageUrl = vod.imageUrl;
                if (vodImageUrl != null) {
                    if (vodImageUrl.length() == 0) {
                        return null;
                    }
                    return vodImageUrl;
                }
            }
            return null;
        }
        if (content instanceof MediaEntryItem) {
            String mediaImageUrl = ((MediaEntryItem) content).media.imageUrl;
            if (mediaImageUrl != null) {
                if (mediaImageUrl.length() == 0) {
                    return null;
                }
                return mediaImageUrl;
            }
            return null;
        }
        // Content that is neither kind reaches w71.l() and then yields null.
        w71.l();
        return null;
    }

    /**
     * Gap added to the card width in `Section`: 72 for ordinal 0, 56 for ordinal 1 and 40 for
     * ordinal 2. Any other ordinal reaches w71.l() and returns 0.
     */
    public static final int cardSpacing(CardShape shape) {
        int ordinal = shape.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 40;
                }
                w71.l();
                return 0;
            }
            return 56;
        }
        return 72;
    }
}
