/*
 * Abstract Annotation2 whose subclasses each supply link styling through getFactory.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

public abstract class AbstractProvider implements Annotation2 {
    public abstract TextLinkStyles getFactory();
}
