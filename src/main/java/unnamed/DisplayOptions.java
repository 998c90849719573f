/*
 * Display settings in which only wrap and clip vary. The other fields get fixed values in the
 * constructor. equals and hashCode cover every field except tag.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DisplayOptions {
    public final boolean active;
    public final boolean visible;
    public final SecureFlagPolicy mode;
    public final boolean wrap;
    public final boolean clip;
    public final String tag;
    public final byte level;

    public DisplayOptions(int flags, boolean wrap, boolean clip) {
        this.active = true;
        this.visible = true;
        this.mode = SecureFlagPolicy.Inherit;
        this.wrap = wrap;
        this.clip = clip;
        this.tag = "";
        // The level byte is always 2 here, yet it still takes part in equals and hashCode.
        this.level = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DisplayOptions) {
                DisplayOptions accessibilityProps = (DisplayOptions) other;
                boolean active = accessibilityProps.active;
                int n = this.active ? 1 : 0;
                if (n == (active ? 1 : 0)
                        && this.visible == accessibilityProps.visible
                        && this.mode == accessibilityProps.mode
                        && this.wrap == accessibilityProps.wrap
                        && this.clip == accessibilityProps.clip
                        && this.level == accessibilityProps.level) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds active, then visible, mode, wrap and clip in that order, with a
        // multiplier of 31 between steps. Level is added before the final multiply.
        int partial = ResourceUtils.combineHashBoolean(Boolean.hashCode(this.active) * 31, 31, this.visible);
        return (ResourceUtils.combineHashBoolean(
                        ResourceUtils.combineHashBoolean((this.mode.hashCode() + partial) * 31, 31, this.wrap),
                        31, this.clip
                ) + this.level) * 31;
    }

    public DisplayOptions(int flags) {
        // Only bit 4 of flags matters here. For example, flags = 4 gives wrap = true, flags = 3
        // gives wrap = false, and clip is always true.
        this(224, (flags & 4) != 0, true);
    }
}
