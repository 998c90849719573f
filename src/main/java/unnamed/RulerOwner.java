package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * A layout that provides ruler values: its density and the table of values its rulers were given
 * (made on the first value, by ShaderStateTracker.setOverride).
 */
public abstract class RulerOwner implements Density {
    public OverrideTable overrides;
}
