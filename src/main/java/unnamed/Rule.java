package unnamed;

/** A test that candidates are matched against, and that can tell whether it holds at all. */
public interface Rule {
    boolean matches(Candidate candidate);

    boolean isSatisfied();
}
