package unnamed;

/** The playlist form's starting states: a form as first shown, with no pairing beside it. */
public final class PortalStates {
    public static final PortalStates REGISTRY = new PortalStates();

    private PortalStates() {
    }

    public static PortalState of(PortalFormState form) {
        return new PortalState(form);
    }
}
