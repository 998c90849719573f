package unnamed;

/**
 * Implementations identify themselves by the key returned from getKey.
 */
public interface ContextElement extends Codec {

    CoroutineContextBase getKey();
}
