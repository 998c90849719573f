package unnamed;

/**
 * Okio's Sink under its used name.
 */
public interface Sink2 extends okio.Sink {
}
