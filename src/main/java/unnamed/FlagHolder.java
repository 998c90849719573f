/*
 * Gives one MutableState a holder object; the field is set once and never replaced.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds one Boolean state. */
public final class FlagHolder {
    public final MutableState flag;

    public FlagHolder(MutableState flag) {
        this.flag = flag;
    }
}
