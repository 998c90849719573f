/*
 * A stateless command that empties a writer's buffer; every instance equals every other and all
 * share one hash.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements Command {
    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }

    @Override
    public final void apply(CommandWriter writer) {
        // Replaces the range from 0 to the current buffer length with an empty string, so an
        // already empty buffer gets a zero-length replace.
        writer.replace(0, writer.buffer.length(), "");
    }
}
