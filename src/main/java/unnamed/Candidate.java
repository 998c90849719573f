package unnamed;

/** Something a Rule is matched against. */
public interface Candidate {
}
