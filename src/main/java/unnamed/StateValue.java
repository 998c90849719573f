package unnamed;

/** A value the composition reads (Compose's State) as the player UI holds it. */
public interface StateValue {
    Object getValue();
}
