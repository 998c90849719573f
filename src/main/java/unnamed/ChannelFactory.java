package unnamed;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.JobSupportKt;

/** Builds the views that the hero panel hosts outside Compose. */
public class ChannelFactory {

    /** A finished job's state as its value: kotlinx.coroutines' unboxState. */
    public static Object toValue(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /**
     * A full-size, black, unfocusable WebView with JavaScript on, set up to auto-play the hero
     * trailer (TrailerWebViewFactory is the function reference to this method and holds the setup).
     */
    public static WebView trailerView(Context context) {
        return (WebView) TrailerWebViewFactory.trailerViewFactory.invoke(context);
    }

    /** Children stacked from the top (Arrangement.Top), the detail screens' column arrangement. */
    public static final VerticalArrangement top = new VerticalArrangement() {
        @Override
        public void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
            Arrangement.INSTANCE.getTop().arrange(density, totalSize, sizes, outPositions);
        }
    };

    /** Keeps focus moves among the children of modifier's layout together (a focus group). */
    public static Modifier decorate(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }

    /**
     * Modifier.drawWithCache: block gets the CacheDrawScope as l20 and gives the DrawResult
     * (l20.a) that draws until the size or a read state changes.
     */
    public static Inset drawLayer(Inset modifier, SuspendFunction block) {
        return Inset.of(androidx.compose.ui.draw.DrawModifierKt.drawWithCache(Inset.unwrap(modifier),
                scope -> (androidx.compose.ui.draw.DrawResult) block.invoke(new l20(scope))));
    }

    /** Modifier.drawWithContent: block draws through the Drawer of the content scope. */
    public static Inset drawContent(Inset modifier, SuspendFunction block) {
        return Inset.of(androidx.compose.ui.draw.DrawModifierKt.drawWithContent(Inset.unwrap(modifier), scope -> {
            block.invoke(Drawer.of(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** The item's size along the main axis (height when vertical, else width), spacing included. */
    public static int measureItem(Task item, boolean isVertical) {
        return item.getMainAxisSizeWithSpacings(isVertical);
    }

    /** The group rail's focus events as (previous, current) FocusState pairs handed to onChange. */
    public static Modifier attachPreviewCallback(Modifier modifier, kotlin.jvm.functions.Function2 onChange) {
        return BrowsePartsKt.focusTransitions(modifier, onChange);
    }

    /** A row's default arrangement (Arrangement.Start), as the brand header passes it. */
    public static final Arrangement.Horizontal DEFAULT_ARRANGEMENT = Arrangement.INSTANCE.getStart();

    /**
     * The settings screen's parental lock section: AppUtils.ParentalLockSettings for state, with
     * onDone called when it is done and onUpdate given each changed lock.
     */
    public static void section(ParentalState state, MediaRepository repository, ValueSupplier3 onDone, SuspendFunction onUpdate,
            ComposeScope composer, int changed) {
        Action0 done = onDone::get;
        Action1 update = onUpdate::invoke;
        AppUtils.ParentalLockSettings(state, repository, done, update, composer, 0);
    }

    /**
     * The row that ParameterizedAction restarts: ChannelRowKt.ChannelRow draws its title and subtitle
     * in modifier (when visible), with content as its click; the other arguments are handed on
     * unread.
     */
    public static void render(String title, String subtitle, boolean visible, boolean enabled, long width, Inset modifier,
            ValueSupplier3 content, SuspendFunction header, SuspendFunction footer, WebViewHolder layout, SuspendFunction icon,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ChannelRowKt.ChannelRow(title, subtitle, visible, enabled, modifier, content, composer, 0);
    }
}
