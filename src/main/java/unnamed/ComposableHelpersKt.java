package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Shared static helpers.
 */
public final class ComposableHelpersKt {
    /** Whether an image load's state holds a loaded bitmap without alpha (Coil's success image). */
    public static boolean hasOpaqueBitmap(Provider state) {
        if (state instanceof SuccessState) {
            coil3.Image image = ((SuccessState) state).result.getImage();
            return image instanceof coil3.BitmapImage && !((coil3.BitmapImage) image).getBitmap().hasAlpha();
        }
        return false;
    }


    /**
     * A group's row in a list (ItemContent kind 0): LiveTvUi's GroupRow with the group's name and
     * count, selected or not, in a box carrying modifier (the selected row's focus requester).
     */
    public static void GroupItem(GroupEntry entry, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean unusedFlag,
            Object unusedValue, int unusedInt, Composer composer, int changed, int defaults) {
        ItemContentPartsKt.groupItem(entry, selected, onClick, modifier, composer, 0);
    }
    /**
     * A live group's row in a drawer (DrawerGroupContent): LiveTvUi's GroupRow with the group's
     * name and channel count in a box carrying modifier; onFocused runs when it takes the focus.
     */
    public static void GroupItem(ChannelGroup group, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean unusedFlag,
            kotlin.jvm.functions.Function0 onFocused, int unusedInt, Composer composer, int changed, int defaults) {
        GroupListPartsKt.drawerGroupItem(group, selected, onClick, modifier, onFocused, composer, 0);
    }

    private ComposableHelpersKt() {
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 leaves context at the empty context, bit 2
     * leaves start at DEFAULT.
     */
    public static Job startCoroutineDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** withContext: runs block in the caller's context plus context (LazyClientContext.runWith). */
    public static Object runSuspendBlocking(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * async with Kotlin's default-argument mask: bit 1 leaves context at the empty context; the
     * coroutine starts lazily (on start or await) unless bit 2 asks for the default start.
     */
    public static Deferred asyncLazy(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.LAZY;
        return BuildersKt.async(scope, context, start, block);
    }

    /**
     * rememberComposableLambda in the compiled screens' three-argument form: a tracked lambda
     * remembered under key, its block replaced by the current one on every composition.
     */
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same as lambda. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    /** The same as lambda. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    /** The same as lambda. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    /** The same as lambda. */
    public static ComposableLambda rememberState(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    /**
     * A read-only copy of the map: the shared empty map, a singleton map for one entry, else an
     * unmodifiable view of a LinkedHashMap copy (keeps the order).
     */
    public static java.util.Map toUnmodifiableMap(java.util.Map map) {
        switch (map.size()) {
            case 0:
                return java.util.Collections.emptyMap();
            case 1: {
                java.util.Map.Entry entry = (java.util.Map.Entry) map.entrySet().iterator().next();
                return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
        }
    }

    /** Calls onPlaced with the LayoutCoordinates each time modifier's layout is placed. */
    public static Modifier observe(Modifier modifier, Function1 onPlaced) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
            onPlaced.invoke(coordinates);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Draws modifier's content at alpha (0 transparent, 1 opaque). */
    /** alpha for the player UI's chains: the result stays an Inset. */
    public static Inset alpha(Inset modifier, float alpha) {
        return Inset.of(alpha(modifier.modifier, alpha));
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** The lock a state map (StateMap) holds while it reads or replaces a record's map and count. */
    public static final Object NO_VALUE = new Object();

    /** An operation the receiver does not support: throws UnsupportedOperationException. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** The group rail's focus report: onChange gets (RAIL_KEY, whether the rail holds the focus). */
    public static Modifier attachCallback(Modifier modifier, kotlin.jvm.functions.Function2 onChange) {
        return BrowsePartsKt.railFocusToggle(modifier, onChange);
    }

    /** The titles panel (BrowsePartsKt.TitlesPanel); navigator is the screen's router, unused by the panel. */
    public static void titlesPanel(TitleRow row, String title, Function1 titlesOf, Function2 onSelect, ValueSupplier3 onBack,
            Function2 onFocus, KindMatch match, ValueSupplier3 onMatched, Object navigator, Composer composer, int changed) {
        BrowsePartsKt.TitlesPanel(row, title, titlesOf, onSelect, onBack, onFocus, match, onMatched, composer, changed & 0xffffff);
    }

    /**
     * The cards of a section's entries (PlaylistScreensKt.buildCards, the search screen's rows),
     * remembered while the section, the time and the flag stay the same. favourite marks every card
     * as one of the favourites (the favourites row); no card is marked recent, and no guide entry
     * is looked up for a channel's card.
     */
    public static final java.util.List sectionRows(SectionState section, long now, boolean favourite, Composer composer) {
        boolean invalid = composer.changed(section) | composer.changed(now) | composer.changed(favourite);
        Object cards = composer.rememberedValue();
        if (invalid || cards == Composer.Companion.getEmpty()) {
            SuspendFunction isFavourite = item -> favourite;
            SuspendFunction isRecent = item -> false;
            cards = PlaylistScreensKt.buildCards(new ItemSection(section.id, section.entries), now, isFavourite, isRecent,
                    (rowSection, item, time) -> null);
            composer.updateRememberedValue(cards);
        }
        return (java.util.List) cards;
    }
}
