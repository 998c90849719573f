package unnamed;

/** An int held in snapshot state, read with getInt and written with setInt. */
public interface IntCell {
    int getInt();

    void setInt(int value);
}
