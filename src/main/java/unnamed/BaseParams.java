/*
 * Immutable pair of a base string and a params string, compared by value;
 * XtreamUtils.parseStreamUrl uses the base from XtreamMapper.buildAuthParams as the prefix of a
 * live stream path.
 */
package unnamed;

public final class BaseParams {
    public final String base;
    public final String params;

    public BaseParams(String base, String params) {
        this.base = base;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BaseParams && this.base.equals(((BaseParams)other).base) && this.params.equals(((BaseParams)other).params);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * base.hashCode() + params.hashCode(); both fields must be non-null here
        // and in equals, which would otherwise throw NullPointerException.
        return this.params.hashCode() + (this.base.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Base(base=" + this.base + ", params=" + this.params + ")";
    }
}
