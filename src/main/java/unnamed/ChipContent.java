package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Chip row content: the label text, padded, and highlighted when selected.
public final class ChipContent implements Function4 {
	public final boolean dark;
	public final ButtonStyle style;
	public final String label;
	public final ButtonSize sizeClass;

	public ChipContent(boolean dark, ButtonStyle style, String label, ButtonSize sizeClass) {
		super();
		this.dark = dark;
		this.style = style;
		this.label = label;
		this.sizeClass = sizeClass;
	}

	@Override
	public final Object invoke(Object selected, Object $this$Row, Object $composer, Object $changed) {
		boolean selected2 = ((Boolean) selected).booleanValue();
		SourceHolder $this$Row2 = (SourceHolder) $this$Row;
		Composer c = (Composer) $composer;
		int i = ((Integer) $changed).intValue();
		$this$Row.getClass();
		int dirty1;
		// When the caller's bits for selected (mask 6) are clear, they are set here: 4 if the
		// value changed, 2 if not.
		if ((i & 6) == 0) {
			dirty1 = (c.changed(selected2) ? 4 : 2) | i;
		} else {
			dirty1 = i;
		}
		// The row scope uses bits 16 and 32. Bit 64 chooses instance comparison over value
		// comparison.
		if ((i & 48) == 0) {
			dirty1 |= ((i & 64) == 0 ? c.changed($this$Row2) : c.changedInstance($this$Row2)) ? 32 : 16;
		}
		// The body is skipped only when the masked bits equal 146: both arguments unchanged, bit
		// 128 set and bit 0 clear.
		if (ComposerCompat.shouldExecute(c, dirty1 & 1, (dirty1 & 147) != 146)) {
			TypeStyle small = this.dark && style.selectedLabel600 ? TextStyles.secondary44Demi : TextStyles.secondary44Standard;
			float textScale = ((Number) c.consume(ChipComponents.darkStyle)).floatValue();
			// The chip's text size comes from the local; font, weight, spacing and line height
			// from the style.
			TypeStyle sized = new TypeStyle(small.font, textScale, small.weight, small.letterSpacing, small.lineHeight);
			String label = this.label;
			// A selected chip is limited to one line, and an unselected chip may use two.
			int maxLines = selected2 ? 1 : 2;
			float padding = Dimens.scaled(sizeClass.padding, c);
			Modifier base = Modifier.Companion;
			// The label is drawn in the chip's animated label colour, held by the row scope.
			ChipWidgets.label(label, UiHelpers.padding(base, padding, 0.0f, 2).then(selected2 ? ChipWidgets.marquee(base) : base), sized, maxLines, $this$Row2.source, c, 0);
		} else {
			c.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
