package unnamed;

/** The playback clock: b() is the wall-clock time in ms. */
public final class WallClock implements nj1 {
    public static final WallClock INSTANCE = new WallClock();

    private WallClock() {
    }

    @Override
    public Object b() {
        return System.currentTimeMillis();
    }
}
