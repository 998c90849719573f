package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * Edge-to-edge defaults: the navigation bar scrims for light and dark mode (the same colours as
 * androidx.activity's enableEdgeToEdge), and the strategy chosen once per process.
 */
public final class ScreenSpec {
    public static final int scrimColor = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrimColor = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeStrategy strategy;

    private ScreenSpec() {
    }
}
