package unnamed;

/** Identifies one rebuild request. */
public final class BuildToken {
    public final int id;

    public BuildToken(int id) {
        this.id = id;
    }
}
