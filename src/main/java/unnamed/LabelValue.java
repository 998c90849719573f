package unnamed;

/**
 * One labelled value of a LabelSource, such as the minimum or maximum end of a range.
 */
public final class LabelValue {
    public final String label;

    public LabelValue(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
