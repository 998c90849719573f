package unnamed;

public final class SizeHolder {
    public final ItemProvider source;
    public long constraints;
    public ModuleHelper pendingResult;
    public float weight;

    /**
     * Constraints start from ConstraintMath.create; pendingResult starts null and weight starts at
     * 0.
     */
    public SizeHolder(ItemProvider lazyListMeasuredItemProvider) {
        this.source = lazyListMeasuredItemProvider;
        this.constraints = ConstraintMath.create(0, 0, 0, 0, 15);
    }
}
