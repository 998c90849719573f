package unnamed;

/** Coroutine: sets the view model's flag to whether both conditions hold. */
public final class ToggleFavouriteContinuation extends zv4 implements dk1 {
    public final BrowseViewModel viewModel;
    public final boolean enabled;
    public final boolean flag;

    public ToggleFavouriteContinuation(BrowseViewModel browseViewModel, boolean enabled, boolean flag, sk0 continuation) {
        super(2, continuation);
        this.viewModel = browseViewModel;
        this.enabled = enabled;
        this.flag = flag;
    }

    @Override
    public final Object h(Object object, Object object2) {
        ValueProvider valueProvider = (ValueProvider) object;
        // Builds a fresh copy and runs r synchronously, so the call returns unit without waiting.
        ToggleFavouriteContinuation continuation = (ToggleFavouriteContinuation) n((sk0) object2, valueProvider);
        k85 unit = k85.a;
        continuation.r(unit);
        return unit;
    }

    @Override
    public final sk0 n(sk0 continuation, Object obj) {
        // Copies both flags into a new instance bound to the given continuation.
        return new ToggleFavouriteContinuation(this.viewModel, this.enabled, this.flag, continuation);
    }

    @Override
    public final Object r(Object obj) {
        di1.N(obj);
        // hasError becomes true only when enabled and flag are both true; otherwise it is set to
        // false.
        boolean z = this.enabled && this.flag;
        ar4 mutableStateFlow = this.viewModel.hasError;
        Boolean message = z;
        mutableStateFlow.k(null, message);
        return k85.a;
    }
}
