package unnamed;

/** Small helpers shared by the generated equals/hashCode code of the app's value classes. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Whether route is a screen opened over home or live TV (MainRoutes' OverlayRoute). */
    public static boolean isOverlayRoute(ViewAction route) {
        return route instanceof OverlayRoute;
    }

    /** One step of a 31-multiplier hash chain: c2 * (value's hash + c1), 0 for null. */
    public static int hashWith(int c1, int c2, Object value) {
        return c2 * ((value == null ? 0 : value.hashCode()) + c1);
    }

    /**
     * The index of the column called name in the statement's result, -1 when there is none. A
     * name given back quoted in backticks also matches.
     */
    public static int columnIndexOf(Cursor3 cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = cursor.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }

    /** True when comparator puts first after second (CompareKey's order within one rank). */
    public static boolean compareValues(Object first, Object second, ValueComparator comparator) {
        return comparator.compare(first, second) > 0;
    }
}
