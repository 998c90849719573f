package unnamed;

/**
 * The listener a connection has when none is given: it refuses every stream the peer opens
 * (StreamListener.refuseStream) and ignores resets.
 */
public final class DefaultListener extends StreamListener {
}
