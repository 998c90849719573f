package unnamed;

/** One edit to a text field's contents, applied through a CommandWriter. */
public interface Command {
    void apply(CommandWriter writer);
}
