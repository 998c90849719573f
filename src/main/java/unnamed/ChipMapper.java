/*
 * Packs three small callbacks into one class, chosen by kind. Kind 0 enables the target controller
 * and returns a binding for the effect scope. Kind 1 stores in the target state whether the image
 * is opaque, and only ever true when flag is set. Any other kind maps a list index to a card shape
 * name.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import java.util.List;

public final class ChipMapper implements SuspendFunction {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public ChipMapper(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        if (kind != 0) {
            if (kind != 1) {
                // Here target is a list of CardItem and o is an index into it; flag forces WIDE,
                // otherwise the content picks POSTER or CARD, and the enum name is returned.
                final var content = ((CardItem) ((List) target).get((Integer) o)).content;
                CardShape style;
                if (flag) {
                    style = CardShape.WIDE;
                } else {
                    var poster = false;
                    if (content instanceof HistoryItem) {
                        // A history item is a poster unless its media kind is "live", so a live
                        // item yields "CARD".
                        if (!Equality.areEqual(((HistoryItem) content).media.kind, "live")) {
                            poster = true;
                        }
                    } else {
                        if (!(content instanceof EntryItem)) {
                            // Content of any other kind goes to noMatch, and this path returns
                            // null instead of a name.
                            WhenBranches.noMatch();
                            return null;
                        }
                        poster = ((EntryItem) content).entry instanceof VodItem;
                    }
                    style = poster ? CardShape.POSTER : CardShape.CARD;
                }
                return style.name();
            }
            final var image = (Provider) o;
            // getClass rejects a null image with a NullPointerException.
            image.getClass();
            boolean opaque = flag && ComposableHelpersKt.hasOpaqueBitmap(image);
            ((MutableState) target).setValue(opaque);
        } else {
            final var page = (DisposableEffectScope) o;
            ((EnabledController) target).setEnabled(flag);
            return new PageBinding(page, (EnabledController) target);
        }
        return Unit.INSTANCE;
    }
}
