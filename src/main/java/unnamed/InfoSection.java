/*
 * Immutable value holding a heading and two lists. equals and hashCode compare all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The detail header's summary: the heading ("Film", "Series · 3 seasons"), the facts and the chips. */
public final class InfoSection {
    public final String heading;
    public final List facts;
    public final List chips;

    public InfoSection(String heading, List facts, List chips) {
        this.heading = heading;
        this.facts = facts;
        this.chips = chips;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InfoSection)) {
            return false;
        }
        InfoSection section = (InfoSection) other;
        // List equality compares elements in order, so the same facts in a different order make
        // unequal sections.
        return Objects.equals(heading, section.heading) && Objects.equals(facts, section.facts) && Objects.equals(chips, section.chips);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: List.hashCode also depends on element order.
        return (Objects.hashCode(heading) * 31 + Objects.hashCode(facts)) * 31 + Objects.hashCode(chips);
    }
}
