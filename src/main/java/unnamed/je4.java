package unnamed;

/** The insert-at-cursor action's marker argument (AutofillTextHandler kind 3); it carries nothing. */
public final class je4 {
}
