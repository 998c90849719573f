/*
 * Serves as a deferred action that a ValueSupplier3 caller runs through get(), with the behaviour
 * picked by which constructor built it. Mode 0 tries to focus a paged-grid item and scrolls the
 * grid toward it when that item is not laid out. Mode 1 cancels a pending preview and makes a
 * channel the selection in LiveViewModel's state flow. It then restarts that model's program load.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import androidx.paging.compose.LazyPagingItems;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;
import java.util.List;

public final class DeferredTask2 implements ValueSupplier3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;
    /**
     * Set to 0 by the paging constructor and to 1 by the channel constructor; get sends every
     * value other than 0 to the channel branch.
     */
    public final byte mode;

    public DeferredTask2(LazyPagingItems pagingItems, int i, PagedGridState pagestore, FocusRequester focusRequester) {
        this.mode = 0;
        this.first = pagingItems;
        this.index = i;
        this.second = pagestore;
        this.third = focusRequester;
    }

    public DeferredTask2(GroupChooser previewController, ChannelInfo channelInfo, LiveViewModel liveViewModel, int i) {
        this.mode = 1;
        this.first = previewController;
        this.second = channelInfo;
        this.third = liveViewModel;
        this.index = i;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        int i = this.index;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                LazyPagingItems pagingItems = (LazyPagingItems) obj3;
                PagedGridState pagestore = (PagedGridState) obj2;
                FocusRequester focusRequester = (FocusRequester) obj;
                // The item count comes from the current paging snapshot; index i is targeted
                // directly only while it is below that count.
                int size2 = ((ItemSnapshotList) pagingItems.snapshot.getValue()).getSize();
                if (size2 > i) {
                    List entries = pagestore.getLayoutInfo().items;
                    if (!entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            // Focus is requested only when the target is among the items laid out
                            // now, and the result of that request is returned; if the target is
                            // not laid out, the grid scrolls and false is returned.
                            if (((FlexItemInfo) iterator.next()).index == i) {
                                z = focusRequester.performRequestFocus(7);
                                return z;
                            }
                        }
                    }
                    PagedGridState.scrollTo(pagestore, i);
                } else if (size2 > 0) {
                    PagedGridState.scrollTo(pagestore, size2 - 1);
                }
                return z;
            default:
                GroupChooser previewController = (GroupChooser) obj3;
                ChannelInfo channelInfo = (ChannelInfo) obj2;
                LiveViewModel liveViewModel = (LiveViewModel) obj;
                // The preview job is cancelled and its pending id and active flag are cleared even
                // when channelInfo is null.
                Job job = previewController.job;
                if (job != null) {
                    job.cancel(null);
                }
                previewController.job = null;
                previewController.pendingItemId = null;
                previewController.setActive(false);
                if (channelInfo != null) {
                    PlayingChannel request = (PlayingChannel) liveViewModel.appContainer.services.player().controller.current.getValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    MutableStateFlow mutableStateFlow = liveViewModel.stateHolder;
                    // reload is true when the state is already marked refreshed or the channel key
                    // differs from the playing channel's key; with nothing playing, the key is
                    // compared with null, so reload is true.
                    boolean reload = ((LiveState) mutableStateFlow.getValue()).refreshed || !MediaKeysKt.channelKey(channelInfo).equals(request != null ? request.key : null);
                    Object current;
                    // This is a compare-and-set loop: it rereads the state and retries until the
                    // copy holding the new index, channel and reload flag replaces the exact value
                    // it read, so concurrent updates are not lost.
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(current, LiveState.copy((LiveState) current, null, null, null, 0, Integer.valueOf(i), channelInfo, reload, null, null, null, null, null, null, null, null, null, 0, false, 262031)));
                    liveViewModel.scheduleItem(channelInfo, 150L);
                    // Before the new ProgramLoadTask starts, any earlier content job is cancelled,
                    // so the model keeps only one content job. The time captured before the state
                    // update is passed to that task.
                    Job contentJob = liveViewModel.contentFlow;
                    if (contentJob != null) {
                        contentJob.cancel(null);
                    }
                    liveViewModel.contentFlow = ComposableHelpersKt.startCoroutineDefault(liveViewModel.scope, null, null, new ProgramLoadTask(liveViewModel, currentTimeMillis, channelInfo, null, (byte) 1), 3);
                }
                return unit;
        }
    }
}
