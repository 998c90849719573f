package unnamed;

/** The scope a group is built in: the object that owns the nodes it makes. */
public final class BuildScope {
    public final Object owner;

    public BuildScope(Object owner) {
        this.owner = owner;
    }
}
