/*
 * Static forwards for Java callers: each method hands its arguments unchanged to the ChannelArtUi
 * function of the same name. Only the argument order may differ, so callers keep AppUtils' order
 * while ChannelArtUi keeps its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The channel banner's drawings (ChannelArtUi) in the argument order AppUtils calls them with. */
public final class ChannelArt {
    private ChannelArt() {
    }

    public static void logo(String name, String url, float width, float height, float corner, TypeStyle style, Composer composer, int changed, int defaults) {
        ChannelArtUi.logo(name, url, width, height, corner, style, composer, changed, defaults);
    }

    /**
     * Here and in statusIcon the changed flags come before the composer, the reverse of
     * ChannelArtUi's order.
     */
    public static void spinner(int changed, Composer composer) {
        ChannelArtUi.spinner(composer, changed);
    }

    public static void statusIcon(int changed, Composer composer) {
        ChannelArtUi.statusIcon(composer, changed);
    }

    public static void progress(String start, float fraction, String end, Composer composer, int changed) {
        ChannelArtUi.progress(start, fraction, end, composer, changed);
    }
}
