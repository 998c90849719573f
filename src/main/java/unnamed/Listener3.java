package unnamed;

/** Told of an event that carries the measured size it concerns. */
public interface Listener3 {
    void onEvent(Serializer3 coordinates);
}
