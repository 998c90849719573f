/*
 * Immutable snapshot of paging load states: refresh, prepend and append holders plus source and
 * optional mediator LoadStates. It supplies value equality, hashing and readable text.
 */
package unnamed;

public final class CombinedLoadStates {
    public final BooleanFlagHolder refresh;
    public final BooleanFlagHolder prepend;
    public final BooleanFlagHolder append;
    public final LoadStates source;
    public final LoadStates mediator;

    public CombinedLoadStates(BooleanFlagHolder refresh, BooleanFlagHolder prepend, BooleanFlagHolder append, LoadStates source, LoadStates mediator) {
        // Each getClass() call throws NullPointerException on null, so the first four arguments
        // are required; mediator is not checked and may be null.
        refresh.getClass();
        prepend.getClass();
        append.getClass();
        source.getClass();
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so only another CombinedLoadStates can
        // compare equal.
        if (obj == null || CombinedLoadStates.class != obj.getClass()) {
            return false;
        }
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        // Objects2.equal handles the nullable mediator, since the other four fields are never
        // null.
        return Objects2.equal(this.refresh, combinedLoadStates.refresh) && Objects2.equal(this.prepend, combinedLoadStates.prepend) && Objects2.equal(this.append, combinedLoadStates.append) && Objects2.equal(this.source, combinedLoadStates.source) && Objects2.equal(this.mediator, combinedLoadStates.mediator);
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        // Polynomial hash: refresh times 31, plus prepend, times 31, and so on through source. The
        // result is multiplied by 31 once more before mediator is added.
        int iHashCode2 = (this.source.hashCode() + ((this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31)) * 31)) * 31;
        LoadStates loadStates = this.mediator;
        if (loadStates != null) {
            iHashCode = loadStates.hashCode();
        } else {
            // A null mediator contributes 0, so it hashes the same as a mediator whose own hash is
            // 0.
            iHashCode = 0;
        }
        return iHashCode2 + iHashCode;
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ")";
    }
}
