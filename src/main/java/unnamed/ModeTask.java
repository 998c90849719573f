/*
 * Runs one of three actions on a JobOwner, chosen by the mode byte. Mode 0 reports whether the
 * owner is not running. Mode 1 accepts the composition over the owner's whole text, and any other
 * mode calls the owner's clock if it has one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeTask implements Function0 {
    public final byte mode;
    public final JobOwner owner;

    public ModeTask(JobOwner owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        JobOwner owner = this.owner;
        switch (b) {
            case 0:
                return Boolean.valueOf(!owner.running);
            case 1:
                EditorValue styleAcceptCurrentComposition = JobOwner.acceptCurrentComposition(
                        owner.source().text, SetUtils.packRange(0, owner.source().text.text.length()));
                // Listeners get the new value before the owner's range and style move to its
                // caret, and refresh runs last.
                owner.listeners.invoke(styleAcceptCurrentComposition);
                long j = styleAcceptCurrentComposition.caret;
                owner.range = new u05(j);
                owner.style = EditorValue.copy(
                        owner.style, null, j, 5);
                owner.refresh(true);
                return unit;
            default:
                Function0 convertSelectionToCurrent = owner.clock;
                // A null clock makes this mode do nothing.
                if (convertSelectionToCurrent != null) {
                    convertSelectionToCurrent.invoke();
                }
                return unit;
        }
    }
}
