/*
 * Runs one of several actions on a Layout2, chosen by the variant byte fixed at construction, with
 * the argument cast to the type that variant expects. Variant 0 stores a Payload on the current
 * session, 1 applies a Style, 2 and 3 scroll, and any other value sets flag from a Boolean. Every
 * variant returns UnitResult.INSTANCE except 3, which returns scrollBy's result.
 */
package unnamed;

public final class ViewModelAction
implements SingleArgFunction {
    public final byte variant;
    public final Layout2 viewModel;
    public ViewModelAction(Layout2 layout2, byte b) {
        this.variant = b;
        this.viewModel = layout2;
    }

    @Override
    public final Object invoke(Object object) {
        byte variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        Layout2 layout2 = this.viewModel;
        switch (variant) {
            case 0: {
                Payload payload = (Payload) object;
                Session currentSession = layout2.currentSession();
                // Without a current session the payload is dropped.
                if (currentSession != null) {
                    currentSession.payload = payload;
                }
                return unit;
            }
            case 1: {
                StateHolder mutableState = layout2.hasSelection;
                Style style = (Style) object;
                String string = style.target.text;
                AnnotatedText annotatedText = layout2.annotated;
                // Selection state is reset only when the style's text differs from the current
                // annotated text, compared against null when there is none; the selection flag is
                // cleared if set, otherwise the dragging flag.
                if (!EqualityUtils.areEqual(string, annotatedText != null ? annotatedText.text : null)) {
                    layout2.selectionState.setValue(SelectionMode.None);
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        layout2.isDragging.setValue(Boolean.FALSE);
                    }
                }
                // Selection and cursor are reset to zero whatever the text, before the style
                // handler runs.
                long zero = PackedRange.ZERO;
                layout2.updateSelection(zero);
                layout2.updateCursor(zero);
                layout2.styleHandler.apply(style);
                LayoutNodeState layoutNodeState = layout2.nodeState;
                Context3 context3 = layoutNodeState.owner;
                // The node state is dispatched only when it has an owner.
                if (context3 != null) {
                    context3.dispatch(layoutNodeState, null);
                }
                return unit;
            }
            case 2: {
                ScrollEvent scrollEvent = (ScrollEvent)object;
                layout2.scrollState.scrollBy(scrollEvent.delta);
                return unit;
            }
            case 3: {
                ScrollEvent scrollEvent = (ScrollEvent)object;
                return layout2.scrollState.scrollBy(scrollEvent.delta);
            }
            default: {
                // Any variant other than 0 to 3 treats the argument as a Boolean.
                Boolean bl = (Boolean)object;
                layout2.flag.setValue(bl);
                return unit;
            }
        }
    }
}
