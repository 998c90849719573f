package unnamed;

import kotlin.Unit;

/**
 * The parental gate's Cancel (kind 1), a reference to PlaybackViewModel.dismissGate: the locked
 * channel stays unplayed, and the player is left when nothing else plays.
 */
public final class vf5 extends ok1 implements nj1 {
    public final PlaybackViewModel viewModel;
    public final nj1 onClose;
    public final nj1 onFinish;
    public final byte kind;

    public vf5(PlaybackViewModel viewModel, nj1 onClose, nj1 onFinish, byte kind) {
        super(0, viewModel, PlaybackViewModel.class, "dismissGate", "dismissGate()V", 0);
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public Object b() {
        viewModel.dismissGate();
        if (!((PlayerUiState) viewModel.g.getValue()).playing) {
            onClose.b();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return b();
    }
}
