/*
 * Records ruler overrides in the owner's OverrideTable, creating the table on first use, and hands
 * density and font scale to the owner. setOverride adds an unknown ruler with state 3 and marks a
 * changed value with state 1. Setting the same value again turns state 2 back to 0. Keys, values
 * and states are parallel arrays, and count is the number of entries in use.
 */
package unnamed;

import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.unit.Density;

import java.util.Arrays;

public final class ShaderStateTracker implements Density {
    public final RulerOwner owner;
    public long maxValue;
    public long minValue;
    public boolean hasChanges = false;

    public final void setOverride(Ruler overrideKey, float value) {
        if (this.owner.overrides == null) {
            this.owner.overrides = new OverrideTable();
        }
        OverrideTable overrideTable = this.owner.overrides;
        // A negative index means the ruler is not in the table yet.
        int indexOf = ListUtils.indexOf(overrideTable.keys, overrideKey);
        if (indexOf < 0) {
            int i = overrideTable.count;
            Ruler[] objArr = overrideTable.keys;
            // Doubles the table when it is full.
            if (i == objArr.length) {
                // All three arrays grow together so one index stays valid across them; a full
                // table of 4 grows to 8.
                int i2 = i * 2;
                overrideTable.keys = Arrays.copyOf(objArr, i2);
                overrideTable.values = Arrays.copyOf(overrideTable.values, i2);
                overrideTable.states = Arrays.copyOf(overrideTable.states, i2);
            }
            overrideTable.keys[i] = overrideKey;
            overrideTable.states[i] = 3;
            overrideTable.values[i] = value;
            overrideTable.count++;
            return;
        }
        float[] fArr = overrideTable.values;
        // For the same value only state 2 is reset to 0; any other state is left as it is.
        if (fArr[indexOf] == value) {
            byte[] bArr = overrideTable.states;
            if (bArr[indexOf] == 2) {
                bArr[indexOf] = 0;
                return;
            }
            return;
        }
        fArr[indexOf] = value;
        overrideTable.states[indexOf] = 1;
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }

    public ShaderStateTracker(RulerOwner constraints) {
        this.owner = constraints;
        maxValue = 9223372034707292159L;
        minValue = 0L;
    }
}
