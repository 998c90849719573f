package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Scoped content of MediaUtils: kind 0 the player's channel banner (banner, visibility, state);
 * kinds 3 and 4 the curation summary's trailing Remove button, which takes a kept pattern (3) or
 * a kept group (4) out of the filter and hands the new filter to onUpdate.
 */
public final class rf5 implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public rf5(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    private static List without(List list, String value) {
        ArrayList result = new ArrayList(list);
        result.remove(value);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            PlayerOverlayUi.channelBanner((zj2) first, (xj2) second, (PlayerUiState) ((State) third).getValue(), composer, 0);
            return Unit.INSTANCE;
        }
        int flags = (Integer) flagsArg;
        if (!ComposerCompat.shouldExecute(composer, flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        pj1 onUpdate = (pj1) second;
        ChannelPrefs f = (ChannelPrefs) third;
        Function0 onRemove;
        if (kind == 3) {
            String pattern = ((PatternRow) first).pattern;
            onRemove = () -> onUpdate.a(new ChannelPrefs(255, f.curation, f.hiddenChannels, f.hiddenGroups, f.keptChannels, f.keptGroups,
                    without(f.keptPatterns, pattern), f.unkeptGroups, f.groupOrder));
        } else {
            String title = ((TitleRow) first).title;
            onRemove = () -> onUpdate.a(new ChannelPrefs(255, f.curation, f.hiddenChannels, f.hiddenGroups, f.keptChannels,
                    without(f.keptGroups, title), f.keptPatterns, f.unkeptGroups, f.groupOrder));
        }
        Buttons.button(Localizer.localize("Remove", null), onRemove, null, ButtonSize.SMALL, null, false, true, ButtonDecoration.NONE, null,
                null, null, composer, 0, 0, 1844);
        return Unit.INSTANCE;
    }
}
