package unnamed;

/** Where a NodeBuilder builds: the current scope, and whether changes are recorded (active). */
public final class BuildContext {
    public BuildScope scope;
    public boolean active = true;

    public BuildContext(BuildScope scope) {
        this.scope = scope;
    }
}
