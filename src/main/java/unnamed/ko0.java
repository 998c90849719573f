package unnamed;

import java.util.ArrayList;

/**
 * The keep-mode summary of the curation screen: a the pattern rows (PatternRow), b the kept
 * group rows (TitleRow), c how many groups are kept in all.
 */
public final class ko0 {
    public final ArrayList a;
    public final ArrayList b;
    public final int c;

    public ko0(ArrayList patternRows, ArrayList keptRows, int total) {
        this.a = patternRows;
        this.b = keptRows;
        this.c = total;
    }
}
