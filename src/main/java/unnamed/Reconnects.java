/*
 * Immutable record of reconnect statistics: the total count, the helped and futile counters, the
 * gaveUp flag and the list of events. Its equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Reconnects {
    public final int count;
    public final int helped;
    public final int futile;
    public final boolean gaveUp;
    public final ArrayList events;

    public Reconnects(int count, int helped, int futile, boolean gaveUp, ArrayList events) {
        this.count = count;
        this.helped = helped;
        this.futile = futile;
        this.gaveUp = gaveUp;
        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Reconnects) {
                Reconnects that = (Reconnects) other;
                if (this.count == that.count && this.helped == that.helped && this.futile == that.futile && this.gaveUp == that.gaveUp && this.events.equals(that.events)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order through mixHash and combineHashBoolean with
        // multiplier 31, and the events list's hash is added at the end rather than multiplied in.
        int result = Integer.hashCode(this.count) * 31;
        result = ValueHelpers.mixHash(this.helped, result, 31);
        result = ResourceUtils.combineHashBoolean(ValueHelpers.mixHash(this.futile, result, 31), 31, this.gaveUp);
        return this.events.hashCode() + result;
    }

    @Override
    public final String toString() {
        // newBuilderInts starts the text with count and helped, and the remaining fields are
        // appended in declaration order.
        StringBuilder sb = ValueHelpers.newBuilderInts("Reconnects(count=", this.count, ", helped=", this.helped, ", futile=");
        sb.append(this.futile);
        sb.append(", gaveUp=");
        sb.append(this.gaveUp);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(")");
        return sb.toString();
    }

}
