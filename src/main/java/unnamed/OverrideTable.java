package unnamed;

import androidx.compose.ui.layout.Ruler;

/**
 * The ruler values a layout provides, in parallel arrays: each ruler, its value and its state
 * (3 added, 1 changed, 0 unchanged, 2 not yet provided again); count are in use.
 */
public final class OverrideTable {
    public Ruler[] keys = new Ruler[4];
    public float[] values = new float[4];
    public byte[] states = new byte[4];
    public int count;
}
