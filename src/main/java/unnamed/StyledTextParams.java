package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

/**
 * Value holder whose equals and hashCode cover all fourteen fields: one path of a vector image
 * (name, path data, fill type, fill brush and alpha, stroke brush, alpha, width, cap, join and
 * miter, trim start, end and offset).
 */
public final class StyledTextParams extends ReadOnlyItem {
    public final String id;
    public final List name;
    public final int logo;
    public final Brush artwork;
    public final float eventType;
    public final Brush favorite;
    public final float subscription;
    public final float live;
    public final int progress;
    public final int currentPosition;
    public final float duration;
    public final float action;
    public final float modifiedAt;
    public final float just_now;
    /*
     * The same values under the names MiscUtils.copyNodes reads when it builds the drawable path:
     * text the path data, maxLines the fill type, background and radius the fill brush and alpha,
     * borderBrush, borderWidth and cornerRadius the stroke brush, alpha and width, gravity and
     * shapeFlags the stroke cap and join, paddingStart the miter limit, and paddingTop, paddingEnd
     * and paddingBottom the trim start, end and offset.
     */
    public final List text;
    public final int maxLines;
    public final Brush background;
    public final float radius;
    public final Brush borderBrush;
    public final float borderWidth;
    public final float cornerRadius;
    public final int gravity;
    public final int shapeFlags;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public StyledTextParams(String str, List list, int i, Brush gradientStop, float f, Brush gradientStop2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.id = str;
        this.name = list;
        this.logo = i;
        this.artwork = gradientStop;
        this.eventType = f;
        this.favorite = gradientStop2;
        this.subscription = f2;
        this.live = f3;
        this.progress = i2;
        this.currentPosition = i3;
        this.duration = f4;
        this.action = f5;
        this.modifiedAt = f6;
        this.just_now = f7;
        this.text = list;
        this.maxLines = i;
        this.background = gradientStop;
        this.radius = f;
        this.borderBrush = gradientStop2;
        this.borderWidth = f2;
        this.cornerRadius = f3;
        this.gravity = i2;
        this.shapeFlags = i3;
        this.paddingStart = f4;
        this.paddingTop = f5;
        this.paddingEnd = f6;
        this.paddingBottom = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class; the class is final, so this equals an instanceof test.
            if (obj != null && StyledTextParams.class == obj.getClass()) {
                StyledTextParams styledTextParams = (StyledTextParams) obj;
                // Floats are compared with ==, so a NaN field makes an object unequal even to an
                // equal copy. The id is dereferenced directly and must be non-null; artwork,
                // favorite and name go through areEqual.
                if (this.id.equals(styledTextParams.id) && Equality.areEqual(this.artwork, styledTextParams.artwork) && this.eventType == styledTextParams.eventType && Equality.areEqual(this.favorite, styledTextParams.favorite) && this.subscription == styledTextParams.subscription && this.live == styledTextParams.live && this.progress == styledTextParams.progress && this.currentPosition == styledTextParams.currentPosition && this.duration == styledTextParams.duration && this.action == styledTextParams.action && this.modifiedAt == styledTextParams.modifiedAt && this.just_now == styledTextParams.just_now && this.logo == styledTextParams.logo && Equality.areEqual(this.name, styledTextParams.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are chained with multiplier 31 in a fixed order, and logo is added last without
        // multiplication. A null artwork or favorite contributes 0.
        int iCombineHashList = ResourceUtils.combineHashList(this.id.hashCode() * 31, 31, this.name);
        int iHashCode = (this.artwork != null ? this.artwork.hashCode() : 0) + iCombineHashList;
        int iHashFloat = ValueHelpers.hashFloat(this.eventType, iHashCode * 31, 31);
        int iHashCode2 = iHashFloat + (this.favorite != null ? this.favorite.hashCode() : 0);
        return Integer.hashCode(this.logo) + ValueHelpers.hashFloat(this.just_now, ValueHelpers.hashFloat(this.modifiedAt, ValueHelpers.hashFloat(this.action, ValueHelpers.hashFloat(this.duration, ValueHelpers.hashInt(this.currentPosition, ValueHelpers.hashInt(this.progress, ValueHelpers.hashFloat(this.live, ValueHelpers.hashFloat(this.subscription, iHashCode2 * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
