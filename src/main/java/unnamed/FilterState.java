/*
 * Tracks two integer inputs. xAxis and yAxis each start from one constructor value, and the fc2
 * filter is built from the first value plus a pair of constants that depend on mode. update checks
 * the first value, then feeds it to xAxis and the filter, and the second value to yAxis, in that
 * order every time.
 */
package unnamed;

public final class FilterState {
    public final byte mode;
    public final jd3 xAxis;
    public final jd3 yAxis;
    public boolean initialized;
    public Object cachedValue;
    public final fc2 filter;

    public FilterState(int i, int i2, byte mode) {
        this.mode = mode;

        // Mode 1 builds the filter with 30 and 100, and every other mode uses 90 and 200. Both
        // modes set up the axes the same way.
        switch (this.mode) {
            case 1:
                this.xAxis = new jd3(i);
                this.yAxis = new jd3(i2);
                this.filter = new fc2(i, 30, 100);
                break;
            default:
                this.xAxis = new jd3(i);
                this.yAxis = new jd3(i2);
                this.filter = new fc2(i, 90, 200);
                break;
        }
    }

    public final void update(int i, int i2) {
        byte mode = this.mode;
        jd3 xAxis = this.xAxis;
        fc2 filter = this.filter;
        jd3 yAxis = this.yAxis;
        switch (mode) {
            case 0:
                // i is widened to float for the check. A negative index is reported through
                // Preconditions4.require; only the message differs between modes, and the default
                // one includes the value.
                if (!(i >= 0.0f)) {
                    Preconditions4.require("Index should be non-negative");
                }
                xAxis.i(i);
                filter.a(i);
                yAxis.i(i2);
                break;
            default:
                if (!(i >= 0.0f)) {
                    Preconditions4.require("Index should be non-negative (" + i + ")");
                }
                xAxis.i(i);
                filter.a(i);
                yAxis.i(i2);
                break;
        }
    }
}
