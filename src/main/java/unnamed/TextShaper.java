/*
 * Declares five operations over Compose layout types. positionGlyphs takes caller-supplied int
 * arrays and a MeasureScope, and measure returns a long for a start and end. Two getters read an
 * int from a Placeable, and shape builds a MeasureResult from Placeables and int arrays.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface TextShaper {

    void positionGlyphs(
            int glyphCount,
            int[] positions,
            int[] textRange,
            MeasureScope canvas
    );

    long measure(int start, int end, int runDir, boolean roundUp);

    int getGlyphId(Placeable ch);

    int getGlyphCount(Placeable ch);

    MeasureResult shape(
            Placeable[] text,
            MeasureScope paint,
            int[] element,
            int offset,
            int count,
            int[] style,
            int lang,
            int script,
            int vs
    );
}
