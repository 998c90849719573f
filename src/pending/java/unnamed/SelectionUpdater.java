/*
 * Callback that receives new Coordinates for a text field and stores them on the FieldState and
 * its current layout result. When enabled, it updates handle visibility according to the handle
 * mode, syncs the field with the style's selection through Equality.syncState and refreshes the
 * floating toolbar. It returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SelectionUpdater implements UnaryFunction {
    public final FieldState layout;

    public final boolean enabled;

    public final BorderSpec borderSpec;

    public final JobOwner jobOwner;

    public final OffsetMap offsetMapping;

    public final Style style;

    public SelectionUpdater(FieldState layout, boolean enabled, BorderSpec borderSpec, JobOwner jobOwner, Style style, OffsetMap offsetMapping) {
        this.layout = layout;
        this.enabled = enabled;
        this.borderSpec = borderSpec;
        this.jobOwner = jobOwner;
        this.style = style;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object value) {
        FieldState fieldState = this.layout;
        MutableCell handleState = fieldState.handleState;
        // The coordinates are stored before layoutResult() is read, because the layout result
        // copies them from fieldState.
        fieldState.coordinates = (Coordinates) value;
        LayoutInfo layoutInfo = fieldState.layoutResult();
        if (layoutInfo != null) {
            layoutInfo.textCoordinates = fieldState.coordinates;
        }

        if (this.enabled) {
            HandleMode mode = fieldState.handleMode();
            JobOwner jobOwner = this.jobOwner;
            Style state = this.style;
            // In Selection mode the jobOwner is shown only when showHandles is true and the
            // borderSpec, read as FocusInfo, is active. Both handle flags are then read back from
            // it, and handleState takes RangeOps.collapsed of the selection. In Cursor mode
            // handleState takes the start-handle visibility instead.
            if (mode == HandleMode.Selection) {
                if (((Boolean) (fieldState.showHandles).getValue()).booleanValue() && ((FocusInfo) this.borderSpec).isActive()) {
                    jobOwner.show();
                } else {
                    jobOwner.hide();
                }

                boolean visible = HandleChecks.isHandleVisible(jobOwner, true);
                fieldState.startHandleVisible.setValue(visible);
                visible = HandleChecks.isHandleVisible(jobOwner, false);
                fieldState.endHandleVisible.setValue(visible);
                handleState.setValue(RangeOps.collapsed(state.selection));
            } else if (fieldState.handleMode() == HandleMode.Cursor) {
                handleState.setValue(HandleChecks.isHandleVisible(jobOwner, true));
            }

            OffsetMap func = this.offsetMapping;
            Equality.syncState(fieldState, state, func);
            LayoutInfo info = fieldState.layoutResult();
            if (info != null) {
                FloatingToolbar toolbar = fieldState.toolbar;
                // The toolbar is updated only when the field has focus, the text coordinates are
                // attached, decoration coordinates exist and this toolbar is the one currently
                // registered. It receives the text's window bounds and its bounds relative to the
                // decoration.
                if (toolbar != null && fieldState.hasFocus()) {
                    Coordinates textCoordinates = info.textCoordinates;
                    if (textCoordinates != null && textCoordinates.isAttached()) {
                        Coordinates decorationCoordinates = info.decorationCoordinates;
                        if (decorationCoordinates != null) {
                            TextLayoutInfo layoutValue = info.layout;
                            KeyEventHandler keyEventHandler = new KeyEventHandler(textCoordinates, (byte) 5);
                            BoundingBox handleRect = BoundsUtils.boundsInWindow(textCoordinates);
                            BoundingBox referenceRect = textCoordinates.boundsIn(decorationCoordinates, false);
                            if (Equality.areEqual((FloatingToolbar) toolbar.registry.current.get(), toolbar)) {
                                toolbar.callback.update(state, func, layoutValue, keyEventHandler, handleRect, referenceRect);
                            }
                        }
                    }
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}
