/*
 * Abstract Compose modifier node that is also a TaggedNode and holds one shared default key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class AbstractPrefs extends Modifier.Node implements TaggedNode {
    public static final SharedKey DEFAULT_KEY = new SharedKey((byte) 14);
}
