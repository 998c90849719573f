/*
 * Stores every argument of one titles panel call, including both clocks, the state and the change
 * flags. invoke runs the panel again with these values and ignores the flags passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that calls ComposableHelpersKt.titlesPanel again with the captured arguments.

public final class ContentLambda6 implements Function2 {
	public final TitleRow navigation;
	public final String title;
	public final Function1 onBack;
	public final Function2 header;
	public final ValueSupplier3 clock;
	public final Function2 footer;
	public final KindMatch items;
	public final ValueSupplier3 clock2;
	public final Object state;
	public final int changed;

	public ContentLambda6(TitleRow navigation, String title, Function1 onBack, Function2 header, ValueSupplier3 clock, Function2 footer, KindMatch items, ValueSupplier3 clock2, Object state, int changed) {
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
		// The composer arrives untyped and is cast directly; any other object fails with
		// ClassCastException.
		Composer c = (Composer) cmp;
		((Integer) i).getClass();
		// The stored flags get their lowest bit set before updateChangedFlags adjusts them. The
		// nine arguments keep the panel's parameter order.
		ComposableHelpersKt.titlesPanel(this.navigation, this.title, this.onBack, this.header, this.clock, this.footer, this.items, this.clock2, this.state, c, ComposerUtils.updateChangedFlags(this.changed | 1));
		return UnitValue.INSTANCE;
	}
}
