package unnamed;

/**
 * One version of a state value. Records of one state form a list through next; create makes an
 * empty record of the same kind for another version and assign copies the value over.
 */
public abstract class BaseRecord {
    public long version;
    public BaseRecord next;

    public BaseRecord(long version) {
        this.version = version;
    }

    public abstract BaseRecord create(long version);

    public abstract void assign(BaseRecord record);
}
