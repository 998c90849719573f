package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The selection handle's icon as its popup shows it (Compose's SelectionHandle content, composed
 * by ContentLambda3 under the caller's view configuration): the icon is shown while the offset
 * provider has a position (FiniteValueCheck). With a specified minimum touch target (a packed
 * DpSize) the icon sits in a row of at least that size, at its end for a left handle and at its
 * start otherwise.
 */
public final class pb implements Function2 {
    /** DpSize.Unspecified, packed. */
    private static final long UNSPECIFIED = 9205357640488583168L;

    public final long minTouchTargetSize;
    public final boolean isLeft;
    public final Modifier semantics;
    public final y53 offsetProvider;

    public pb(long minTouchTargetSize, boolean isLeft, Modifier semantics, y53 offsetProvider) {
        this.minTouchTargetSize = minTouchTargetSize;
        this.isLeft = isLeft;
        this.semantics = semantics;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer inner = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) != 2 || !inner.getSkipping()) {
            Function0 iconVisible = new FiniteValueCheck(offsetProvider, (byte) 0);
            if (minTouchTargetSize != UNSPECIFIED) {
                float minWidth = Float.intBitsToFloat((int) (minTouchTargetSize >> 32));
                float minHeight = Float.intBitsToFloat((int) minTouchTargetSize);
                Function3 icon = (rowScope, rowComposer, rowChanged) -> {
                    AndroidSelectionHandles_androidKt.SelectionHandleIcon(Modifier.Companion, iconVisible, isLeft, (Composer) rowComposer, 6);
                    return Unit.INSTANCE;
                };
                RowKt.Row(SizeModifiers.requiredSizeIn(semantics, minWidth, minHeight), isLeft ? Arrangement.INSTANCE.getEnd()
                        : Arrangement.INSTANCE.getStart(), null, icon, inner, 0, 4);
            } else {
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(semantics, iconVisible, isLeft, inner, 0);
            }
        } else {
            inner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
