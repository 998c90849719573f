package unnamed;

import kotlin.Unit;

/** The blocking error panel's choice (kind 13): true tries the channel again, false leaves the player. */
public final class lx implements pj1 {
    public final PlaybackViewModel viewModel;
    public final nj1 onClose;
    public final nj1 onFinish;
    public final byte kind;

    public lx(PlaybackViewModel viewModel, nj1 onClose, nj1 onFinish, byte kind) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public Object a(Object retry) {
        if (Boolean.TRUE.equals(retry)) {
            viewModel.retry();
        } else {
            onClose.b();
        }
        return Unit.INSTANCE;
    }
}
