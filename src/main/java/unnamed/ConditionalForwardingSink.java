package unnamed;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class ConditionalForwardingSink extends Composer {
    public final boolean condition;

    public ConditionalForwardingSink(InternalJsonWriter writer, boolean condition) {
        super(writer);
        this.condition = condition;
    }

    // Uses the inherited handling only when the condition is set; otherwise the text goes straight to the writer.
    @Override
    public final void printQuoted(String string) {
        if(this.condition) {
            super.printQuoted(string);
            return;
        }
        ((InternalJsonWriter) writer).write(string);
    }

}
