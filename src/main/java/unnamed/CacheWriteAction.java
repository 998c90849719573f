/*
 * Compose callback that captures the arguments for SettingsPanel.OptionRow. When invoked with a
 * composer, it calls OptionRow again with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWriteAction implements Function2 {
    public final String key;
    public final boolean overwrite;
    public final FocusRequester source;
    public final nj1 policy;
    public final int flags;

    public CacheWriteAction(String key, boolean overwrite, FocusRequester source, nj1 policy, int flags) {
        this.key = key;
        this.overwrite = overwrite;
        this.source = source;
        this.policy = policy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object extra) {
        ComposeScope el = ComposeScope.of(receiver);
        // Throws NullPointerException when the second argument is null.
        extra.getClass();
        // Sets the lowest bit of the stored flags before ComposerUtils.updateFlags; for example,
        // flags 6 becomes 7.
        int i = flags | 1;
        SettingsPanel.OptionRow(key, overwrite, source, policy, el, ComposerUtils.updateFlags(i));
        return Unit.INSTANCE;
    }
}
