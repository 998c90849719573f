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
        composer.startRestartGroup(-1403377915);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PlayerOverlayUi.playerRow(true, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ActionRow(content, changed, (byte) 0);
        }
    }

    public static void secondaryRow(ComposableLambda content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1403377914);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PlayerOverlayUi.playerRow(false, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ActionRow(content, changed, (byte) 1);
        }
    }
}
