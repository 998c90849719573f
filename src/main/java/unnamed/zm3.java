package unnamed;

import kotlin.Unit;

/** The player screen's lifecycle steps: kind 3 (ON_STOP) pauses the live player, kind 4 (ON_START) resumes it. */
public final class zm3 implements nj1 {
    public final PlaybackViewModel viewModel;
    public final byte kind;

    public zm3(PlaybackViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object b() {
        om3 controller = viewModel.i();
        if (kind == 3) {
            controller.pause();
        } else if (((PlayerUiState) viewModel.g.getValue()).pendingChannel == null) {
            controller.i();
        }
        return Unit.INSTANCE;
    }
}
