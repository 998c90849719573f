package unnamed;

import androidx.compose.runtime.Composer;

// Recomposition lambda that calls ComposableHelpersKt.ContentScreen again with the captured arguments.

public final class ContentLambda6 implements Lambda2 {
	public final ScreenNavigation navigation;
	public final String title;
	public final Lambda1 onBack;
	public final Lambda2 header;
	public final Clock clock;
	public final Lambda2 footer;
	public final ScreenItems items;
	public final Clock clock2;
	public final ScreenState state;
	/**
	 * These change flags came from the original call and are reused on every rerun.
	 */
	public final int changed;

	public ContentLambda6(ScreenNavigation navigation, String title, Lambda1 onBack, Lambda2 header, Clock clock, Lambda2 footer, ScreenItems items, Clock clock2, ScreenState state, int changed) {
		super();
		this.navigation = navigation;
		this.title = title;
		this.onBack = onBack;
		this.header = header;
		this.clock = clock;
		this.footer = footer;
		this.items = items;
		this.clock2 = clock2;
		this.state = state;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object cmp, Object i) {
		Composer c = (Composer) cmp;
		((Integer) i).getClass();
		// Bit 0 is set on the captured flags before they are updated and passed on. The Integer
		// argument is only null-checked.
		ComposableHelpersKt.ContentScreen(this.navigation, this.title, this.onBack, this.header, this.clock, this.footer, this.items, this.clock2, this.state, c, ComposerUtils.updateChangedFlags(this.changed | 1));
		return UnitValue.INSTANCE;
	}
}
