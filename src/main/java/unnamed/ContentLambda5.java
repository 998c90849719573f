/*
 * Stores every argument of one settings panel call, so invoke can run the panel again with the
 * same inputs. The flags passed to invoke are ignored in favour of the stored ones.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Recomposition lambda that calls PlayerUiKt.settingsPanel again with the captured arguments.

public final class ContentLambda5 implements Function2 {
	public final PanelKind sections;
	public final PlayerOverlayState uiState;
	public final TrackState playerState;
	public final PlayerController viewModel;
	public final FocusHandle focusRequester;
	public final Callback clock;
	public final Inset modifier;
	public final int changed;

	public ContentLambda5(PanelKind sections, PlayerOverlayState uiState, TrackState playerState, PlayerController viewModel, FocusHandle focusRequester, Callback clock, Inset modifier, int changed) {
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
		// The raw composer is adapted through ComposeScope.of before it is passed on.
		ComposeScope composer2 = ComposeScope.of(composer);
		((Integer) changedObj).getClass();
		// The stored flags get their lowest bit set before updateChangedFlags adjusts them, and
		// the captured arguments are passed in their original order.
		PlayerUiKt.settingsPanel(this.sections, this.uiState, this.playerState, this.viewModel, this.focusRequester, this.clock, this.modifier, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
		return UnitValue.INSTANCE;
	}
}
