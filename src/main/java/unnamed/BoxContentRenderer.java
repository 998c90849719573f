/*
 * Captures every argument of one SetUtils.boxContent call and replays that call when invoked as a
 * two-argument function with a composer and a changed value. The box content can therefore be
 * composed again later from the stored values. On each call the stored flag words go through
 * ComposerUtils.updateChangedFlags rather than being passed on raw.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentRenderer implements Function2 {
    public final Modifier modifier;
    public final BoxStyle style;
    public final ColorSet colors;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final boolean readOnly;
    public final VisualTransform visualTransformation;
    public final HorizontalBias border;
    public final PaddingValues contentPadding;
    public final Alignment placeholder;
    public final SchemeColors colorScheme;
    public final SuspendFunction prefix;
    public final int flags0;
    public final int flags1;
    /**
     * Kept as a short because the constructor narrows its int argument, so only the low 16 bits
     * survive; for example, 0x12345 is stored as 0x2345.
     */
    public final short flags;

    public BoxContentRenderer(Modifier modifier, BoxStyle style, ColorSet colorSet, boolean z, ShapeSpec shapeSpec, boolean z2,
            VisualTransform visualTransform, HorizontalBias horizontalBias, PaddingValues paddingSpec, Alignment alignment2,
            SchemeColors schemeColors, SuspendFunction suspendFunction, int i, int i2, int i3) {
        this.modifier = modifier;
        this.style = style;
        this.colors = colorSet;
        this.enabled = z;
        this.shape = shapeSpec;
        this.readOnly = z2;
        this.visualTransformation = visualTransform;
        this.border = horizontalBias;
        this.contentPadding = paddingSpec;
        this.placeholder = alignment2;
        this.colorScheme = schemeColors;
        this.prefix = suspendFunction;
        this.flags0 = i;
        this.flags1 = i2;
        this.flags = (short) i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        ((Integer) changed).getClass();
        // The changed argument only has to be an Integer, and its value is not read. Instead,
        // flags0 has its lowest bit forced on before ComposerUtils.updateChangedFlags, while
        // flags1 is converted as stored.
        int a = ComposerUtils.updateChangedFlags(this.flags0 | 1);
        int a2 = ComposerUtils.updateChangedFlags(this.flags1);
        SetUtils.boxContent(this.modifier, this.style, this.colors, this.enabled, this.shape, this.readOnly,
                this.visualTransformation, this.border, this.contentPadding, this.placeholder, this.colorScheme, this.prefix,
                scope, a, a2, this.flags);
        return Unit.INSTANCE;
    }
}
