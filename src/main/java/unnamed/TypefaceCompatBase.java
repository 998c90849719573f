package unnamed;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;

/**
 * Compose's InspectorValueInfo (the base of a composed modifier) under the name its subclasses
 * use; kind 0 is the one without inspector info.
 */
public abstract class TypefaceCompatBase extends InspectorValueInfo {
    public TypefaceCompatBase(int kind) {
        super(InspectableValueKt.getNoInspectorInfo());
    }
}
