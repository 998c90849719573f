package unnamed;

import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/**
 * Compose's TextLayoutInput, with the text it was laid out from as a and its other inputs as
 * fields: style (b), placeholders (c), maxLines (d), softWrap (e), overflow (f), density (g),
 * layout direction (h), font family resolver (i) and constraints (j, packed).
 */
public final class j05 {
    public final TextLayoutInput input;
    public final ze a;
    public final d15 b;
    public final List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final Density g;
    public final LayoutDirection h;
    public final FontFamily.Resolver i;
    public final long j;

    public j05(TextLayoutInput input) {
        this.input = input;
        this.a = new ze(input.getText());
        this.b = new d15(input.getStyle());
        this.c = input.getPlaceholders();
        this.d = input.getMaxLines();
        this.e = input.getSoftWrap();
        this.f = TextLayoutInputs.overflow(input);
        this.g = input.getDensity();
        this.h = input.getLayoutDirection();
        this.i = input.getFontFamilyResolver();
        this.j = TextLayoutInputs.constraints(input);
    }
}
