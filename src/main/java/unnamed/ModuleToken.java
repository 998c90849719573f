package unnamed;

/**
 * Marks that a bindings class has been set up: reading its TOKEN initializes the class first.
 */
public final class ModuleToken {
    public final String name;

    public ModuleToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ModuleToken(" + this.name + ")";
    }
}
