package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The standard operations of a single coroutine context element (CoroutineContext.Element's
 * default methods), for Java elements that must spell them out.
 */
public final class Json {
    private Json() {
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }
}
