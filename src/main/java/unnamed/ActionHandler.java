/*
 * Runs one of several small callbacks against a shared BrowseViewModel, with the branch picked by
 * the kind byte fixed at construction. Kind 0 and any unlisted kind take a LoadState and publish
 * whether it is not IDLE to seriesLoading. Kinds 1 and 3 publish a FocusState's hasFocus to
 * isBusy. Kind 4 stores a string as the view model's sourceId. Kind 2 builds a TaskRunnable2 for a
 * DisposableEffectScope. The argument must be of the type its kind casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionHandler
implements Callback1 {
    /**
     * Selects the invoke branch; values other than 1 to 4 fall into the default branch, which
     * behaves like 0.
     */
    public final byte kind;
    public final BrowseViewModel BrowseViewModel;

    public ActionHandler(BrowseViewModel browseViewModel, byte kind) {
        this.kind = kind;
        this.BrowseViewModel = browseViewModel;
    }

    /** ControlsAction kind 0: runs action; the context, label and options are handed along unread. */
    public final void handle(nj1 action, ActionContext context, String label, ActionOptions options) {
        action.b();
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        boolean fallback = false;
        LoadState idle = LoadState.IDLE;
        Unit unit = Unit.INSTANCE;
        BrowseViewModel browseViewModel = this.BrowseViewModel;
        switch (kind) {
            default: {
                LoadState state = (LoadState)object;
                // Calling getClass makes a null state fail here with NullPointerException before
                // any flow is touched.
                state.getClass();
                // IDLE gives false and every other state gives true, so seriesLoading is true
                // while loading or after it leaves idle.
                boolean notIdle = (state != idle) ? true : fallback;
                MutableStateFlow seriesLoading = browseViewModel.seriesLoading;
                Boolean boxed = notIdle;
                seriesLoading.getClass();
                seriesLoading.setValue(boxed);
                return unit;
            }
            case 4: {
                String s = (String)object;
                s.getClass();
                browseViewModel.sourceId = s;
                // The new key is also mirrored into the section map's lastKey, but only when that
                // map exists; a null map leaves only sourceId updated.
                ForecastRepository sectionMap = browseViewModel.container.state.sectionMap;
                if (sectionMap != null) {
                    sectionMap.lastKey = s;
                }
                return unit;
            }
            case 3: {
                FocusState drawScope = (FocusState)object;
                drawScope.getClass();
                boolean active = drawScope.getHasFocus();
                MutableStateFlow isBusy = browseViewModel.isBusy;
                Boolean boxed = active;
                isBusy.getClass();
                isBusy.setValue(boxed);
                return unit;
            }
            case 2: {
                ((DisposableEffectScope)object).getClass();
                // Unlike the other branches, this returns a new TaskRunnable2 bound to the same
                // view model with kind 4 instead of Unit.
                return new TaskRunnable2(browseViewModel, (byte)4);
            }
            case 1: {
                FocusState drawScope2 = (FocusState)object;
                drawScope2.getClass();
                boolean active2 = drawScope2.getHasFocus();
                MutableStateFlow isBusy2 = browseViewModel.isBusy;
                Boolean boxed2 = active2;
                isBusy2.getClass();
                isBusy2.setValue(boxed2);
                return unit;
            }
            case 0: {
                LoadState state2 = (LoadState)object;
                state2.getClass();
                boolean notIdle2 = (state2 != idle) ? true : fallback;
                MutableStateFlow seriesLoading2 = browseViewModel.seriesLoading;
                Boolean boxed2 = notIdle2;
                seriesLoading2.getClass();
                seriesLoading2.setValue(boxed2);
                return unit;
            }
        }
    }
}
