package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

/** The detail screen's image from a URL (zg1.b, Coil's AsyncImage); onState hears each load state. */
public final class RemoteImage {
    private RemoteImage() {
    }

    public static void b(String url, Modifier modifier, Function1 onState, Alignment alignment, ContentScale scale, Composer composer,
            int changed, int mask) {
        zg1.b(url, modifier == null ? Modifier.Companion : modifier, onState, alignment, scale, composer, 0);
    }
}
