package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** A row's content scope with the compiled form of weight: a(fill) is Modifier.weight(1f, fill). */
public interface b74 extends RowScope {
    default Modifier a(boolean fill) {
        return weight(Modifier.Companion, 1.0F, fill);
    }
}
