package unnamed;

/**
 * A source that is told when it is attached and detached, and disposed when no longer used.
 */
public interface Origin {
    void dispose();

    void onAttach();

    void onDetach();
}
