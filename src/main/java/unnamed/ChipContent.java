package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Chip row content: the label text, padded, and highlighted when selected.
public final class ChipContent implements ContentFunction {
	public final boolean dark;
	public final ButtonStyle style;
	public final String label;
	public final SizeClass sizeClass;

	public ChipContent(boolean dark, ButtonStyle style, String label, SizeClass sizeClass) {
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
			dirty1 |= ((i & 64) == 0 ? c.changedValue($this$Row2) : c.changedInstance($this$Row2)) ? 32 : 16;
		}
		// The body is skipped only when the masked bits equal 146: both arguments unchanged, bit
		// 128 set and bit 0 clear.
		if (c.shouldExecute(dirty1 & 1, (dirty1 & 147) != 146)) {
			TextSpec small = this.dark && style.darkVariant ? TextStyles.accentStyle : TextStyles.labelStyle;
			float textScale = ((Number) c.consume(ChipComponents.darkStyle)).floatValue();
			TypeFace fontFamily = small.fontFamily;
			FontWeightSpec fontWeight = small.fontWeight;
			float letterSpacing = small.letterSpacing;
			Float lineHeight = small.lineHeight;
			int italic = small.italic ? 1 : 0;
			long color = ColorConstants.UNSPECIFIED;
			long fontSize = DimensUtils.textSize(textScale, c);
			// A letter spacing of 0 becomes unspecified instead of an explicit zero spacing.
			long letterSpacingUnit = letterSpacing == 0.0f ? TextUnits.UNSPECIFIED : UnitPacker.pack(letterSpacing, 8589934592L);
			long lineHeightUnit = lineHeight != null ? UnitPacker.pack(lineHeight.floatValue(), 8589934592L) : TextUnits.UNSPECIFIED;
			PlatformStyle platformStyle = PlatformStyles.DEFAULT;
			LocaleListHolder localeList = new LocaleListHolder(new LocaleSpec());
			Source source = new Source(color, fontSize, fontWeight, new FontFeature(italic), fontFamily, letterSpacingUnit, 0, lineHeightUnit, localeList, platformStyle, 6684496);
			String label = this.label;
			Source spanStyle = TextContentHelpers.resolve(source, label, c);
			// A selected chip is limited to one line, and an unselected chip may use two.
			int maxLines = selected2 ? 1 : 2;
			float padding = DimensUtils.dimension((int) sizeClass.padding, c);
			Modifier base = Modifiers.EMPTY;
			// The shift moves the row-scope change bits (16, 32, 64) into bits 25 to 27 of the
			// flags passed on.
			ColorConverter.text(label, Objects2.padding(base, padding, 0.0f, 2).then(selected2 ? ColorConverter.selectedModifier() : base), spanStyle, maxLines, false, 1, 0, $this$Row2, c, 0x180000 | ((dirty1 << 21) & 0xE000000), 680);
		} else {
			c.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}
}
