package unnamed;

public final class ZIndexModifier extends BaseModifier implements Modifier {
    public float zIndex;

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }

    /**
     * Measures the child with unchanged constraints and reports its size as is; placing is handed
     * to a PlaceBlock that holds this modifier.
     */
    @Override
    public final LayoutResult measure(ResultResolver receiver, MeasureScope measurable, long constraints) {
        Placement placeable = measurable.measure(constraints);
        int placeable_width = placeable.width;
        int placeable_height = placeable.height;
        PlaceBlock placeableblock = new PlaceBlock(placeable , ZIndexModifier.this, (byte) 7);
        return receiver.resolve(placeable_width , placeable_height , Alignment.EMPTY , placeableblock);
    }
}
