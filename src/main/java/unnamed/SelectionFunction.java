/*
 * Function whose behaviour depends on kind. Kind 0 takes a DisposableEffectScope and returns a new
 * DispatchTask for the owner with tag 2. Any other kind computes the selection's bounding box and
 * maps it into the given target coordinates. The box spans the two handles horizontally, from the
 * higher of the two cursor-line tops down to the lower handle plus 25 density-scaled units. The
 * result is null when the owner has no layout coordinates, an empty box when either side is
 * detached, and otherwise the box moved into target-local space.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.input.OffsetMapping;

public final class SelectionFunction implements ValueFunction {
    public final byte kind;
    public final JobOwner owner;

    public SelectionFunction(JobOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object t) {
        byte kind = this.kind;
        JobOwner viewState = this.owner;
        switch (kind) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) t;
                return new DispatchTask(viewState, (byte) 2);
            default:
                Coordinates targetCoordinates = (Coordinates) t;
                Layout2 layoutState = viewState.layoutState;
                BoundingBox empty = BoundingBox.EMPTY;
                BoundingBox bounding = empty;
                // If the layout is missing or marked invalid, bounding stays EMPTY, but the
                // mapping step below still runs.
                if (layoutState != null) {
                    if (layoutState.invalid) {
                        layoutState = null;
                    }
                    if (layoutState != null) {
                        OffsetMapping translator = viewState.offsetTranslator;
                        long selection = viewState.source().caret;
                        int emptyRange = RangeUtils.EMPTY;
                        // caret packs the start offset in its high 32 bits and the end offset in
                        // its low 32 bits. Each is mapped from original to transformed text
                        // offsets. Example: caret 0x0000000300000007 gives start 3 and end 7
                        // before mapping.
                        int selStart = translator.originalToTransformed((int) (selection >> 32));
                        int selEnd = viewState.offsetTranslator.originalToTransformed((int) (viewState.source().caret & 4294967295L));
                        Layout2 viewState2 = viewState.layoutState;
                        long endPos = 0L;
                        Coordinates startCoordinates;
                        long startPos;
                        // Handle positions are converted from local to root coordinates. Without
                        // coordinates, the packed value 0 is used, which means x and y are both 0.
                        if (viewState2 != null && (startCoordinates = viewState2.getCoordinates()) != null) {
                            startPos = startCoordinates.localToRoot(viewState.handlePosition(true));
                        } else {
                            startPos = 0L;
                        }
                        Layout2 viewState3 = viewState.layoutState;
                        if (viewState3 != null) {
                            Coordinates endCoordinates = viewState3.getCoordinates();
                            if (endCoordinates != null) {
                                endPos = endCoordinates.localToRoot(viewState.handlePosition(false));
                            }
                        }
                        Layout2 viewState4 = viewState.layoutState;
                        float endHandleLineTop = 0.0f;
                        Coordinates startLineCoordinates;
                        float startHandleLineBottom;
                        if (viewState4 != null && (startLineCoordinates = viewState4.getCoordinates()) != null) {
                            KeyboardActionHandler layoutInfo = layoutState.getLayoutResult();
                            float startLineTop = layoutInfo != null ? layoutInfo.layout.cursorRect(selStart).top : 0.0f;
                            int zeroBits = Float.floatToRawIntBits(0.0f);
                            // Packs x 0 with the start line's top as y, maps that point to root
                            // space and keeps only the low half, which is the y value.
                            startHandleLineBottom = Float.intBitsToFloat((int) (startLineCoordinates.localToRoot(
                                    Float.floatToRawIntBits(startLineTop) & 4294967295L
                                            | (long) zeroBits << 32) & 4294967295L));
                        } else {
                            startHandleLineBottom = 0.0f;
                        }
                        Layout2 viewState5 = viewState.layoutState;
                        if (viewState5 != null) {
                            Coordinates endLineCoordinates = viewState5.getCoordinates();
                            if (endLineCoordinates != null) {
                                KeyboardActionHandler endLayoutInfo = layoutState.getLayoutResult();
                                float endLineTop = endLayoutInfo != null ? endLayoutInfo.layout.cursorRect(selEnd).top : 0.0f;
                                // Uses the same packing for the end caret's line top. The low int
                                // is masked before widening so a negative bit pattern cannot
                                // sign-extend into the x half.
                                long combined = (long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(endLineTop) & 4294967295L;
                                endHandleLineTop = Float.intBitsToFloat((int) (endLineCoordinates.localToRoot(combined) & 4294967295L));
                            }
                        }
                        // x is unpacked from the high 32 bits of each root position. Taking the
                        // min and max gives left <= right even when the end handle sits before the
                        // start handle.
                        float startHandleX = Float.intBitsToFloat((int) (startPos >> 32));
                        float endHandleX = Float.intBitsToFloat((int) (endPos >> 32));
                        float min = Math.min(startHandleX, endHandleX);
                        float max = Math.max(Float.intBitsToFloat((int) (startPos >> 32)),
                                Float.intBitsToFloat((int) (endPos >> 32)));
                        // The bottom is the lower of the two handle y values plus 25 times the
                        // density. For example, density 2.0 adds 50 units below the handle.
                        float minY = Math.min(startHandleLineBottom, endHandleLineTop);
                        float maxY = Math.max(
                                Float.intBitsToFloat((int) (startPos & 4294967295L)),
                                Float.intBitsToFloat((int) (endPos & 4294967295L)));

                        float line = layoutState.delegate.density.getDensity();
                        bounding = new BoundingBox(min, minY, max, maxY + line * 25.0f);
                    }
                }
                // Maps the bounds into the target's coordinates; stays empty unless both sides are attached.
                BoundingBox result = empty;
                Layout2 s5 = viewState.layoutState;
                if (s5 != null) {
                    Coordinates layoutCoordinates = s5.getCoordinates();
                    if (layoutCoordinates != null) {
                        // bounding is in root space, so the root's localToWindow moves its
                        // top-left into window space, and windowToLocal then moves it into target
                        // space. The size is kept unchanged.
                        if (layoutCoordinates.isAttached() && targetCoordinates.isAttached()) {
                            long topLeft = bounding.topLeft();
                            result = JobUtils.fromOffsetAndSize(targetCoordinates.windowToLocal(
                                    CursorUtils.findRoot(layoutCoordinates).localToWindow(topLeft)), bounding.size());
                        }
                        return result;
                    }
                }
                // Returns null rather than EMPTY when the owner has no layout state or
                // coordinates, so this case stays distinct from the detached one.
                return null;
        }
    }
}
