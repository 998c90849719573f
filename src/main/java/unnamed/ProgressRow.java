package unnamed;

import androidx.compose.runtime.Composer;

/** The banner's progress row (ChannelArtUi.progressRow) under AppUtils' name. */
public final class ProgressRow {
    private ProgressRow() {
    }

    public static void show(Object content, Composer composer, int changed) {
        ChannelArtUi.progressRow(content, composer, changed);
    }
}
