package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared static helpers.
 */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** modifier with the focus requester of interactions (the selected row of ItemContent takes the focus). */
    public static androidx.compose.ui.Modifier withFocus(androidx.compose.ui.Modifier modifier, InteractionTracker interactions) {
        return modifier.then(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, interactions.focus));
    }

    /** modifier with a focus requester (the first group row of a drawer, DrawerGroupContent). */
    public static androidx.compose.ui.Modifier withHandler(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** Compose BlendMode's toString for its int value; "Unknown" outside Clear 0 ... Luminosity 28. */
    public static String blendModeName(int mode) {
        String[] names = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
                "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
                "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
                "Saturation", "Color", "Luminosity"};
        return mode >= 0 && mode < names.length ? names[mode] : "Unknown";
    }

    /** CoroutineContext.Element's own get, minusKey and plus (see Json). */
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Json.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Json.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return Json.plus(element, context);
    }

    /** okio's AsyncTimeout.awaitTimeout as CleanupThread calls it (TimeoutNode.awaitExpired); the caller holds TimeoutNode.lock. */
    public static TimeoutNode awaitExpired() throws InterruptedException {
        return TimeoutNode.awaitExpired();
    }
}
