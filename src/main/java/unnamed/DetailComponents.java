/*
 * Jetpack Compose UI for a media detail screen. It draws an item's backdrop background, episode
 * cards and lists, a summary row of facts and chips, a title and subtitle line, a poster or
 * initial-letter fallback, a play button and a label-with-count chip. renderSeriesDetail ties
 * these together: it reads a DetailViewModel's state and derives cached values from it (the
 * primary play action, per-episode progress, the info section, credits, season counts and the
 * visible episodes), then hands them to the detail content. startPlayback turns a chosen
 * PlayAction into a PlaybackRequest for one of two callbacks. Each composable follows the same
 * protocol: a per-parameter "changed" bitmask, slots that are filled the first time they hold
 * EmptySlot.a, and a restart lambda stored on the scope returned by composer.s().
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and holding only static members, so it is used through its statics and is never
 * instantiated itself.
 */
public abstract class DetailComponents {
    /**
     * Passed to ScreenHost.a.a as the host for the main detail content in renderSeriesDetail. It
     * is built once, with tag byte 1.
     */
    public static final BoxHelper BOX_HELPER = new BoxHelper((byte) 1);
    /**
     * Built once from ButtonColorSet.o by ButtonColorSet.a. The accent color Palette.h fills three
     * slots, the dark color Palette.a fills two and Palette.e fills one. The trailing 16320 is
     * passed through as given. Within this file only renderPlayButton uses it.
     */
    public static final ButtonColorSet BUTTON_COLORS;
    /**
     * OFFSET_UP (0, -0.5) is the FloatPoint given to RemoteImage.b for backdrops and episode
     * stills. OFFSET_DOWN (0, -0.64) is given only for images of PosterKind.POSTER in episode
     * rows, so a poster used as a thumbnail is placed differently from a still.
     */
    public static final FloatPoint OFFSET_UP;
    public static final FloatPoint OFFSET_DOWN;

    static {
        ButtonColorSet base = ButtonColorSet.o;
        long accent = Palette.h;
        long dark = Palette.a;
        // The local accent and dark values are read once here and reused, so the same palette
        // longs appear in several slots of the color set.
        BUTTON_COLORS = ButtonColorSet.a(base, accent, accent, dark, accent, Palette.e, dark, 16320);
        OFFSET_UP = new FloatPoint(0.0F, -0.5F);
        OFFSET_DOWN = new FloatPoint(0.0F, -0.64F);
    }

    /**
     * Paints an item's full-screen background as stacked layers in one box. First comes a fill in
     * the item's accent color, then the backdrop image when there is one, then a horizontal scrim
     * and finally a bottom fade. Later children are emitted after earlier ones, so the scrims sit
     * over the image. The changed bits 1-3 describe the box scope value and bits 4-6 describe the
     * item.
     */
    public static final void renderInfo(VodItem item, xk1 composer, int changed) {
        Float gradientMid = 0.7F;
        Float gradientStart = 0.38F;
        // Calling getClass on a null item throws NullPointerException, so a null item fails here
        // before any group is started.
        item.getClass();
        composer.a0(-738562125);
        LayoutTag box = LayoutTag.a;
        int dirty;
        // Each parameter owns a three-bit field in the flags. When the caller leaves a field at 0,
        // the code asks the composer and records 4 or 2 for the first field, or 32 or 16 for the
        // second. Example: renderSeriesDetail passes changed = 6. The box field is then kept as 6
        // without a query, and only the item field is computed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(box) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        // The second argument to Q is false only when dirty & 0x13 equals 18, that is, the box
        // field holds 2, the item field holds 16 and bit 0 is clear. When Q returns false, the
        // else branch calls T and no layer is built.
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            NameUtils styles = AccentStyle.entries;
            String title = item.name;
            if (title == null) {
                title = "";
            }
            // FNV-1a hash of the title picks a stable accent for the item
            int length = title.length();
            // The loop starts from the 32-bit FNV offset value, written as a signed int. The
            // multiply overflows and wraps on every step, which is what the 32-bit arithmetic
            // relies on. An empty or null title leaves the hash at -2128831035.
            int hash = -2128831035;
            for (int index = 0; index < length; index++) {
                hash = (hash ^ title.charAt(index)) * 16777619;
            }
            NameUtils keys = AccentKey.entries;
            // Masking with 0xffffffffL reads the hash as unsigned, so the modulo by keys.a() can
            // never produce a negative index. For example, -2128831035 becomes 2166136261. The
            // selected AccentKey's ordinal then indexes AccentStyle.entries, so that list must
            // have an entry for every AccentKey ordinal.
            AccentStyle accent = (AccentStyle) styles.get(((AccentKey) keys.get((int) ((hash & 0xffffffffL) % keys.a()))).ordinal());
            // Read once per pass; it is only used further down to mirror the horizontal scrim.
            boolean rtl = TextDirectionUtilsKt.c(composer);
            EmptyModifier root = EmptyModifier.b;
            Modifier fill = box.b(root);
            // On the first pass the slot holds EmptySlot.a, so a ByteTransform with tag 4 is
            // created and handed to i0. Otherwise the object found in the slot is passed to
            // CacheWriter.Q, so the same transform object is not rebuilt on each pass.
            Object transform = composer.N();
            if (transform == EmptySlot.a) {
                transform = new ByteTransform((byte) 4);
                composer.i0(transform);
            }
            // The modifier chain goes fill size, then the transform through CacheWriter.Q, then
            // the accent style's background color. This layer is what shows wherever the backdrop
            // is missing or not yet loaded.
            Modifier background = CacheWriter.r(CacheWriter.Q(fill, (Function1) transform), accent.background, null, 6);
            LayoutPolicy policy = ImageResources.c(InterceptorKey.l, false);
            // Long.hashCode folds the 64-bit composer.T value into the int that is later set
            // through InterceptorKey.H.
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, background);
            NodeLifecycle.c.getClass();
            // The steps from c0 through the InterceptorKey.E setter repeat for every layout node
            // in this file. S chooses between k(NodeFactory.b0) and l0. The policy, locals, key
            // hash and materialized modifier are then set through InterceptorKey.G, F and H, then
            // BuilderParameters.y, then E, in that order. Keep the order when adding another node.
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactory.b0);
            } else {
                composer.l0();
            }
            BuilderParameters.F(InterceptorKey.G, composer, policy);
            BuilderParameters.F(InterceptorKey.F, composer, locals);
            Integer hashValue = keyHash;
            BuilderParameters.F(InterceptorKey.H, composer, hashValue);
            BuilderParameters.y(composer);
            BuilderParameters.F(InterceptorKey.E, composer, materialized);
            String backdrop = item.backdropUrl;
            // An empty backdrop URL is treated exactly like a missing one, so RemoteImage.b is
            // never called with "". Both branches still make a Z call, with the distinct keys
            // -820852549 and -820852548, followed by p(false).
            if (backdrop == null || backdrop.length() == 0) {
                backdrop = null;
            }
            if (backdrop == null) {
                composer.Z(-820852549);
                composer.p(false);
            } else {
                composer.Z(-820852548);
                RemoteImage.b(backdrop, box.b(root), null, DetailComponents.OFFSET_UP, ImageScaling.a, composer, 1769520, 1944);
                composer.p(false);
            }
            Modifier sideScrim = box.b(root);
            // Four stops sit at positions 0, 0.38, 0.7 and 1.0, and all are derived from the dark
            // palette color. The first stop uses it directly. The other three pass through
            // Palette.a with 87, 20 and 53, so the scrim is not uniform across the width.
            Pair2[] stops = new Pair2[4];
            Float start = 0.0F;
            long dark = Palette.a;
            stops[0] = new Pair2(start, new ColorConstants(dark));
            stops[1] = new Pair2(gradientStart, new ColorConstants(Palette.a(87, dark)));
            stops[2] = new Pair2(gradientMid, new ColorConstants(Palette.a(20, dark)));
            Float end = 1.0F;
            stops[3] = new Pair2(end, new ColorConstants(Palette.a(53, dark)));
            // horizontal scrim, mirrored for right-to-left layouts; offsets are packed (x, y) floats
            float startX = rtl ? Float.POSITIVE_INFINITY : 0.0F;
            float endX = rtl ? 0.0F : Float.POSITIVE_INFINITY;
            ImageResources.a(CacheWriter.r(sideScrim,
                    EmptyMarker.w(Arrays.copyOf(stops, 4),
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL), null, 6),
                    composer, 0);
            Modifier bottomScrim = box.b(root);
            // The bottom fade has two stops: Palette.p at 0.38 and the dark color at 0.7. It is
            // the last child, so it is drawn over the horizontal scrim.
            Pair2[] fade = new Pair2[2];
            fade[0] = new Pair2(gradientStart, new ColorConstants(Palette.p));
            fade[1] = new Pair2(gradientMid, new ColorConstants(dark));
            ImageResources.a(CacheWriter.r(bottomScrim, EmptyMarker.L(fade), null, 6), composer, 0);
            // Closes the box that c0 opened above. Every layer between the two calls belongs to
            // that one box.
            composer.p(true);
        } else {
            composer.T();
        }
        // When the scope returned by s() is non-null, a ContentLambda2 with tag 0 is stored in its
        // d field, holding this item and the original changed flags. renderPosterFallback stores
        // the same class with tag 1.
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new ContentLambda2(item, changed, (byte) 0);
        }
    }

    /**
     * Draws one episode card as a column. It holds a thumbnail box with the image, a code
     * placeholder, a code badge and either a watched mark or a progress bar, followed by the title
     * and a meta line. Focus enlarges the card, adds a glow and recolors the border and title. The
     * six changed fields run from bits 1-3 for episode up to bits 16-18 for onClick.
     */
    public static final void renderEpisodeRow(Episode episode, VodItem item, EpisodeProgress progress, boolean playing,
            InteractionTracker interactions, Function0 onClick, xk1 composer, int changed) {
        Integer corner = 24;
        composer.a0(1138995481);
        Integer small = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(episode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(progress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The boolean playing is checked with composer.g. The object parameters use h, and
            // interactions uses f.
            dirty |= composer.g(playing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(interactions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the low code of all six parameter fields.
        // Q's second argument is false only when every field holds that code and bit 0 is clear.
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object focusedSlot = composer.N();
            Object empty = EmptySlot.a;
            if (focusedSlot == empty) {
                // Created once, starting false. The same state object is read by the scale target,
                // the glow, the border color and the title color, and it is bound into the focus
                // lambda below.
                focusedSlot = Coroutines.C(Boolean.FALSE);
                composer.i0(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            // The scale target is 1.06 while focused and 1.0 otherwise. The animation spec comes
            // from Pattern2.q0 with 180, 2 and EasingCurves.a, under the label "episode".
            State scale = ImageUtils.a(((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F,
                    Pattern2.q0(180, 2, EasingCurves.a), "episode", null, composer, 3072, 20);
            TextStyleHolder shape = ShapeFactory.a(DimensUtils.b(corner, composer));
            boolean imageKeyChanged = composer.f(episode) | composer.f(item);
            Object imageSlot = composer.N();
            PosterKind poster = PosterKind.POSTER;
            // The image source is rebuilt when episode or item report a change, or when the slot
            // is still empty. The fallback order is the episode still, then the item backdrop,
            // then the item poster, then null. Empty strings count as absent at each step.
            // Example: still "" and backdrop "b.jpg" give ImageSource("b.jpg", STILL).
            if (imageKeyChanged || imageSlot == empty) {
                String still = episode.stillUrl();
                PosterKind stillKind = PosterKind.STILL;
                resolve: {
                    if (still != null) {
                        if (still.length() == 0) {
                            still = null;
                        }
                        if (still != null) {
                            imageSlot = new ImageSource(still, stillKind);
                            break resolve;
                        }
                    }
                    if (item != null) {
                        String backdrop = item.backdropUrl;
                        if (backdrop != null) {
                            if (backdrop.length() == 0) {
                                backdrop = null;
                            }
                            if (backdrop != null) {
                                // A backdrop fallback is tagged STILL, not POSTER, so it gets
                                // OFFSET_UP like a real still. Only the poster fallback gets
                                // OFFSET_DOWN.
                                imageSlot = new ImageSource(backdrop, stillKind);
                                break resolve;
                            }
                        }
                    }
                    if (item != null) {
                        String posterUrl = item.posterUrl;
                        if (posterUrl != null) {
                            if (posterUrl.length() == 0) {
                                posterUrl = null;
                            }
                            if (posterUrl != null) {
                                imageSlot = new ImageSource(posterUrl, poster);
                            } else {
                                imageSlot = null;
                            }
                        } else {
                            imageSlot = null;
                        }
                    } else {
                        imageSlot = null;
                    }
                }
                composer.i0(imageSlot);
            }
            ImageSource image = (ImageSource) imageSlot;
            Integer season = episode.season();
            // The code is the season number, the "×" sign, then the episode number passed through
            // StringUtilsKt.x0 with 2. For season 3 the code begins with "3×".
            String number = StringUtilsKt.x0(String.valueOf(episode.episodeNumber()), 2);
            String code = season + "\u00d7" + number;
            if (code.length() == 0) {
                code = "\u2014";
            }
            float width = DimensUtils.b(880, composer);
            EmptyModifier root = EmptyModifier.b;
            Modifier sized = ModifierFactory.h(root, width);
            Modifier focusable;
            // interactions is optional. Without it the plain root modifier is used, so no
            // interaction modifier is added.
            if (interactions != null) {
                focusable = BlendModeNames.z(root, interactions);
            } else {
                focusable = root;
            }
            Modifier combined = sized.then(focusable);
            Object focusTracker = composer.N();
            if (focusTracker == empty) {
                // Created once with tag 24 and bound to the focused state object. Because that
                // state is also created only once, the binding cannot point at a stale state.
                focusTracker = new StateLambda(focused, (byte) 24);
                composer.i0(focusTracker);
            }
            // The modifier chain runs: width, interactions, focus lambda, Pattern2.k0 with
            // "at-episode", click handling with onClick, and finally the scale lambda. A new step
            // added later in the chain ends up inside the steps that follow it.
            Modifier clickable = BoxHelperKt.a(Pattern2.k0(Objects2.q0(combined, (Function1) focusTracker), "at-episode"), onClick, null, 14);
            boolean scaleChanged = composer.f(scale);
            Object scaleSlot = composer.N();
            // The scale lambda is rebuilt only when the State object itself changes. It is bound
            // to the State rather than to the current float.
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new ScaleLambda(scale, (byte) 1);
                composer.i0(scaleSlot);
            }
            Modifier scaled = CacheWriter.Q(clickable, (Function1) scaleSlot);
            // The column holds the thumbnail box first, then the title, then the optional meta
            // line.
            ColumnLayoutPolicy column = ColumnPolicies.a(ColumnUtils.b, InterceptorKey.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, scaled);
            NodeLifecycle.c.getClass();
            composer.c0();
            boolean inserting = composer.S;
            State focusedState = focused;
            NodeCreator factory = NodeFactory.b0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeSetter setPolicy = InterceptorKey.G;
            BuilderParameters.F(setPolicy, composer, column);
            NodeSetter setLocals = InterceptorKey.F;
            BuilderParameters.F(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setHash = InterceptorKey.H;
            BuilderParameters.F(setHash, composer, hashValue);
            BuilderParameters.y(composer);
            NodeSetter setModifier = InterceptorKey.E;
            BuilderParameters.F(setModifier, composer, materialized);
            // The thumbnail spans the full width and is 496 units tall. The glow is added after
            // the size and before the clip to the rounded shape.
            Modifier thumbSize = ModifierFactory.b(ModifierFactory.a(root, 1.0F), DimensUtils.b(496, composer));
            Modifier glow;
            // The glow is added only while focused. It uses spread small (6), Palette.a(35,
            // Palette.h) and the 24 corner. Both branches use a Z then p(false) pair with
            // different keys.
            if ((Boolean) focusedState.getValue()) {
                composer.Z(-1581902876);
                float spread = DimensUtils.b(small, composer);
                glow = CacheWriter.H(root, spread, Palette.a(35, Palette.h), DimensUtils.b(corner, composer));
                composer.p(false);
            } else {
                composer.Z(-1581900041);
                composer.p(false);
                glow = root;
            }
            Modifier clipped = BlendModeNames.p(thumbSize.then(glow), shape);
            // This is the same title hash and accent lookup as in renderInfo, so a card's tint
            // matches the detail background for the same item. The tint lies under the image, so
            // it shows while the image is absent or still fading in.
            NameUtils styles = AccentStyle.entries;
            String title = item.name;
            if (title == null) {
                title = "";
            }
            int length = title.length();
            int hash = -2128831035;
            for (int index = 0; index < length; index++) {
                hash = (hash ^ title.charAt(index)) * 16777619;
            }
            NameUtils keys = AccentKey.entries;
            Modifier tinted = CacheWriter.r(clipped,
                    ((AccentStyle) styles.get(((AccentKey) keys.get((int) ((hash & 0xffffffffL) % keys.a()))).ordinal())).background,
                    null, 6);
            float borderWidth = DimensUtils.b(2, composer);
            long borderColor;
            // Focus takes precedence over playing. A focused row that is also playing gets the
            // plain Palette.h border, not the Palette.a(55, …) variant.
            if ((Boolean) focusedState.getValue()) {
                borderColor = Palette.h;
            } else if (playing) {
                borderColor = Palette.a(55, Palette.h);
            } else {
                borderColor = Palette.d;
            }
            Modifier bordered = ColumnUtils.i(tinted, borderWidth, borderColor, shape);
            FloatPoint center = InterceptorKey.l;
            LayoutPolicy thumbPolicy = ImageResources.c(center, false);
            int thumbHash = Long.hashCode(composer.T);
            LocalsMap thumbLocals = composer.l();
            Modifier thumbModifier = ModifierSupport.i0(composer, bordered);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            BuilderParameters.F(setPolicy, composer, thumbPolicy);
            BuilderParameters.F(setLocals, composer, thumbLocals);
            StringFormatter.v(thumbHash, composer, setHash, composer);
            BuilderParameters.F(setModifier, composer, thumbModifier);
            boolean imageChanged = composer.f(image);
            Object loadedSlot = composer.N();
            // loaded is created anew whenever image reports a change. A newly chosen image
            // therefore starts hidden, and the code placeholder shows until the onLoaded lambda
            // sees the new state.
            if (imageChanged || loadedSlot == empty) {
                loadedSlot = Coroutines.C(Boolean.FALSE);
                composer.i0(loadedSlot);
            }
            MutableState loaded = (MutableState) loadedSlot;
            if (image != null) {
                composer.Z(-658690189);
                String url = image.url();
                // Only PosterKind.POSTER images use OFFSET_DOWN. Stills and backdrop fallbacks use
                // OFFSET_UP.
                FloatPoint alignment = image.kind() == poster ? DetailComponents.OFFSET_DOWN : DetailComponents.OFFSET_UP;
                // The image modifier gets 1.0 once loaded is true and 0.0 before. An image that
                // never reports loading stays at 0.0.
                Modifier faded = ComposeBuilders.m(ModifierFactory.c, ((Boolean) loaded.getValue()).booleanValue() ? 1.0F : 0.0F);
                boolean loadedChanged = composer.f(loaded);
                Object onLoaded = composer.N();
                // Tag 25 binds this lambda to the current loaded state. Because loaded is replaced
                // when the image changes, a changed loaded state causes the lambda to be rebuilt
                // as well.
                if (loadedChanged || onLoaded == empty) {
                    onLoaded = new StateLambda(loaded, (byte) 25);
                    composer.i0(onLoaded);
                }
                RemoteImage.b(url, faded, (Function1) onLoaded, alignment, ImageScaling.a, composer, 1572912, 1928);
                composer.p(false);
            } else {
                composer.Z(-658251539);
                composer.p(false);
            }
            LayoutTag boxScope = LayoutTag.a;
            // The placeholder code text is drawn when there is no image, or when the image has not
            // reported loading yet. After loading it is skipped, and only the badge below still
            // shows the code.
            if (image != null && (Boolean) loaded.getValue()) {
                composer.Z(-658053139);
                composer.p(false);
            } else {
                composer.Z(-658205938);
                CursorUtils.g(code, TextStyles.J0, Palette.a(90, Palette.o), boxScope.a(root, InterceptorKey.p), 0, 0, 0, null,
                        composer, 0, 496);
                composer.p(false);
            }
            TypeStyle badgeStyle = TextStyles.K0;
            long textColor = Palette.e;
            // The badge is drawn in every case, so during loading the code appears twice: once as
            // the placeholder and once in the badge.
            CursorUtils.g(code, badgeStyle, textColor,
                    Objects2.s0(CacheWriter.s(Objects2.v0(boxScope.a(root, center), DimensUtils.b(28, composer),
                    DimensUtils.b(corner, composer), 0.0F, 0.0F, 12), Palette.a(72, Palette.n),
                    ShapeFactory.a(DimensUtils.b(12, composer))), DimensUtils.b(18, composer), DimensUtils.b(small, composer)),
                    0, 0, 0, null, composer, 0, 496);
            // There are three outcomes: progress marked watched gives the mark from
            // CardComponents.k, progress not watched gives the bar, and null progress gives
            // neither.
            if (progress != null && progress.isWatched()) {
                composer.Z(1779904493);
                Modifier markPosition = boxScope.a(root, InterceptorKey.n);
                LayoutPolicy markPolicy = ImageResources.c(center, false);
                int markHash = Long.hashCode(composer.T);
                LocalsMap markLocals = composer.l();
                Modifier markModifier = ModifierSupport.i0(composer, markPosition);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                BuilderParameters.F(setPolicy, composer, markPolicy);
                BuilderParameters.F(setLocals, composer, markLocals);
                StringFormatter.v(markHash, composer, setHash, composer);
                BuilderParameters.F(setModifier, composer, markModifier);
                CardComponents.k(6, composer);
                composer.p(true);
            } else {
                composer.Z(-657481747);
            }
            // Both branches above start with a Z call and share this single p(false). The other
            // branch pairs in this method call p(false) inside each branch, so keep this pairing
            // in mind if a branch is added.
            composer.p(false);
            if (progress != null && !progress.isWatched()) {
                composer.Z(-657424583);
                // The track spans the width, is 8 units tall, and is painted Palette.a(15,
                // Palette.o) on the rectangle shape ModifierSupport.g.
                Modifier track = ModifierFactory.b(ModifierFactory.a(boxScope.a(root, InterceptorKey.r), 1.0F), DimensUtils.b(8, composer));
                long trackColor = Palette.a(15, Palette.o);
                RectShape rect = ModifierSupport.g;
                Modifier trackBackground = CacheWriter.s(track, trackColor, rect);
                LayoutPolicy trackPolicy = ImageResources.c(center, false);
                int trackHash = Long.hashCode(composer.T);
                LocalsMap trackLocals = composer.l();
                Modifier trackModifier = ModifierSupport.i0(composer, trackBackground);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                BuilderParameters.F(setPolicy, composer, trackPolicy);
                BuilderParameters.F(setLocals, composer, trackLocals);
                StringFormatter.v(trackHash, composer, setHash, composer);
                BuilderParameters.F(setModifier, composer, trackModifier);
                // progress.progress() is narrowed from double to float for ProgressModifier. With
                // 0.25, the fill is built from ProgressModifier(0.25f), then ModifierFactory.b,
                // then Palette.h on the same rectangle.
                float fraction = (float) progress.progress();
                ImageResources.a(CacheWriter.s(Objects2.m0(root, new ProgressModifier(fraction)).then(ModifierFactory.b), Palette.h, rect),
                        composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-657128595);
                composer.p(false);
            }
            // Closes the thumbnail box. The title and meta line that follow belong to the outer
            // column.
            composer.p(true);
            CursorUtils.g(episode.title(), TextStyles.L0, ((Boolean) focusedState.getValue()).booleanValue() ? Palette.h : textColor,
                    Objects2.v0(root, 0.0F, DimensUtils.b(corner, composer), 0.0F, 0.0F, 13), 0, 1, 2, null, composer, 1769472, 400);
            // The meta line collects the formatted duration, then either "Playing" or the minutes
            // left, in that order.
            ArrayList meta = new ArrayList<>();
            Number duration = episode.duration();
            if (duration != null) {
                // The negated test !(x > 0.0) drops zero, negative durations and NaN alike.
                if (!(duration.doubleValue() > 0.0)) {
                    duration = null;
                }
                if (duration != null) {
                    double seconds = duration.doubleValue();
                    // The duration is taken as seconds and passed in milliseconds. For example,
                    // 2700 becomes formatDuration(2700000.0). A null result adds nothing.
                    String formatted = TimeFormatter.formatDuration(seconds * 1000.0);
                    if (formatted != null) {
                        meta.add(formatted);
                    }
                }
            }
            // "Playing" replaces the minutes-left text. Minutes left appear only for unwatched
            // progress with a positive minutesLeft; a null minutesLeft counts as 0.
            if (playing) {
                meta.add(PluralRules.translate("Playing", null));
            } else if (progress != null && !progress.isWatched()) {
                Integer left = progress.minutesLeft();
                if ((left != null ? left.intValue() : 0) > 0) {
                    Map args = Collections.singletonMap("n", progress.minutesLeft());
                    args.getClass();
                    meta.add(PluralRules.translate("{n} min left", args));
                }
            }
            // The entries are joined with " · ". Entries A and B give "A · B", and an empty list
            // gives "", which skips the text node entirely.
            String metaLine = CollectionsKt.a1(meta, " \u00b7 ", null, null, null, 62);
            if (metaLine.length() > 0) {
                composer.Z(-1791759716);
                CursorUtils.g(metaLine, TextStyles.M0, playing ? Palette.h : Palette.f,
                        Objects2.v0(root, 0.0F, DimensUtils.b(small, composer), 0.0F, 0.0F, 13), 0, 1, 2, null, composer, 1769472, 400);
                composer.p(false);
            } else {
                composer.Z(-1791553101);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new EpisodeLambda(episode, item, progress, playing, interactions, onClick, changed);
        }
    }

    /**
     * Shows a scrollable group of episode rows, positioned at the current episode. It derives
     * three cached values: the start index of the episode matching currentKey, the scroll state
     * built from that index, and a stable key for each row. These are passed with the other inputs
     * to EpisodeGroupContent. The changed fields run from bits 1-3 for episodes to bits 13-15 for
     * onSelect.
     */
    public static final void renderEpisodeGroup(List episodes, VodItem item, Map progressByKey, String currentKey,
            Function1 onSelect, xk1 composer, int changed) {
        composer.a0(1544923967);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 (0x8) of changed is set, episodes is checked with h instead of f.
            // progressByKey works the same way with bit 0x200.
            dirty = (((changed & 8) == 0 ? composer.f(episodes) : composer.h(episodes)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(progressByKey) : composer.h(progressByKey)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(currentKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        int position = 0;
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object interactionSlot = composer.N();
            Object empty = EmptySlot.a;
            // On the first pass the tracker comes from StringFormatter.d; otherwise the slot's
            // value is used as it is.
            InteractionTracker interactions = (InteractionTracker) (interactionSlot == empty ? StringFormatter.d(composer) : interactionSlot);
            int listBits = dirty & 0xe;
            // indexChanged is 1 in three cases: the episodes field equals 4; bit 8 is set and
            // f(episodes) reports a change; or the currentKey field (0x1c00) equals 2048. The
            // start index is therefore recomputed when either the list or the current key changes.
            int indexChanged = (listBits != 4 && ((dirty & 8) == 0 || !composer.f(episodes)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object indexSlot = composer.N();
            if (indexChanged != 0 || indexSlot == empty) {
                // This finds the first episode whose key from Pattern2.R equals currentKey. If
                // currentKey matches the third episode, found is 2. With no match, found becomes
                // -1 and is clamped to 0.
                Iterator iterator = episodes.iterator();
                int found = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (Objects2.O(Pattern2.R((Episode) iterator.next()), currentKey)) {
                        break;
                    }
                    found++;
                }
                indexSlot = found < 0 ? 0 : found;
                composer.i0(indexSlot);
            }
            int initialIndex = ((Number) indexSlot).intValue();
            // The scroll state depends only on the episodes flag, not on currentKey. When only the
            // current key changes, a new initialIndex is computed, but the existing
            // ListScrollState and its position stay.
            int stateChanged = listBits != 4 && ((dirty & 8) == 0 || !composer.f(episodes)) ? 0 : 1;
            Object stateSlot = composer.N();
            if (stateChanged != 0 || stateSlot == empty) {
                stateSlot = new ListScrollState(initialIndex, 2, 0);
                composer.i0(stateSlot);
            }
            ListScrollState listState = (ListScrollState) stateSlot;
            int keysChanged = listBits != 4 && ((dirty & 8) == 0 || !composer.f(episodes)) ? 0 : 1;
            Object keysSlot = composer.N();
            if (keysChanged != 0 || keysSlot == empty) {
                ArrayList keyList = new ArrayList<>(CollectionUtils2.G0(episodes, 10));
                for (Object element : episodes) {
                    // position can only go negative after int overflow. In that case
                    // CacheWriter.z0 is called, and if it returns, "throw null" throws a
                    // NullPointerException.
                    int next = position + 1;
                    if (position < 0) {
                        CacheWriter.z0();
                        throw null;
                    }
                    Episode episode = (Episode) element;
                    String key = Pattern2.R(episode);
                    if (key == null) {
                        // Episodes without a key from Pattern2.R get a fallback built from season,
                        // episode number and list position. The position keeps the fallback unique
                        // even when two entries share a number. Example: season 1, episode 3 at
                        // index 4 gives "1x3:4".
                        key = episode.season() + "x" + episode.episodeNumber() + ":" + position;
                    }
                    keyList.add(key);
                    position = next;
                }
                // The row keys are rebuilt only when episodes changes. They are not rebuilt for
                // currentKey, which does not enter any key.
                keysSlot = BuilderParameters.K(keyList);
                composer.i0(keysSlot);
            }
            List keys = (List) keysSlot;
            // The offset from rememberItemOffset, 200 units converted to pixels, is passed to
            // ScreenHost.a.a as the host for the list content.
            PixelOffset offset = rememberItemOffset(composer);
            ColumnUtils.b(ScreenHost.a.a(offset), ComposeBuilders.C(1948847743,
                    new EpisodeGroupContent(listState, episodes, keys, currentKey, item, progressByKey, initialIndex, onSelect, interactions),
                    composer), composer, 56);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new EpisodeGroupRestart(episodes, item, progressByKey, currentKey, onSelect, changed);
        }
    }

    /**
     * Draws one row of the section's facts, separated by dots, followed by its chips. When both
     * lists are empty, nothing is drawn at all. The restart lambda carries tag 0 on that early
     * exit and tag 1 on the normal path.
     */
    public static final void renderSummaryRows(InfoSection section, xk1 composer, int changed) {
        composer.a0(72522440);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(section) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdate scope;
        SummaryLayout restart;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            List facts = section.facts;
            List chips = section.chips;
            // The early return happens after the gate has passed but before any node is opened, so
            // the restart lambda has to be stored here as well. It has tag 0 so the two exits can
            // be told apart.
            if (facts.isEmpty() && chips.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    restart = new SummaryLayout(section, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            float bottom = DimensUtils.b(36, composer);
            EmptyModifier root = EmptyModifier.b;
            // The row has 36 units of bottom padding and 24 units of spacing between its children.
            Modifier padded = Objects2.v0(root, 0.0F, 0.0F, 0.0F, bottom, 7);
            float spacing = DimensUtils.b(24, composer);
            RowLayoutPolicy row = RowPolicies.a(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), InterceptorKey.v, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, padded);
            NodeLifecycle.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactory.b0);
            } else {
                composer.l0();
            }
            BuilderParameters.F(InterceptorKey.G, composer, row);
            BuilderParameters.F(InterceptorKey.F, composer, locals);
            Integer hashValue = keyHash;
            BuilderParameters.F(InterceptorKey.H, composer, hashValue);
            BuilderParameters.y(composer);
            BuilderParameters.F(InterceptorKey.E, composer, materialized);
            composer.Z(2080602052);
            Iterator iterator = section.facts.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int next = index + 1;
                // This overflow guard works as in renderEpisodeGroup. The index goes negative only
                // if the int wraps.
                if (index < 0) {
                    CacheWriter.z0();
                    throw null;
                }
                InfoRow fact = (InfoRow) element;
                // A "·" text is emitted before every fact except the first. Facts A, B and C
                // therefore produce the nodes A, ·, B, ·, C. Both branches use a Z call and then
                // share the p(false) that follows.
                if (index > 0) {
                    composer.Z(-1692226224);
                    CursorUtils.g("\u00b7", TextStyles.y0, Palette.g, null, 0, 0, 0, null, composer, 6, 504);
                } else {
                    composer.Z(-919350613);
                }
                composer.p(false);
                // Highlighted facts use Palette.h, and the rest use Palette.f. In
                // renderSeriesDetail only the rating fact is highlighted.
                CursorUtils.g(fact.text, TextStyles.y0, fact.highlighted ? Palette.h : Palette.f, null, 0, 1, 0, null, composer, 196608, 472);
                index = next;
            }
            composer.p(false);
            composer.Z(2080610847);
            Iterator chipIterator = chips.iterator();
            // Each chip's text gets a border of width 3 in Palette.a(26, Palette.e) on the shape
            // from StringFormatter.g(14, …), then StringFormatter.f with 6 and 22 units.
            while (chipIterator.hasNext()) {
                String text = ((InfoRow) chipIterator.next()).text;
                TypeStyle chipStyle = TextStyles.z0;
                long color = Palette.e;
                CursorUtils.g(text, chipStyle, color, StringFormatter.f(6, composer, ColumnUtils.i(root, DimensUtils.b(3, composer),
                        Palette.a(26, color), StringFormatter.g(14, composer)), DimensUtils.b(22, composer)), 0, 1, 0, null, composer,
                        196608, 464);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        // The normal path stores tag 1; the empty early exit stores tag 0.
        restart = new SummaryLayout(section, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Draws a title and an optional subtitle side by side in a full-width row. The row has 200
     * units of padding on each side, 12 units at the bottom and 32 units of spacing.
     */
    public static final void renderTitleSubtitle(String title, String subtitle, xk1 composer, int changed) {
        Integer sidePadding = 200;
        composer.a0(1430881461);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            titleDirty = changed;
        }
        // The subtitle's field is computed only when the caller leaves bits 4-6 at 0. It is 32 on
        // a change and 16 otherwise.
        int dirty = (changed & 0x30) == 0 ? titleDirty | (composer.f(subtitle) ? 32 : 16) : titleDirty;
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier padded = Objects2.v0(ModifierFactory.a(EmptyModifier.b, 1.0F), DimensUtils.b(sidePadding, composer), 0.0F,
                    DimensUtils.b(sidePadding, composer), DimensUtils.b(12, composer), 2);
            float spacing = DimensUtils.b(32, composer);
            RowLayoutPolicy row = RowPolicies.a(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), InterceptorKey.w, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, padded);
            NodeLifecycle.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactory.b0);
            } else {
                composer.l0();
            }
            BuilderParameters.F(InterceptorKey.G, composer, row);
            BuilderParameters.F(InterceptorKey.F, composer, locals);
            Integer hashValue = keyHash;
            BuilderParameters.F(InterceptorKey.H, composer, hashValue);
            BuilderParameters.y(composer);
            BuilderParameters.F(InterceptorKey.E, composer, materialized);
            // dirty & 0xe passes the title's own field unchanged as the first-parameter flags of
            // the text call.
            CursorUtils.g(title, TextStyles.E0, Palette.e, null, 0, 1, 0, null, composer, dirty & 0xe | 0x30000, 472);
            if (subtitle.length() > 0) {
                composer.Z(-49117092);
                // dirty >> 3 & 0xe moves the subtitle field from bits 4-6 down to bits 1-3. For
                // example, a subtitle field of 32 becomes 4. An empty subtitle skips the text
                // entirely.
                CursorUtils.g(subtitle, TextStyles.F0, Palette.f, null, 0, 1, 2, null, composer, dirty >> 3 & 0xe | 0x1b0000, 408);
            } else {
                composer.Z(-1522527023);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new TextPairRestart((byte) 1, changed, title, subtitle);
        }
    }

    /**
     * Draws a framed 800 by 1200 tile with corner 28. It shows the item's poster when a URL is
     * present, and otherwise the first character of the name, upper-cased, or "?".
     */
    public static final void renderPosterFallback(VodItem item, xk1 composer, int changed) {
        Integer corner = 28;
        composer.a0(-1543749855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            TextStyleHolder shape = ShapeFactory.a(DimensUtils.b(corner, composer));
            float width = DimensUtils.b(800, composer);
            // From inside out: the width and height, then CacheWriter.G with 80, 180, Palette.n
            // and the corner, then the clip to the shape, the Palette.c fill, and a border of
            // width 2 in Palette.d.
            Modifier framed = ColumnUtils.i(CacheWriter.s(BlendModeNames.p(CacheWriter.G(ModifierFactory.b(ModifierFactory.h(EmptyModifier.b, width),
                    DimensUtils.b(1200, composer)), DimensUtils.b(80, composer), DimensUtils.b(180, composer), Palette.n,
                    DimensUtils.b(corner, composer)), shape), Palette.c, shape), DimensUtils.b(2, composer), Palette.d, shape);
            LayoutPolicy policy = ImageResources.c(InterceptorKey.p, false);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, framed);
            NodeLifecycle.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactory.b0);
            } else {
                composer.l0();
            }
            BuilderParameters.F(InterceptorKey.G, composer, policy);
            BuilderParameters.F(InterceptorKey.F, composer, locals);
            Integer hashValue = keyHash;
            BuilderParameters.F(InterceptorKey.H, composer, hashValue);
            BuilderParameters.y(composer);
            BuilderParameters.F(InterceptorKey.E, composer, materialized);
            String poster = item.posterUrl;
            // The <= 0 length test treats an empty poster URL exactly like a missing one.
            if (poster == null || poster.length() <= 0) {
                poster = null;
            }
            if (poster != null) {
                composer.Z(-1611146899);
                RemoteImage.b(poster, ModifierFactory.c, null, null, ImageScaling.a, composer, 1573296, 1976);
                composer.p(false);
            } else {
                composer.Z(-1611009662);
                // The character is taken with StringUtilsKt.o0 from the K0 result of the name, and
                // then upper-cased with Locale.ROOT. This keeps the casing the same on every
                // device locale. When o0 yields null, "?" is drawn instead.
                Character initial = StringUtilsKt.o0(StringUtilsKt.K0(item.name).toString());
                String upperCase = initial != null ? String.valueOf(initial.charValue()).toUpperCase(Locale.ROOT) : null;
                CursorUtils.g(upperCase == null ? "?" : upperCase, TextStyles.s3, Palette.g, null, 0, 0, 0, null, composer, 0, 504);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new ContentLambda2(item, changed, (byte) 1);
        }
    }

    /**
     * Renders the primary action as a button through ChipComponents.b, using BUTTON_COLORS and
     * ButtonEffect.NONE. The content comes from PlayButtonContent for the action. The changed
     * fields are action, onClick, modifier and interactions, in bits 1-12.
     */
    public static final void renderPlayButton(PlayAction action, Function0 onClick, Modifier modifier, InteractionTracker interactions,
            xk1 composer, int changed) {
        composer.a0(2084885481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(interactions) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the low codes of the four fields. Only when all four fields
        // hold them and bit 0 is clear does Q receive false.
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeLambda content = ComposeBuilders.C(-2036912419, new PlayButtonContent(action, (byte) 1), composer);
            // shifted & 0xe takes the onClick field (0x70 in dirty), and shifted & 0x70 takes the
            // modifier field (0x380). dirty << 12 & 0x1c00000 moves the interactions field from
            // 0x1c00. The constant 0x180c00 is ORed in as given.
            int shifted = dirty >> 3;
            ChipComponents.b(onClick, modifier, null, BUTTON_COLORS, false, ButtonEffect.NONE, interactions, null, null, content, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180c00) | dirty << 12 & 0x1c00000, 6, 820);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new PlayButtonLambda(action, onClick, modifier, interactions, changed);
        }
    }

    /**
     * Draws a chip holding a label and a count. Selection and focus change its colors and border.
     * The changed fields run from label in bits 1-3 to onClick in bits 13-15; the int count is
     * checked with d and the boolean with g.
     */
    public static final void renderLabelCount(String label, int count, boolean selected, InteractionTracker interactions,
            Function0 onClick, xk1 composer, int changed) {
        Integer padding = 16;
        composer.a0(-698647778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(interactions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object focusedSlot = composer.N();
            Object empty = EmptySlot.a;
            if (focusedSlot == empty) {
                focusedSlot = Coroutines.C(Boolean.FALSE);
                composer.i0(focusedSlot);
            }
            // This focus state is created once. It sets the border color and is bound into the
            // focus lambda below.
            State focused = (MutableState) focusedSlot;
            TextStyleHolder shape = StringFormatter.g(999, composer);
            Modifier base = EmptyModifier.b;
            if (interactions != null) {
                base = BlendModeNames.z(base, interactions);
            }
            // The focus lambda is rebuilt when the selected field (0x380) equals 256 or the
            // onClick field (0xe000) equals 16384, so that it never holds an old selected value or
            // callback.
            int focusChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object focusSlot = composer.N();
            if (focusChanged != 0 || focusSlot == empty) {
                focusSlot = new FocusLambda(selected, onClick, focused, (byte) 2);
                composer.i0(focusSlot);
            }
            Modifier clickable = BoxHelperKt.a(Objects2.q0(base, (Function1) focusSlot), onClick, null, 14);
            long background;
            long textColor;
            // When selected, both background and textColor are Palette.e, but the texts below then
            // use Palette.a instead of textColor. When unselected, the background is Palette.a(7,
            // Palette.e) and the text is Palette.e.
            if (selected) {
                background = Palette.e;
                textColor = background;
            } else {
                textColor = Palette.e;
                background = Palette.a(7, textColor);
            }
            // The border is 4 units wide: Palette.h while focused, Palette.p otherwise. The chip
            // then gets Objects2.s0 with 44 and 16 units.
            Modifier chip = Objects2.s0(ColumnUtils.i(CacheWriter.s(clickable, background, shape), DimensUtils.b(4, composer),
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.h : Palette.p, shape), DimensUtils.b(44, composer),
                    DimensUtils.b(padding, composer));
            float spacing = DimensUtils.b(padding, composer);
            RowLayoutPolicy row = RowPolicies.a(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), InterceptorKey.v, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, chip);
            NodeLifecycle.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactory.b0);
            } else {
                composer.l0();
            }
            BuilderParameters.F(InterceptorKey.G, composer, row);
            BuilderParameters.F(InterceptorKey.F, composer, locals);
            Integer hashValue = keyHash;
            BuilderParameters.F(InterceptorKey.H, composer, hashValue);
            BuilderParameters.y(composer);
            BuilderParameters.F(InterceptorKey.E, composer, materialized);
            CursorUtils.g(label, selected ? TextStyles.H0 : TextStyles.G0, selected ? Palette.a : textColor, null, 0, 1, 0, null, composer,
                    dirty & 0xe | 0x30000, 472);
            // The count is shown with String.valueOf, so 0 and negative counts are drawn as they
            // are.
            CursorUtils.g(String.valueOf(count), TextStyles.I0, selected ? Palette.a : Palette.f, null, 0, 1, 0, null, composer, 196608, 472);
            composer.p(true);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            scope.d = new BoundLambda2(label, count, selected, interactions, onClick, changed);
        }
    }

    /**
     * Hosts the season picker list: a scrollable container at the same pixel offset as the episode
     * group. Its content is an EpisodeLambda holding the scroll state, the all-selected flag, the
     * total, the selected season, the callback, the seasons and an interaction tracker.
     */
    public static final void renderEpisodeList(List seasons, boolean allSelected, int totalCount, Integer selectedSeason,
            Function1 onSelect, xk1 composer, int changed) {
        composer.a0(1548635075);
        int dirty;
        if ((changed & 6) == 0) {
            // As in renderEpisodeGroup, bit 8 of changed selects h over f for the seasons list.
            dirty = (((changed & 8) == 0 ? composer.f(seasons) : composer.h(seasons)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(allSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(totalCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(selectedSeason) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object interactionSlot = composer.N();
            Object empty = EmptySlot.a;
            InteractionTracker interactions = (InteractionTracker) (interactionSlot == empty ? StringFormatter.d(composer) : interactionSlot);
            Object stateSlot = composer.N();
            if (stateSlot == empty) {
                // The scroll state is created once with 0 and 3 and has no key. It keeps its
                // position when seasons or the selection change.
                stateSlot = new ListScrollState(0, 3, 0);
                composer.i0(stateSlot);
            }
            ListScrollState listState = (ListScrollState) stateSlot;
            PixelOffset offset = rememberItemOffset(composer);
            ColumnUtils.b(ScreenHost.a.a(offset), ComposeBuilders.C(1383931651,
                    new EpisodeLambda(listState, allSelected, totalCount, selectedSeason, onSelect, seasons, interactions), composer),
                    composer, 56);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            // The restart lambda reuses the BoundLambda2 class from renderLabelCount, with this
            // function's six arguments.
            scope.d = new BoundLambda2(seasons, allSelected, totalCount, selectedSeason, onSelect, changed);
        }
    }

    /**
     * The series and film detail screen. It obtains a DetailViewModel for the item and reads its
     * state. From that state it derives, each in its own slot and keyed on the state fields it
     * reads: the primary action, a progress map, the info section, credits, the last-watched key,
     * season counts and the visible episodes. It shows the trailer panel when requested. The
     * background comes from renderInfo, and DetailContent receives everything else.
     */
    public static final void renderSeriesDetail(SessionContext session, VodItem item, Function1 onPlay, Function0 onBack,
            Function1 onPlayAlternate, Function1 onNavigate, xk1 composer, int changed) {
        Float zero = 0.0F;
        // getClass on a null item, onPlay or onBack throws NullPointerException before anything
        // else happens. onPlayAlternate and onNavigate are not checked here.
        item.getClass();
        onPlay.getClass();
        onBack.getClass();
        composer.a0(926285799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(session) : composer.h(session)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPlay) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPlayAlternate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onNavigate) ? 131072 : 65536;
        }
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The V, conditional T and q calls come before any slot is read. T runs only when bit
            // 0 of changed is set and z() returns false.
            composer.V();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
            }
            composer.q();
            // The factory lambda is rebuilt when the session field equals 4, when bit 8 is set and
            // h(session) reports a change, or when the item changes. Screen2.D receives both the
            // item and this factory.
            boolean factoryChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(session)) | composer.h(item);
            Object factorySlot = composer.N();
            Object empty = EmptySlot.a;
            if (factoryChanged || factorySlot == empty) {
                factorySlot = new PairLambda(session, item, (byte) 3);
                composer.i0(factorySlot);
            }
            DetailViewModel viewModel = (DetailViewModel) Screen2.D(item, (Function0) factorySlot, composer);
            MutableState state = ColumnUtils.q(viewModel.state, composer, 0);
            MediaType type = ((DetailState) state.getValue()).item.type;
            MediaType series = MediaType.SERIES;
            boolean isSeries = type == series;
            boolean itemChanged = composer.f(item);
            // The trailer flag is created anew, as false, whenever the item changes, so moving to
            // another item hides the trailer.
            Object trailerSlot = composer.N();
            if (itemChanged || trailerSlot == empty) {
                trailerSlot = Coroutines.C(Boolean.FALSE);
                composer.i0(trailerSlot);
            }
            MutableState trailerVisible = (MutableState) trailerSlot;
            Object interactionSlot = composer.N();
            InteractionTracker interactions = (InteractionTracker) (interactionSlot == empty ? StringFormatter.d(composer) : interactionSlot);
            boolean trackerKeyChanged = composer.f(item);
            Object trackerSlot = composer.N();
            // A new ScrollTracker(0) is created per item. The ScrollEffect is rebuilt when the
            // tracker object changes and is started through Pattern2.e with tracker.key().
            if (trackerKeyChanged || trackerSlot == empty) {
                trackerSlot = new ScrollTracker(0);
                composer.i0(trackerSlot);
            }
            ScrollTracker tracker = (ScrollTracker) trackerSlot;
            Integer trackerKey = tracker.key();
            boolean trackerChanged = composer.f(tracker);
            Object effectSlot = composer.N();
            if (trackerChanged || effectSlot == empty) {
                effectSlot = new ScrollEffect(tracker, interactions, null, (byte) 3);
                composer.i0(effectSlot);
            }
            Pattern2.e((Function2) effectSlot, composer, trackerKey);
            // dirty >> 6 & 0x70 moves the onBack field from bits 10-12 to bits 4-6. For example,
            // 2048 becomes 32.
            CacheWriter.d(false, onBack, composer, dirty >> 6 & 0x70, 1);
            VodItem current = ((DetailState) state.getValue()).item;
            String trailer;
            // The trailer is null when there is no current item, when trailerUrl is null, or when
            // StringUtilsKt.t0 returns true for it.
            if (current == null || (trailer = current.trailerUrl) == null || StringUtilsKt.t0(trailer)) {
                trailer = null;
            }
            // The panel needs both the visible flag and a usable trailer. Its dismiss lambda is
            // bound to the flag and the tracker, and is rebuilt when either one changes.
            if ((Boolean) trailerVisible.getValue() && trailer != null) {
                composer.Z(-183740037);
                String title = ((DetailState) state.getValue()).item.name;
                String language = session.settings.language;
                boolean dismissChanged = composer.f(trailerVisible) | composer.f(tracker);
                Object dismissSlot = composer.N();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new PairLambda(trailerVisible, tracker, (byte) 4);
                    composer.i0(dismissSlot);
                }
                RoutePanel.a(trailer, title, language, (Function0) dismissSlot, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-183586277);
                composer.p(false);
            }
            // now is read on every pass but is not a slot key. The cached action and progress map
            // keep the completion results from the pass that built them until one of their keys
            // changes.
            long now = System.currentTimeMillis();
            VodItem actionItemKey = ((DetailState) state.getValue()).item;
            List actionEpisodesKey = ((DetailState) state.getValue()).episodes;
            MediaItem2 actionLastKey = ((DetailState) state.getValue()).lastWatched;
            List actionHistoryKey = ((DetailState) state.getValue()).history;
            // The action is recomputed only when the item, episodes, lastWatched or history
            // reported by the state change.
            boolean actionChanged = composer.f(actionItemKey) | composer.f(actionEpisodesKey);
            actionChanged = composer.f(actionLastKey) | actionChanged;
            actionChanged = composer.f(actionHistoryKey) | actionChanged;
            Object actionSlot = composer.N();
            if (actionChanged || actionSlot == empty) {
                VodItem detailItem = ((DetailState) state.getValue()).item;
                List episodes = ((DetailState) state.getValue()).episodes;
                MediaItem2 last = ((DetailState) state.getValue()).lastWatched;
                List history = ((DetailState) state.getValue()).history;
                episodes.getClass();
                history.getClass();
                PlayAction action;
                resolve: {
                    noEpisode: {
                        if (detailItem != null) {
                            String id = detailItem.id;
                            Number minutes = WatchProgress.minutesLeft(last);
                            // Minutes left of zero or less count as none, so no remaining text is
                            // shown.
                            if (minutes == null || minutes.intValue() <= 0) {
                                minutes = null;
                            }
                            String remaining;
                            if (minutes != null) {
                                int left = minutes.intValue();
                                Map args = Collections.singletonMap("n", left);
                                args.getClass();
                                remaining = PluralRules.translate("{n} min left", args);
                            } else {
                                remaining = null;
                            }
                            PlayKind play = PlayKind.PLAY;
                            PlayKind resume = PlayKind.RESUME;
                            String playLabel = "Play";
                            // Films: without lastWatched, the label is "Watch again" when any
                            // history entry with this item's id as streamId is completed at now,
                            // and "Play" otherwise. With lastWatched, the action is a RESUME
                            // carrying the remaining text and that history entry.
                            if (detailItem.type != series) {
                                if (last == null) {
                                    boolean finished;
                                    findFinished: {
                                        if (!history.isEmpty()) {
                                            for (MediaItem2 entry : (List<MediaItem2>) history) {
                                                if (Objects2.O(entry.streamId, id)) {
                                                    if (WatchProgress.isCompleted(entry, now)) {
                                                        finished = true;
                                                        break findFinished;
                                                    }
                                                }
                                            }
                                        }
                                        finished = false;
                                    }
                                    action = new PlayAction(play, PluralRules.translate(finished ? "Watch again" : playLabel, null), null, null,
                                            null, false);
                                    break resolve;
                                }
                                action = new PlayAction(resume, PluralRules.translate("Resume", null), remaining, null, last, true);
                                break resolve;
                            } else {
                                if (last == null) {
                                    // A series with no episodes and no lastWatched leaves the
                                    // noEpisode block, so the action is null.
                                    if (episodes.isEmpty()) {
                                        break noEpisode;
                                    }
                                    // Episodes are sorted with EpisodeOrder(7). The same
                                    // comparator is used for the visible episode list below, so
                                    // "next" is found in the same order as the one shown.
                                    List sorted = CollectionsKt.i1(episodes, new OrderComparator(new EpisodeOrder((byte) 7), (byte) 0));
                                    ArrayList finishedEntries = new ArrayList<>();
                                    for (Object entry : history) {
                                        MediaItem2 watched = (MediaItem2) entry;
                                        String seriesId = watched.seriesId;
                                        if (seriesId == null) {
                                            seriesId = "";
                                        }
                                        if (seriesId.equals(id)) {
                                            if (WatchProgress.isCompleted(watched, now)) {
                                                finishedEntries.add(entry);
                                            }
                                        }
                                    }
                                    // most recently finished episode of this series
                                    Iterator iterator = finishedEntries.iterator();
                                    Object latest;
                                    if (!iterator.hasNext()) {
                                        latest = null;
                                    } else {
                                        Object first = iterator.next();
                                        if (!iterator.hasNext()) {
                                            latest = first;
                                        } else {
                                            // The scan keeps the first entry with the strictly
                                            // largest updatedAt. With values 5, 9, 9, the second
                                            // entry wins, because an equal value does not replace
                                            // it.
                                            latest = first;
                                            long newest = ((MediaItem2) first).updatedAt;
                                            do {
                                                Object candidate = iterator.next();
                                                long previous = newest;
                                                newest = ((MediaItem2) candidate).updatedAt;
                                                if (previous < newest) {
                                                    latest = candidate;
                                                } else {
                                                    newest = previous;
                                                }
                                            } while (iterator.hasNext());
                                        }
                                    }
                                    MediaItem2 lastFinished = (MediaItem2) latest;
                                    Episode finishedEpisode;
                                    if (lastFinished != null) {
                                        // The finished entry is matched to an episode with
                                        // EmptyMarker.s. Pattern2.Y then looks up the episode
                                        // after it by key in the sorted list.
                                        finishedEpisode = EmptyMarker.s(sorted, lastFinished);
                                    } else {
                                        finishedEpisode = null;
                                    }
                                    Episode nextEpisode;
                                    if (finishedEpisode != null) {
                                        nextEpisode = Pattern2.Y(Pattern2.R(finishedEpisode), sorted);
                                    } else {
                                        nextEpisode = null;
                                    }
                                    // When no following episode is found, the target is
                                    // CollectionsKt.V0(sorted). target.getClass() throws if that
                                    // is null.
                                    Episode target = nextEpisode == null ? (Episode) CollectionsKt.V0(sorted) : nextEpisode;
                                    target.getClass();
                                    Integer season = target.season();
                                    String number = StringUtilsKt.x0(String.valueOf(target.episodeNumber()), 2);
                                    String code = season + "\u00d7" + number;
                                    // The label "Play {episode}" has the code filled in, for
                                    // example from season 2 and the padded number. The fallback
                                    // "Play" applies only to an empty code.
                                    action = new PlayAction(play,
                                            code.length() > 0 ? CollectionUtils.translateWith("episode", code, "Play {episode}")
                                            : PluralRules.translate("Play", null), null, target, null, false);
                                    break resolve;
                                }
                                // A series that has lastWatched resumes that entry. The matching
                                // episode may be null, and the code comes from lastWatched's own
                                // season and episode first.
                                Episode episode = EmptyMarker.s(episodes, last);
                                String code = Pattern2.U(last.season, last.episode);
                                // When Pattern2.U gives an empty code for the history entry, the
                                // matched episode's numbers are tried. If neither gives a code,
                                // the label falls back to plain "Resume".
                                if (code.length() == 0) {
                                    if (episode != null) {
                                        code = Pattern2.U(episode.season(), episode.episodeNumber());
                                    } else {
                                        code = null;
                                    }
                                    if (code == null) {
                                        code = "";
                                    }
                                }
                                String label = code.length() > 0 ? CollectionUtils.translateWith("episode", code, "Resume {episode}")
                                        : PluralRules.translate("Resume", null);
                                // A resume action carries the remaining text, the matched episode
                                // (which may be null) and the history entry, and its last flag is
                                // true. Play actions have false there and no history entry.
                                action = new PlayAction(resume, label, remaining, episode, last, true);
                                break resolve;
                            }
                        }
                    }
                    action = null;
                }
                // A null action is also stored. Because null differs from EmptySlot.a, later
                // passes with the same keys reuse the null instead of recomputing it.
                composer.i0(action);
                actionSlot = action;
            }
            PlayAction primaryAction = (PlayAction) actionSlot;
            List progressHistoryKey = ((DetailState) state.getValue()).history;
            String progressIdKey = ((DetailState) state.getValue()).item.id;
            // The progress map is rebuilt only when the history or the item id changes.
            boolean progressChanged = composer.f(progressHistoryKey) | composer.f(progressIdKey);
            Object progressSlot = composer.N();
            if (progressChanged || progressSlot == empty) {
                List history = ((DetailState) state.getValue()).history;
                String id = ((DetailState) state.getValue()).item.id;
                history.getClass();
                // progress of every watched episode, keyed by "id:<episode id>" and "s<season>e<episode>"
                Map built = new LinkedHashMap<>();
                // A null item id produces an empty map without reading the history.
                if (id != null) {
                    Iterator iterator = history.iterator();
                    while (iterator.hasNext()) {
                        MediaItem2 entry = (MediaItem2) iterator.next();
                        String seriesId = entry.seriesId;
                        if (seriesId == null) {
                            seriesId = "";
                        }
                        if (seriesId.equals(id)) {
                            EpisodeProgress info;
                            // Completion is checked first and gives progress 1.0 with no minutes.
                            // A started entry counts only when its duration is non-null. Entries
                            // that are neither are skipped.
                            if (WatchProgress.isCompleted(entry, now)) {
                                info = new EpisodeProgress(true, 1.0, null);
                            } else if (entry.duration != null && WatchProgress.isStarted(entry, now)) {
                                info = new EpisodeProgress(false, WatchProgress.progressFraction(entry), WatchProgress.minutesLeft(entry));
                            } else {
                                info = null;
                            }
                            if (info != null) {
                                String episodeId = entry.episodeId;
                                String idKey;
                                if (episodeId != null) {
                                    if (episodeId.length() == 0) {
                                        episodeId = null;
                                    }
                                    if (episodeId != null) {
                                        idKey = "id:".concat(episodeId);
                                    } else {
                                        idKey = null;
                                    }
                                } else {
                                    idKey = null;
                                }
                                Integer season = entry.season;
                                Integer episode = entry.episode;
                                // An entry with an empty episodeId and missing season or episode
                                // contributes no usable key. Note the "id:" prefix; it is absent
                                // from the lastKey computed later.
                                ArrayList keys = ArrayHelpers.b1(new String[]{idKey,
                                        season != null && episode != null ? "s" + season + "e" + episode : null});
                                int size = keys.size();
                                int index = 0;
                                while (index < size) {
                                    Object key = keys.get(index);
                                    index++;
                                    // putIfAbsent keeps the first history entry seen for each key.
                                    // The order of the history list therefore decides which
                                    // progress wins when an episode appears twice.
                                    built.putIfAbsent((String) key, info);
                                }
                            }
                        }
                    }
                }
                composer.i0(built);
                progressSlot = built;
            }
            Map progressByKey = (Map) progressSlot;
            VodItem infoItemKey = ((DetailState) state.getValue()).item;
            List infoEpisodesKey = ((DetailState) state.getValue()).episodes;
            String infoFormatKey = ((DetailState) state.getValue()).format;
            // The info section is rebuilt when the item, the episodes or the format string
            // changes.
            boolean infoChanged = composer.f(infoItemKey) | composer.f(infoEpisodesKey) | composer.f(infoFormatKey);
            Object infoSlot = composer.N();
            if (infoChanged || infoSlot == empty) {
                VodItem detailItem = ((DetailState) state.getValue()).item;
                List episodes = ((DetailState) state.getValue()).episodes;
                String format = ((DetailState) state.getValue()).format;
                episodes.getClass();
                // Without an item, the section is an empty heading with EmptyItems.INSTANCE for
                // both lists. renderSummaryRows then draws nothing.
                if (detailItem == null) {
                    List none = EmptyItems.INSTANCE;
                    infoSlot = new InfoSection("", none, none);
                } else {
                    boolean seriesItem = detailItem.type == MediaType.SERIES;
                    int seasonCount;
                    if (seriesItem) {
                        ArrayList seasons = new ArrayList<>(CollectionUtils2.G0(episodes, 10));
                        Iterator iterator = episodes.iterator();
                        while (iterator.hasNext()) {
                            seasons.add(Integer.valueOf(((Episode) iterator.next()).season()));
                        }
                        // The season count is the size of the list built from every episode's
                        // season through Q0 and then h1. Films skip this and count 0.
                        seasonCount = CollectionsKt.h1(CollectionsKt.Q0(seasons)).size();
                    } else {
                        seasonCount = 0;
                    }
                    String heading;
                    // The heading is "Film" for non-series items. A series with 3 seasons gets
                    // "Series", " · " and the plural text for 3 seasons. A series with one season
                    // or none gets just "Series".
                    if (!seriesItem) {
                        heading = PluralRules.translate("Film", null);
                    } else if (seasonCount > 1) {
                        String seriesLabel = PluralRules.translate("Series", null);
                        Integer countValue = seasonCount;
                        heading = StringFormatter.z(seriesLabel, " \u00b7 ", PluralRules.plural(countValue, "{n} season", "{n} seasons", null));
                    } else {
                        heading = PluralRules.translate("Series", null);
                    }
                    ArrayList facts = new ArrayList<>();
                    Double rating = detailItem.rating;
                    String ratingText;
                    if (rating != null) {
                        double value = rating.doubleValue();
                        // The first test fails for NaN and the infinities, and the second for zero
                        // and negatives. Any of these drops the rating fact.
                        if (!(Math.abs(value) <= Double.MAX_VALUE) || !(value > 0.0)) {
                            rating = null;
                        }
                        if (rating != null) {
                            Object[] args = new Object[1];
                            double ratingValue = rating;
                            Locale locale = Locale.ROOT;
                            // The rating is capped at 10 and formatted with one decimal under
                            // Locale.ROOT, so the decimal point does not depend on the device
                            // locale. Examples: 8.46 gives "★ 8.5" and 12 gives "★ 10.0".
                            args[0] = Math.min(ratingValue, 10.0);
                            ratingText = "\u2605 ".concat(String.format(locale, "%.1f", Arrays.copyOf(args, 1)));
                        } else {
                            ratingText = null;
                        }
                    } else {
                        ratingText = null;
                    }
                    if (ratingText != null) {
                        facts.add(new InfoRow("rating", ratingText, true));
                    }
                    Number year = detailItem.year;
                    if (year != null) {
                        // A year of 0 is treated as missing.
                        if (year.intValue() == 0) {
                            year = null;
                        }
                        if (year != null) {
                            int yearValue = year.intValue();
                            facts.add(new InfoRow("year", String.valueOf(yearValue), false));
                        }
                    }
                    String genreRaw = detailItem.genre;
                    String genre;
                    if (genreRaw != null) {
                        genre = StringUtilsKt.K0(genreRaw).toString();
                    } else {
                        genre = null;
                    }
                    if (genre == null) {
                        genre = "";
                    }
                    String groupRaw = detailItem.group;
                    String trimmedGroup;
                    if (groupRaw != null) {
                        trimmedGroup = StringUtilsKt.K0(groupRaw).toString();
                    } else {
                        trimmedGroup = null;
                    }
                    String group = "";
                    if (trimmedGroup != null) {
                        group = trimmedGroup;
                    }
                    // Only one of genre and group becomes a fact, and genre takes precedence.
                    if (genre.length() > 0) {
                        facts.add(new InfoRow("genre", genre, false));
                    } else if (group.length() > 0) {
                        facts.add(new InfoRow("group", group, false));
                    }
                    Number runtime;
                    if (seriesItem) {
                        // median of the episode durations
                        ArrayList durations = new ArrayList<>();
                        Iterator iterator = episodes.iterator();
                        while (iterator.hasNext()) {
                            Number duration = ((Episode) iterator.next()).duration();
                            double value;
                            // Null, non-finite and non-positive durations are left out of the
                            // median.
                            if (duration == null || !(Math.abs(value = duration.doubleValue()) <= Double.MAX_VALUE)
                                    || !(value > 0.0)) {
                                duration = null;
                            }
                            if (duration != null) {
                                durations.add(duration);
                            }
                        }
                        List sortedDurations = CollectionsKt.h1(durations);
                        if (!sortedDurations.isEmpty()) {
                            // With an odd count, the middle value is used: [1200, 1500, 1800]
                            // gives 1500. With an even count, the two middle values are averaged
                            // and rounded: [1200, 1500, 1800, 2400] gives (1500 + 1800) / 2 =
                            // 1650.
                            int middle = sortedDurations.size() / 2;
                            if (sortedDurations.size() % 2 == 1) {
                                runtime = (Double) sortedDurations.get(middle);
                            } else {
                                double lower = ((Number) sortedDurations.get(middle - 1)).doubleValue();
                                runtime = (double) Math.round((((Number) sortedDurations.get(middle)).doubleValue() + lower) / 2.0);
                            }
                        } else {
                            runtime = null;
                        }
                    } else {
                        // A film uses its own duration, and only when it is positive.
                        runtime = detailItem.duration;
                        if (runtime == null || !(runtime.doubleValue() > 0.0)) {
                            runtime = null;
                        }
                    }
                    if (runtime != null) {
                        double seconds = runtime.doubleValue();
                        // The runtime is in seconds and is converted to milliseconds for the
                        // formatter, as in the episode meta line.
                        String formatted = TimeFormatter.formatDuration(seconds * 1000.0);
                        if (formatted != null) {
                            facts.add(new InfoRow("runtime", formatted, false));
                        }
                    }
                    ArrayList chips = new ArrayList<>();
                    // The chips are, in order: the format when present; the group when it differs
                    // from the genre ignoring case (which happens only when both are non-empty);
                    // and the episode count for series that have episodes.
                    if (format != null) {
                        chips.add(new InfoRow("format", format, false));
                    }
                    if (genre.length() > 0 && group.length() > 0 && !group.equalsIgnoreCase(genre)) {
                        chips.add(new InfoRow("group", group, false));
                    }
                    if (seriesItem && !episodes.isEmpty()) {
                        chips.add(new InfoRow("episodes",
                                PluralRules.plural(Integer.valueOf(episodes.size()), "{n} episode", "{n} episodes", null), false));
                    }
                    infoSlot = new InfoSection(heading, facts, chips);
                }
                composer.i0(infoSlot);
            }
            InfoSection section = (InfoSection) infoSlot;
            boolean creditsChanged = composer.f(((DetailState) state.getValue()).item);
            Object creditsSlot = composer.N();
            if (creditsChanged || creditsSlot == empty) {
                VodItem detailItem = ((DetailState) state.getValue()).item;
                // EmptyMarker.B receives cast with 4 and directors with 2. An empty result for
                // either one removes its line.
                String cast = EmptyMarker.B(detailItem != null ? detailItem.cast : null, 4);
                String directors = EmptyMarker.B(detailItem != null ? detailItem.directors : null, 2);
                CreditsInfo built;
                // Credits are null when both strings are empty. Otherwise each line is a
                // translated template with the names filled in, or null.
                if (cast.length() == 0 && directors.length() == 0) {
                    built = null;
                } else {
                    if (cast.length() == 0) {
                        cast = null;
                    }
                    String castLine = cast != null ? CollectionUtils.translateWith("names", cast, "With {names}") : null;
                    if (directors.length() == 0) {
                        directors = null;
                    }
                    String directorLine = directors != null ? CollectionUtils.translateWith("names", directors, "Directed by {names}") : null;
                    built = new CreditsInfo(castLine, directorLine);
                }
                composer.i0(built);
                creditsSlot = built;
            }
            CreditsInfo credits = (CreditsInfo) creditsSlot;
            MediaItem2 lastWatched = ((DetailState) state.getValue()).lastWatched;
            String lastKey;
            // The last-watched key uses a non-empty episodeId first, then "s<season>e<episode>"
            // when both numbers are present, then a non-empty episodeRef. Otherwise it is null.
            // Example: season 2, episode 7 with no id gives "s2e7".
            if (lastWatched != null) {
                String episodeId = lastWatched.episodeId;
                Integer season = lastWatched.season;
                Integer episode = lastWatched.episode;
                lastKey = lastWatched.episodeRef;
                if (episodeId != null && episodeId.length() != 0) {
                    lastKey = episodeId;
                } else if (season != null && episode != null) {
                    lastKey = "s" + season + "e" + episode;
                } else if (lastKey == null || lastKey.length() == 0) {
                    lastKey = null;
                }
            } else {
                lastKey = null;
            }
            boolean seasonsChanged = composer.f(((DetailState) state.getValue()).episodes);
            Object seasonsSlot = composer.N();
            if (seasonsChanged || seasonsSlot == empty) {
                Iterable episodes = ((DetailState) state.getValue()).episodes;
                episodes.getClass();
                // Episodes are counted per season in first-seen order. Each season gets a mutable
                // IntRef so the loop can increment it in place.
                LinkedHashMap counters = new LinkedHashMap<>();
                for (Episode episode : (Iterable<Episode>) episodes) {
                    Integer season = episode.season();
                    Object counter = counters.get(season);
                    // containsKey distinguishes a season that is missing from one whose stored
                    // value is null, so a counter is created only for a missing season.
                    if (counter == null && !counters.containsKey(season)) {
                        counter = new kotlin.jvm.internal.Ref.IntRef();
                    }
                    kotlin.jvm.internal.Ref.IntRef tally = (kotlin.jvm.internal.Ref.IntRef) counter;
                    tally.element++;
                    counters.put(season, tally);
                }
                for (Map.Entry entry : (Set<Map.Entry>) counters.entrySet()) {
                    // Each IntRef is replaced in place by its final int before the map is passed
                    // to Pattern2.l.
                    entry.setValue(((kotlin.jvm.internal.Ref.IntRef) entry.getValue()).element);
                }
                Map countsBySeason = Pattern2.l(counters);
                ArrayList seasons = new ArrayList<>(CollectionUtils2.G0(episodes, 10));
                for (Episode episode : (Iterable<Episode>) episodes) {
                    seasons.add(Integer.valueOf(episode.season()));
                }
                // One SeasonCount is produced per entry of the Q0-then-h1 season list, in that
                // list's order. A season not found in the counts gets 0.
                Iterable sortedSeasons = CollectionsKt.h1(CollectionsKt.Q0(seasons));
                ArrayList seasonCounts = new ArrayList<>(CollectionUtils2.G0(sortedSeasons, 10));
                for (Number number : (Iterable<Number>) sortedSeasons) {
                    int season = number.intValue();
                    Integer total;
                    seasonCounts.add(new SeasonCount(season,
                            (total = (Integer) countsBySeason.get(Integer.valueOf(season))) != null ? total.intValue() : 0));
                }
                composer.i0(seasonCounts);
                seasonsSlot = seasonCounts;
            }
            List seasonCounts = (List) seasonsSlot;
            Integer selectedSeason;
            // A season picked by the user wins, even when the picked value is null.
            if (((DetailState) state.getValue()).seasonPicked) {
                selectedSeason = ((DetailState) state.getValue()).selectedSeason;
            } else {
                List episodes = ((DetailState) state.getValue()).episodes;
                episodes.getClass();
                // Without a pick, the season of the last-watched episode is used when Pattern2.M
                // finds lastKey among the episodes.
                int lastIndex = Pattern2.M(lastKey, episodes);
                if (lastIndex >= 0) {
                    selectedSeason = ((Episode) Pattern2.Z(episodes).get(lastIndex)).season();
                } else {
                    ArrayList seasons = new ArrayList<>(CollectionUtils2.G0(episodes, 10));
                    Iterator iterator = episodes.iterator();
                    while (iterator.hasNext()) {
                        seasons.add(Integer.valueOf(((Episode) iterator.next()).season()));
                    }
                    // Example: 2 seasons and 24 episodes with no last-watched match select the
                    // first entry of distinctSeasons. With 2 seasons and 12 episodes, null is
                    // selected.
                    List distinctSeasons = CollectionsKt.h1(CollectionsKt.Q0(seasons));
                    // long multi-season shows open on their first season, otherwise every episode is listed
                    selectedSeason = distinctSeasons.size() <= 1 || episodes.size() <= 20 ? null : (Integer) distinctSeasons.get(0);
                }
            }
            // The visible list is rebuilt when the episodes or the selected season changes.
            boolean visibleChanged = composer.f(((DetailState) state.getValue()).episodes) | composer.f(selectedSeason);
            Object visibleSlot = composer.N();
            if (visibleChanged || visibleSlot == empty) {
                List episodes = ((DetailState) state.getValue()).episodes;
                episodes.getClass();
                if (selectedSeason == null) {
                    EpisodeOrder order = new EpisodeOrder((byte) 7);
                    visibleSlot = CollectionsKt.i1(episodes, new OrderComparator(order, (byte) 0));
                } else {
                    EpisodeOrder order = new EpisodeOrder((byte) 7);
                    Iterable sorted = CollectionsKt.i1(episodes, new OrderComparator(order, (byte) 0));
                    ArrayList inSeason = new ArrayList<>();
                    visibleSlot = inSeason;
                    for (Object element : sorted) {
                        // A season is compared as an int with the selected value, so a null
                        // selection never reaches this filter.
                        if (((Episode) element).season() == selectedSeason.intValue()) {
                            inSeason.add(element);
                        }
                    }
                }
                composer.i0(visibleSlot);
            }
            List visibleEpisodes = (List) visibleSlot;
            Object headerSlot = composer.N();
            // Separate trackers are kept for the header, the play button and the list. Each one
            // comes from StringFormatter.d on the first pass, and otherwise from its slot.
            InteractionTracker headerInteractions = (InteractionTracker) (headerSlot == empty ? StringFormatter.d(composer) : headerSlot);
            Object playSlot = composer.N();
            InteractionTracker playInteractions = (InteractionTracker) (playSlot == empty ? StringFormatter.d(composer) : playSlot);
            Object listSlot = composer.N();
            InteractionTracker listInteractions = (InteractionTracker) (listSlot == empty ? StringFormatter.d(composer) : listSlot);
            boolean focusKeyChanged = composer.f(item);
            Object focusDoneSlot = composer.N();
            // The initial-focus flag is created anew, as false, for each item, so focus setup can
            // run again after navigating to another item.
            if (focusKeyChanged || focusDoneSlot == empty) {
                focusDoneSlot = Coroutines.C(Boolean.FALSE);
                composer.i0(focusDoneSlot);
            }
            MutableState initialFocusDone = (MutableState) focusDoneSlot;
            boolean pending;
            // A pending action counts only when the state has one that is not yet marked handled.
            if (((DetailState) state.getValue()).pendingAction != null && !((DetailState) state.getValue()).pendingHandled) {
                pending = true;
            } else {
                pending = false;
            }
            Boolean hasAction = primaryAction != null;
            Boolean favorite = ((DetailState) state.getValue()).favorite;
            Boolean pendingKey = pending;
            // The effect lambda is rebuilt when the action, the state, the focus flag or pending
            // changes. Pattern2.g restarts on a different key set: whether there is an action,
            // favorite and pending.
            boolean effectChanged = composer.h(primaryAction) | composer.f(state) | composer.f(initialFocusDone) | composer.g(pending);
            Object playEffect = composer.N();
            if (effectChanged || playEffect == empty) {
                playEffect = new PlayEffect(primaryAction, pending, playInteractions, state, initialFocusDone, headerInteractions,
                        listInteractions, null);
                composer.i0(playEffect);
            }
            Pattern2.g(hasAction, favorite, pendingKey, (Function2) playEffect, composer);
            FocusCoordinator focus = Pattern2.d0(composer);
            Object taskScopeSlot = composer.N();
            // taskScope is created once through Pattern2.B and then kept across passes.
            if (taskScopeSlot == empty) {
                taskScopeSlot = Pattern2.B(composer);
                composer.i0(taskScopeSlot);
            }
            GroupKey taskScope = (GroupKey) taskScopeSlot;
            Density density = (Density) composer.j(ViewTokens.h);
            composer.Z(1102545904);
            // 48 units are converted to pixels with the current Density. The result is passed to
            // DetailContent as the header height.
            float headerPixels = ViewTokens.px(density, DimensUtils.d(48, composer));
            composer.p(false);
            Object headerOffsetSlot = composer.N();
            if (headerOffsetSlot == empty) {
                // Both offsets start at 0 and are created only once. They are handed to
                // DetailContent along with the rest.
                headerOffsetSlot = Coroutines.C(zero);
                composer.i0(headerOffsetSlot);
            }
            MutableState headerOffset = (MutableState) headerOffsetSlot;
            Object listOffsetSlot = composer.N();
            if (listOffsetSlot == empty) {
                listOffsetSlot = Coroutines.C(zero);
                composer.i0(listOffsetSlot);
            }
            MutableState listOffset = (MutableState) listOffsetSlot;
            // The root box fills the screen. renderInfo is its first child and DetailContent its
            // second, so the content is drawn over the background.
            FillModifier fill = ModifierFactory.c;
            LayoutPolicy policy = ImageResources.c(InterceptorKey.l, false);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier materialized = ModifierSupport.i0(composer, fill);
            NodeLifecycle.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactory.b0);
            } else {
                composer.l0();
            }
            BuilderParameters.F(InterceptorKey.G, composer, policy);
            BuilderParameters.F(InterceptorKey.F, composer, locals);
            Integer hashValue = keyHash;
            BuilderParameters.F(InterceptorKey.H, composer, hashValue);
            BuilderParameters.y(composer);
            BuilderParameters.F(InterceptorKey.E, composer, materialized);
            // The changed value 6 fills the box field. renderInfo therefore computes only the item
            // field itself.
            renderInfo(((DetailState) state.getValue()).item, composer, 6);
            ColumnUtils.b(ScreenHost.a.a(DetailComponents.BOX_HELPER),
                    ComposeBuilders.C(1144560941,
                    new DetailContent(focus, taskScope, headerPixels, isSeries, section, credits, state, primaryAction, trailer,
                    trailerVisible, interactions, viewModel, playInteractions, onBack, onPlayAlternate, onPlay, headerInteractions,
                    headerOffset, selectedSeason, visibleEpisodes, progressByKey, pending, listInteractions, seasonCounts, lastKey,
                    listOffset, onNavigate), composer), composer, 56);
            composer.p(true);
        } else {
            composer.T();
        }
        ScopeUpdate restartScope = composer.s();
        if (restartScope != null) {
            // The restart lambda carries the six arguments and changed, with tag 2.
            restartScope.d = new DetailRestart(session, item, onPlay, onBack, onPlayAlternate, onNavigate, changed, (byte) 2);
        }
    }

    /**
     * Builds a PlaybackRequest from an action and passes it to onPlay when usePrimary is true, or
     * to onPlayAlternate otherwise. A null action or a null request calls neither.
     */
    public static final void startPlayback(PlayAction action, boolean resumeAllowed, Function1 onPlay, Function1 onPlayAlternate,
            MutableState state, boolean usePrimary) {
        if (action != null) {
            Episode episode = action.episode;
            PlaybackRequest request = null;
            if (episode != null) {
                // An action with an episode gets a request from the current item and that episode.
                // The state's episode list is then added through copy.
                PlaybackRequest base = PlaybackRequests.forItem(((DetailState) state.getValue()).item, episode);
                if (base != null) {
                    // -268435457 is ~0x10000000, and the history branch's -268435459 is
                    // ~0x10000002. The second clears one more bit, and it is also the call that
                    // fills in entry.source.
                    request = PlaybackRequest.copy(base, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            ((DetailState) state.getValue()).episodes, -268435457);
                }
            } else {
                MediaItem2 entry = action.historyEntry;
                // The history entry is used only when resumeAllowed is true. Otherwise an action
                // with a history entry falls through to a plain request for the item with no
                // episode.
                if (entry != null && resumeAllowed) {
                    request = PlaybackRequest.copy(WatchProgress.toRequest(entry), null, entry.source, null, null, null, null, null, null,
                            null, null, null, null, null, null, ((DetailState) state.getValue()).episodes, -268435459);
                } else {
                    request = PlaybackRequests.forItem(((DetailState) state.getValue()).item, null);
                }
            }
            if (request != null) {
                (usePrimary ? onPlay : onPlayAlternate).invoke(request);
                return;
            }
        }
    }

    /**
     * Converts 200 units to pixels with the current Density. The PixelOffset is rebuilt only when
     * that pixel value changes or the slot is empty, so callers otherwise receive the same object.
     */
    public static final PixelOffset rememberItemOffset(xk1 composer) {
        composer.Z(-1643811755);
        float pixels = ViewTokens.px((Density) composer.j(ViewTokens.h), DimensUtils.b(200, composer));
        composer.p(false);
        // composer.c is checked against the float just computed, so a change in density or in the
        // converted size produces a new PixelOffset.
        boolean changed = composer.c(pixels);
        Object slot = composer.N();
        if (changed || slot == EmptySlot.a) {
            slot = new PixelOffset(pixels);
            composer.i0(slot);
        }
        return (PixelOffset) slot;
    }
}
