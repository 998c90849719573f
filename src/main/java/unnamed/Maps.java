package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** mapOf for the Pair2 adapter: the pairs' firsts to their seconds, in order (a later key wins). */
public final class Maps {
    private Maps() {
    }

    public static Map mapOf(Pair2[] pairs) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
