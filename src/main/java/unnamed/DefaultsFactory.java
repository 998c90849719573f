package unnamed;

/**
 * The default factory of PlaylistDefaults.defaultScope (kind 0): the local has no value until one
 * is provided.
 */
public final class DefaultsFactory implements nj1 {
    public final int kind;

    public DefaultsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return null;
    }
}
