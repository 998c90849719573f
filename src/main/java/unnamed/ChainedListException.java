/*
 * Exception that chains to a parent of its own type and carries a list of details and a reason
 * string, both stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainedListException extends ChainedException {
    public final ArrayList details;
    public final String reason;

    public ChainedListException(String message, ChainedListException parent, ArrayList details, String reason) {
        super(message, parent);
        this.details = details;
        this.reason = reason;
    }
}
