/*
 * Modifier node that ties a TextInputBridge to layout. onAttach registers it as the bridge's
 * modifierNode, and onDetach hands it to detachModifier. Each global positioning stores the
 * coordinates in the state from Coroutines.stateOf.
 */
package unnamed;

public final class TextInputModifier extends NodeLink implements NodeTrait, PositionAwareNode {
    public TextInputBridge state;

    public JobOwner getFilter;

    public Layout2 hasGetTransformation;
    public final md3 coordinates;

    public TextInputModifier(
            TextInputBridge state,
            Layout2 transformation,
            JobOwner filter
    ) {
        this.state = state;
        this.hasGetTransformation = transformation;
        this.getFilter = filter;
        this.coordinates = Coroutines.stateOf(null);
    }

    @Override
    public void onAttach() {
        // Each bridge expects one attached node. Finding a non-null modifierNode is reported
        // through Preconditions4.stateError.
        if (state.modifierNode != null) {
            Preconditions4.stateError("Expected textInputModifierNode to be null");
        }
        state.modifierNode = this;
    }

    @Override
    public void onDetach() {
        state.detachModifier(this);
    }

    @Override
    public void onGloballyPositioned(a43 coordinates) {
        this.coordinates.setValue(coordinates);
    }
}
