package unnamed;

public final class ConditionalForwardingSink extends ug0 {
    public final boolean condition;

    public ConditionalForwardingSink(a72 writer, boolean condition) {
        super(writer);
        this.condition = condition;
    }

    // Uses the inherited handling only when the condition is set; otherwise the text goes straight to the writer.
    @Override
    public final void i(String string) {
        if(this.condition) {
            super.i(string);
            return;
        }
        ((a72) k).m(string);
    }

}
