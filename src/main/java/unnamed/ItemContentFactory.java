package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

/** Compose's LazyLayoutItemContentFactory with its item provider as a field (get() invokes it). */
public final class ItemContentFactory {
    public final LazyLayoutItemContentFactory factory;
    public final ValueSupplier3 itemProvider;

    public ItemContentFactory(LazyLayoutItemContentFactory factory) {
        this.factory = factory;
        this.itemProvider = () -> factory.getItemProvider().invoke();
    }
}
