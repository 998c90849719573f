/*
 * Modifier element for lazy layout semantics. create builds a LazySemanticsNode from the four
 * values, and update copies them into an existing node. Semantics are invalidated only when
 * orientation or scrollEnabled actually change.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.node.ModifierNodeElement;

final class ModifierElement2 extends ModifierNodeElement<BaseModifier> {
    public final ValueSupplier3 itemProvider;
    public final LazyLayoutSemanticState state;
    public final Orientation orientation;
    public final boolean scrollEnabled;

    public ModifierElement2(ValueSupplier3 valueSupplier3, LazyLayoutSemanticState listLayoutState, Orientation scrollAxis, boolean z) {
        this.itemProvider = valueSupplier3;
        this.state = listLayoutState;
        this.orientation = scrollAxis;
        this.scrollEnabled = z;
    }

    @Override
    public final BaseModifier create() {
        return new LazySemanticsNode(this.itemProvider, this.state, this.orientation, this.scrollEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement2)) {
            return false;
        }
        ModifierElement2 modifierElement2 = (ModifierElement2) obj;
        // The item provider is compared by identity, so an equal but distinct provider makes the
        // elements unequal.
        return this.itemProvider == modifierElement2.itemProvider && Equality.areEqual(this.state, modifierElement2.state) && this.orientation == modifierElement2.orientation && this.scrollEnabled == modifierElement2.scrollEnabled;
    }

    @Override
    public final void update(BaseModifier baseModifier) {
        LazySemanticsNode lazySemanticsNode = (LazySemanticsNode) baseModifier;
        // Provider and state are copied without invalidating semantics.
        lazySemanticsNode.itemProvider = this.itemProvider;
        lazySemanticsNode.state = this.state;
        Orientation scrollAxis = lazySemanticsNode.orientation;
        Orientation scrollAxis2 = this.orientation;
        if (scrollAxis != scrollAxis2) {
            lazySemanticsNode.orientation = scrollAxis2;
            ComposeRuntime.invalidateSemantics(lazySemanticsNode);
        }
        boolean z = lazySemanticsNode.scrollEnabled;
        boolean z2 = this.scrollEnabled;
        if (z != z2) {
            lazySemanticsNode.scrollEnabled = z2;
            // Cached values are refreshed before semantics are invalidated, so the new semantics
            // see the new scroll setting.
            lazySemanticsNode.updateCachedValues();
            ComposeRuntime.invalidateSemantics(lazySemanticsNode);
        }
    }

    @Override
    public final int hashCode() {
        // Adds a constant Boolean.hashCode(false) term after combining provider, state,
        // orientation and scrollEnabled with factor 31.
        return Boolean.hashCode(false) + ResourceUtils.combineHashBoolean((this.orientation.hashCode() + ((this.state.hashCode() + (this.itemProvider.hashCode() * 31)) * 31)) * 31, 31, this.scrollEnabled);
    }
}
