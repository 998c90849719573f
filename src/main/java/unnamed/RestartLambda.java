package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the screens' composables, picked by kind: each recomposes its function with
 * the arguments it was called with. Kind 1: TextDirectionUtilsKt.ProvideDefaultLayoutDirection;
 * kind 13: PlayerUiKt.sheetHeader (title, focus handle, onClose); kind 14: PlayerUiKt.detailScreen
 * (sheet, channel, back handler). The playlist screen's parts, built with three arguments: kind 0
 * PlaylistScreensKt.PlaylistStatus (state, onRetry, onChangePlaylist), kind 1 with a second or third
 * argument PlaylistScreensKt.CategoryHeader (state, onIndex, indexFocus), kind 2
 * PlaylistScreensKt.LatestContent (source, fallback, content).
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, int changed, byte kind) {
        this(first, null, null, changed, kind);
    }

    public RestartLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                PlaylistScreensKt.PlaylistStatus((PlaylistUiState) first, (ValueSupplier3) second, (ValueSupplier3) third,
                        ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                PlaylistScreensKt.LatestContent((kotlinx.coroutines.flow.StateFlow) first, (ContentCardData) second,
                        (kotlin.jvm.functions.Function3) third, ComposeScope.of(composer),
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                PlayerUiKt.sheetHeader((String) first, (FocusHandle) second, (Callback) third, ComposeScope.of(composer),
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                PlayerUiKt.detailScreen((DetailSheet) first, (OverlayItem) second, (Handler) third, ComposeScope.of(composer),
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                if (second != null || third != null) {
                    PlaylistScreensKt.CategoryHeader((PlaylistUiState) first, (ValueSupplier3) second,
                            (androidx.compose.ui.focus.FocusRequester) third, ComposeScope.of(composer),
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                TextDirectionUtilsKt.ProvideDefaultLayoutDirection((ComposableLambdaImpl2) first, ComposeScope.of(composer),
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
