package unnamed;

/** The playlist whose connections recordings use; a null limit counts as one connection. */
public interface ConnectionSource {
    Integer connectionLimit();
}
