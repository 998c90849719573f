package unnamed;

/** The result an n0 future holds once cancelled; interrupted when cancel asked to interrupt. */
public final class e0 {
    public final boolean a;

    public e0(boolean interrupted) {
        this.a = interrupted;
    }
}
