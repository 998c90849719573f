package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * CanvasDrawScope's draw parameters: density a, layout direction b, canvas c and the packed size d
 * (width float bits high, height low). v30 draws with the values they hold at the time.
 */
public final class u30 {
    public Density a;
    public LayoutDirection b;
    public t30 c;
    public long d;
}
