package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A title chosen in the titles panel (kind 1): it becomes the header card and its details open.
 * Receives the panel's row and the chosen title.
 */
public final class SwitchAction implements Function2 {
    private final BrowseViewModel viewModel;
    private final ProfileSwitcher host;
    public final byte kind;

    public SwitchAction(BrowseViewModel viewModel, ProfileSwitcher host, byte kind) {
        this.viewModel = viewModel;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object title) {
        viewModel.showTitle((VodItem) title);
        viewModel.getDetailsVisible().setValue(true);
        return Unit.INSTANCE;
    }
}
