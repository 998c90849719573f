package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class RouteDiscoveryDefaults {
    // Runs once on class load; the built preference is not kept.
    static {
        // No preferred route features (the empty list), no active scan.
        List<String> provider = ImmutableList.of();
        new RouteDiscoveryPreference.Builder(provider, false).build();
    }
}
