package unnamed;

import kotlin.jvm.functions.Function2;

/** A playlist's details: closes the playlist form if it is open, then hands the entry to the screen's info content. */
public final class PairedCallback implements Function2, FunctionMarker {
    public final Navigator2 navigator;
    public final Function2 infoContent;
    public final byte kind;

    public PairedCallback(Navigator2 navigator, Function2 infoContent, byte kind) {
        this.navigator = navigator;
        this.infoContent = infoContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object extra) {
        navigator.stopTyping();
        return infoContent.invoke(entry, extra);
    }
}
