/*
 * A versioned record holding one value. create copies the current value into a record of the
 * requested version, and assign takes the value from another record.
 */
package unnamed;

public final class ValueRecord extends BaseRecord {
    public Object value;

    public ValueRecord(long version, Object value) {
        super(version);
        this.value = value;
    }

    @Override
    public final BaseRecord create(long version) {
        return new ValueRecord(version, this.value);
    }

    @Override
    public final void assign(BaseRecord r) {
        this.value = ((ValueRecord) r).value;
    }
}
