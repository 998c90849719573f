package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class DefaultFactory implements InsetFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    /**
     * The flag is ignored; every call returns a new TextFieldColors(1.0f, true).
     */
    @Override // unnamed.InsetFactory
    public final Modifier create(boolean z) {
        return new LayoutWeightElement(1.0f, true);
    }
}
