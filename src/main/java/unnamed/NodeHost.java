package unnamed;

/** Something that hosts layout nodes. */
public interface NodeHost {
}
