package unnamed;

/** Where a text field's edit commands go (the input connection's (EditCommand) -> Unit); a(command) sends one. */
public interface u extends pj1 {
}
