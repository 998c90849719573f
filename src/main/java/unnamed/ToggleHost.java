package unnamed;

/** Something that holds toggles; FunctionAdapter2 kind 0 switches them. */
public class ToggleHost {
    public final ToggleStates toggles = new ToggleStates();
}
