package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node info shown for a selection handle. */
public final class Helper {
    public final AccessibilityNodeInfo info;

    public Helper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
