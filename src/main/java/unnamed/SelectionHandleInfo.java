/*
 * Value type describing a selection handle by its cursor type, a packed long position, a mouse
 * button anchor and visibility.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final CursorType handle;
    public final long position;
    public final MouseButton anchor;
    public final boolean visible;

    public SelectionHandleInfo(CursorType cursorType, long j, MouseButton mouseButton, boolean z) {
        this.handle = cursorType;
        this.position = j;
        this.anchor = mouseButton;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionHandleInfo) {
            SelectionHandleInfo other = (SelectionHandleInfo) obj;
            // The handle and anchor are compared by identity, and the position only through
            // Geometry.equal.
            if (this.handle == other.handle && Geometry.equal(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the handle, position, anchor and visible flag with factor 31; Geometry.describe
        // renders the position in toString.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ValueHelpers.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        String strG = Geometry.describe(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + strG + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
