/*
 * Compose layout-and-draw node that sizes and paints a LoadingPainter. modifyConstraints narrows
 * incoming constraints toward the painter's intrinsic size as scaled by the ScaleRule. measure and
 * the four intrinsic queries go through it, and draw paints the painter at the scaled size, offset
 * by the AlignmentRule. Sizes are packed longs, with the width's float bits in the high 32 bits
 * and the height's in the low 32; every measurement first reports its constraints to the optional
 * observer. Attaching hands the node's value provider to the painter and starts it, detaching
 * stops it and reset clears its source.
 */
package unnamed;

public final class PainterModifier extends NodeBase implements DrawNode, MeasureNode, PropertyNode {
    public final LoadingPainter painter;

    public AlignmentRule combiner;

    public ScaleRule scale;

    public float alpha;

    public boolean clip;

    public ConstraintsObserver observer;

    public PainterModifier(LoadingPainter painter, AlignmentRule alignment, ScaleRule contentScale, ConstraintsObserver sizeConstraintsSpec) {
        this.combiner = alignment;
        this.scale = contentScale;
        this.alpha = 1.0F;
        this.clip = true;
        this.observer = sizeConstraintsSpec;
        this.painter = painter;
    }

    /**
     * An empty destination yields 0. Otherwise, when the intrinsic size differs from the constant,
     * non-finite intrinsic dimensions are replaced by the destination's, and the ScaleRule result
     * for (intrinsic, destination) is combined with that size through SetUtils.times. If the
     * intrinsic size equals the constant, or either component of the ScaleRule result is not
     * finite, the destination size is returned unchanged.
     */
    public final long calculateScaledSize(long dstSize) {
        if (SizeChecks.isEmpty(dstSize)) {
            return 0L;
        } else {
            long intrinsicSize = this.painter.intrinsicSize();
            if (intrinsicSize != 9205357640488583168L) {
                float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so the
                // destination width is used whenever the intrinsic width is not finite.
                float originalWidth = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize >> 32)) : intrinsicWidth;
                float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
                float originalHeight = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize & 4294967295L)) : intrinsicHeight;
                long originalSize = ((long) Float.floatToRawIntBits(originalWidth) << 32) | (long) Float.floatToRawIntBits(originalHeight) & 4294967295L;
                long scaledSize = this.scale.computeScale(originalSize, dstSize);
                if (Math.abs(Float.intBitsToFloat((int) (scaledSize >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) <= Float.MAX_VALUE) {
                    return SetUtils.times(originalSize, scaledSize);
                }
            }

            return dstSize;
        }
    }

    /**
     * Constraints with both width and height fixed are returned untouched. If the intrinsic size
     * equals the constant, bounded constraints are rewritten from their maxima only when the
     * painter's current state provides a painter; otherwise they pass through. Else a target size
     * is chosen, scaled with calculateScaledSize, rounded, fitted back into the input bounds and
     * written through ConstraintBits.copy.
     */
    public final long modifyConstraints(long constraints) {
        boolean isFilledWidth = ConstraintBits.hasFixedWidth(constraints);
        boolean isFilledHeight = ConstraintBits.hasFixedHeight(constraints);
        if (isFilledWidth && isFilledHeight) {
            return constraints;
        } else {
            boolean isBoundedSize = ConstraintBits.hasBoundedWidth(constraints) && ConstraintBits.hasBoundedHeight(constraints);
            LoadingPainter intrinsicSize = this.painter;
            long scaledWidth = intrinsicSize.intrinsicSize();
            if (scaledWidth == 9205357640488583168L) {
                return isBoundedSize && ((Provider) intrinsicSize.store.state.getValue()).provide() != null ? ConstraintBits.copy(constraints, ConstraintBits.maxWidth(constraints), 0, ConstraintBits.maxHeight(constraints), 0, 10) : constraints;
            } else {
                float h;
                float k;
                // Bounded constraints with one fixed axis start from the maxima. Otherwise each
                // intrinsic dimension is clamped into [min, max], so width 500 against 0..300
                // gives 300 and 20 against 50..300 gives 50, and a non-finite dimension falls back
                // to the minimum.
                if (isBoundedSize && (isFilledWidth || isFilledHeight)) {
                    h = ConstraintBits.maxWidth(constraints);
                    k = ConstraintBits.maxHeight(constraints);
                } else {
                    h = Float.intBitsToFloat((int) (scaledWidth >> 32));
                    k = Float.intBitsToFloat((int) (scaledWidth & 4294967295L));
                    if (Math.abs(h) <= Float.MAX_VALUE) {
                        int sizeBase = SizeOps.defaultInt;
                        float minWidth = ConstraintBits.minWidth(constraints);
                        float maxWidth = ConstraintBits.maxWidth(constraints);
                        if (h < minWidth) {
                            h = minWidth;
                        }

                        if (h > maxWidth) {
                            h = maxWidth;
                        }
                    } else {
                        h = ConstraintBits.minWidth(constraints);
                    }

                    if (Math.abs(k) <= Float.MAX_VALUE) {
                        int sizeBase = SizeOps.defaultInt;
                        float minHeight = ConstraintBits.minHeight(constraints);
                        float maxHeight = ConstraintBits.maxHeight(constraints);
                        if (k < minHeight) {
                            k = minHeight;
                        }

                        if (k > maxHeight) {
                            k = maxHeight;
                        }
                    } else {
                        k = ConstraintBits.minHeight(constraints);
                    }
                }

                scaledWidth = calculateScaledSize((long) Float.floatToRawIntBits(h) << 32 | (long) Float.floatToRawIntBits(k) & 4294967295L);
                h = Float.intBitsToFloat((int) (scaledWidth >> 32));
                k = Float.intBitsToFloat((int) (scaledWidth & 4294967295L));
                // Rounding comes after scaling, so a scaled width of 120.6 becomes 121 before
                // constrainWidth fits it to the bounds.
                int rh = Rounding.roundToInt(h);
                int rv = Rounding.roundToInt(k);
                return ConstraintBits.copy(constraints, ConstraintsOps.constrainWidth(rh, constraints), 0, ConstraintsOps.constrainHeight(rv, constraints), 0, 10);
            }
        }
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measure, MeasurableItem measurable, long constraints) {
        ConstraintsObserver observer = this.observer;
        if (observer != null) {
            observer.onConstraints(constraints);
        }

        PlacedItem placeable = measurable.measure(this.modifyConstraints(constraints));
        return measure.layout(placeable.width, placeable.height, LayoutDefaults.alignmentLines, new Callback(placeable, (byte) 0));
    }

    /**
     * Builds constraints from the given height, reports them to the observer and, when the
     * intrinsic size differs from the constant, returns the larger of the modified min width and
     * the child's own answer; otherwise the child alone answers. The other three intrinsic queries
     * follow this pattern, the height queries building constraints from the width.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        long lc = ConstraintsOps.create(0, 0, 0, height, 7);
        ConstraintsObserver observer = this.observer;
        if (observer != null) {
            observer.onConstraints(lc);
        }

        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.maxIntrinsicWidth(height);
        } else {
            long modifiedConstraints = this.modifyConstraints(lc);
            return Math.max(ConstraintBits.minWidth(modifiedConstraints), measurable.maxIntrinsicWidth(height));
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        long lc = ConstraintsOps.create(0, 0, 0, height, 7);
        ConstraintsObserver observer = this.observer;
        if (observer != null) {
            observer.onConstraints(lc);
        }

        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.minIntrinsicWidth(height);
        } else {
            long modifiedConstraints = this.modifyConstraints(lc);
            return Math.max(ConstraintBits.minWidth(modifiedConstraints), measurable.minIntrinsicWidth(height));
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        long lc = ConstraintsOps.create(0, width, 0, 0, 13);
        ConstraintsObserver observer = this.observer;
        if (observer != null) {
            observer.onConstraints(lc);
        }

        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.maxIntrinsicHeight(width);
        } else {
            long modifiedConstraints = this.modifyConstraints(lc);
            return Math.max(ConstraintBits.minHeight(modifiedConstraints), measurable.maxIntrinsicHeight(width));
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        long lc = ConstraintsOps.create(0, width, 0, 0, 13);
        ConstraintsObserver observer = this.observer;
        if (observer != null) {
            observer.onConstraints(lc);
        }

        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.minIntrinsicHeight(width);
        } else {
            long modifiedConstraints = this.modifyConstraints(lc);
            return Math.max(ConstraintBits.minHeight(modifiedConstraints), measurable.minIntrinsicHeight(width));
        }
    }

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    /**
     * The value provider is given to the painter before start(), so it is already set when start
     * runs.
     */
    @Override
    public final void onAttach() {
        ValueProvider provider = super.getValueProvider();
        this.painter.valueProvider = provider;
        this.painter.start();
    }

    @Override
    public final void onDetach() {
        this.painter.stop();
    }

    @Override
    public final void onReset() {
        this.painter.setSource(null);
    }

    /**
     * Aligns the scaled size inside the draw area to get an integer offset, x in the high 32 bits
     * and y in the low 32; a centring rule would give (50, 75) for 100×50 in 200×200. It saves the
     * canvas, optionally clips to the transform's size, translates and draws the painter at the
     * scaled size and alpha. On an exception the canvas is restored through restoreCanvas and the
     * error rethrown; otherwise it is restored, its size reset and the content drawn over the
     * image.
     */
    @Override
    public final void draw(ContentDrawer drawer) {
        DrawState drawState = drawer.state;
        long scaledSize = calculateScaledSize(drawState.size());
        long offset = this.combiner.align(SizeOps.toIntSize(scaledSize), SizeOps.toIntSize(drawState.size()), drawer.getLayoutDirection());
        int dx = (int) (offset >> 32);
        int dy = (int) (offset & 0xffffffffL);
        CanvasContext context = drawState.context;
        long previousSize = context.size();
        context.canvas().save();
        try {
            Transform transform = (Transform) context.transform;
            CanvasContext transformContext = (CanvasContext) transform.context;
            if (this.clip) {
                float width = Float.intBitsToFloat((int) (transformContext.size() >> 32));
                float height = Float.intBitsToFloat((int) (0xffffffffL & transformContext.size()));
                transformContext.canvas().clipRect(0.0F, 0.0F, width, height, 1);
            }
            transform.translate(dx, dy);
            this.painter.drawTo(drawer, scaledSize, this.alpha, null);
        } catch (Throwable e) {
            ValueHelpers.restoreCanvas(context, previousSize);
            throw e;
        }
        context.canvas().restore();
        context.setSize(previousSize);
        drawer.drawContent();
    }

    /**
     * The receiver is left unchanged; this node adds no properties.
     */
    @Override
    public final void applyProperties(PropertyReceiver receiver) {
    }
}
