package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryDefaults {
    // Runs once on class load; the built preference is not kept.
    static {
        // Reading KeyHolder.KEY makes that class initialize first.
        Object key = KeyHolder.KEY;
        Provider2 provider = Provider2.DEFAULT;
        new RouteDiscoveryPreference.Builder(provider, false).build();
    }
}
