package unnamed;

/** The brand showcase's default state: a kind 9 holder with empty slots (as MediaUtils keeps one). */
public final class MediaComposeHelpers {
    public static final um2 defaultState = new um2(null, null, null, (byte) 9);

    private MediaComposeHelpers() {
    }
}
