/*
 * Immutable value object for an elliptical arc path segment: two radii, a rotation angle, the two
 * arc-choice flags and a start point. Equality, hashing and text output all cover the same seven
 * fields.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // Passes 3 to the PathSegment constructor, the only value this subtype gives its parent.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    /**
     * Floats are compared with Float.compare rather than ==, so NaN equals NaN here, while 0.0f
     * and -0.0f are unequal. Both booleans must also match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arcToSegment = (ArcToSegment) obj;
        return Float.compare(this.horizontalEllipseRadius, arcToSegment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arcToSegment.verticalEllipseRadius) == 0 && Float.compare(this.theta, arcToSegment.theta) == 0 && this.isMoreThanHalf == arcToSegment.isMoreThanHalf && this.isPositiveArc == arcToSegment.isPositiveArc && Float.compare(this.arcStartX, arcToSegment.arcStartX) == 0 && Float.compare(this.arcStartY, arcToSegment.arcStartY) == 0;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, seeded from
        // horizontalEllipseRadius times 31, with arcStartY's hash added last. Any field added to
        // equals must also be added here to keep the two consistent.
        return Float.hashCode(this.arcStartY) + StringFormatter.hashFloat(this.arcStartX, ResourceUtils.combineHashBoolean(ResourceUtils.combineHashBoolean(StringFormatter.hashFloat(this.theta, StringFormatter.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        // The text starts with ArcTo( rather than the class name. The first two floats go through
        // the helper, and the remaining fields are appended one label at a time.
        StringBuilder sbNewBuilderFloats = StringFormatter.newBuilderFloats("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sbNewBuilderFloats.append(this.theta);
        sbNewBuilderFloats.append(", isMoreThanHalf=");
        sbNewBuilderFloats.append(this.isMoreThanHalf);
        sbNewBuilderFloats.append(", isPositiveArc=");
        sbNewBuilderFloats.append(this.isPositiveArc);
        sbNewBuilderFloats.append(", arcStartX=");
        sbNewBuilderFloats.append(this.arcStartX);
        sbNewBuilderFloats.append(", arcStartY=");
        sbNewBuilderFloats.append(this.arcStartY);
        sbNewBuilderFloats.append(")");
        return sbNewBuilderFloats.toString();
    }
}
