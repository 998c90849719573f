package unnamed;

public final class PagerStateAdapter implements DimensionsProvider {
    public final id2 pagerState;

    public PagerStateAdapter(id2 state) {
        pagerState = state;
    }

    @Override
    public final int getMin() {
        return pagerState.getInfo().pageCount;
    }

    @Override
    public final int getMax() {
        // Clamped to pageCount - 1; for 5 pages a first index of 7 yields 4.
        return Math.min(getMin() - 1, ((PageItem) CollectionUtils.firstOf(pagerState.getInfo().pages)).index);
    }

    @Override
    public final boolean isEnabled() {
        return !pagerState.getInfo().pages.isEmpty();
    }

    @Override
    public final int getStep() {
        int pageSize;
        id2 state = pagerState;
        if (state.getInfo().pages.isEmpty()) {
            return 0;
        }
        dd2 info = state.getInfo();
        // Vertical uses the low half of the packed size, horizontal the high half.
        if (info.orientation == h93.Vertical) {
            pageSize = (int) (info.getSize() & 4294967295L);
        } else {
            pageSize = (int) (info.getSize() >> 32);
        }
        int itemSize = sk1.pageSizeOf(state.getInfo());
        // Step is pageSize / itemSize, never below 1. For example 1080 / 300 gives 3, while 200 /
        // 300 and an item size of 0 both give 1.
        if (itemSize != 0) {
            int step = pageSize / itemSize;
            if (step >= 1) {
                return step;
            }
        }
        return 1;
    }

    @Override
    public final int getCount() {
        // A negative page count is reported as 0.
        return Math.max(0, pagerState.getPageCount());
    }
}
