package unnamed;

/** Told by a Launcher how a started request ends. */
public interface LaunchCallback {
}
