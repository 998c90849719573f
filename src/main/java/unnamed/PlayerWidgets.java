package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The live player controls' two rows (PlayerOverlayUi.playerControls): the primary row holds the
 * transport and panel buttons, the secondary row the open track panel's choices. Each lays its
 * content out through PlayerOverlayUi.playerRow and restarts through ActionRow (kind 0 primary,
 * kind 1 secondary).
 */
public final class PlayerWidgets {
    private PlayerWidgets() {
    }

    public static void primaryRow(ComposableLambda content, ComposeScope composer, int changed) {
        row((byte) 0, -1403377915, content, composer, changed);
    }

    public static void secondaryRow(ComposableLambda content, ComposeScope composer, int changed) {
        row((byte) 1, -1403377914, content, composer, changed);
    }

    private static void row(byte kind, int key, ComposableLambda content, ComposeScope composer, int changed) {
        composer.startRestartGroup(key);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PlayerOverlayUi.playerRow(kind == 0, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ActionRow(content, changed, kind);
        }
    }
}
