package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Recomposition lambda that calls PlayerUiKt.trackSection again with the captured arguments.

public final class ContentLambda5 implements Lambda2 {
	public final Sections sections;
	public final PlayerUiState uiState;
	public final PlayerState playerState;
	public final PlayerViewModel viewModel;
	public final FocusHandle focusRequester;
	public final Clock clock;
	public final Modifier modifier;
	/**
	 * These change flags came from the original call and are reused on every rerun.
	 */
	public final int changed;

	public ContentLambda5(Sections sections, PlayerUiState uiState, PlayerState playerState, PlayerViewModel viewModel, FocusHandle focusRequester, Clock clock, Modifier modifier, int changed) {
		super();
		this.sections = sections;
		this.uiState = uiState;
		this.playerState = playerState;
		this.viewModel = viewModel;
		this.focusRequester = focusRequester;
		this.clock = clock;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedObj) {
		Composer composer2 = (Composer) composer;
		((Integer) changedObj).getClass();
		// Bit 0 is set on the captured flags before they are updated and passed on. The Integer
		// argument is only null-checked.
		PlayerUiKt.trackSection(this.sections, this.uiState, this.playerState, this.viewModel, this.focusRequester, this.clock, this.modifier, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
		return UnitValue.INSTANCE;
	}
}
