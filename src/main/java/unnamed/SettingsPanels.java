package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** The settings screen's appearance section (SettingsPanes.AppearancePane). */
public final class SettingsPanels {
    private SettingsPanels() {
    }

    /**
     * Hands the items of source to buffer (ItemBuffer.collect). A resumed frame (CollectContinuation,
     * label's sign bit set) holds them and the result.
     */
    public static Object collectItems(ItemSource source, ItemBuffer buffer, Continuation completion) {
        if (completion instanceof CollectContinuation && (((CollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            CollectContinuation resumed = (CollectContinuation) completion;
            resumed.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        CollectContinuation frame = new CollectContinuation(completion);
        frame.L$0 = source;
        frame.L$1 = buffer;
        frame.label = 1;
        Object result = buffer.collect(source, frame);
        return result;
    }

    public static void brushPanel(MotionSettings display, SuspendFunction onChange, Composer composer, int changed) {
        SettingsPanes.AppearancePane(display, onChange, composer, 0);
    }
}
