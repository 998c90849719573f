package unnamed;

/** What a Launcher is asked to start. */
public interface LaunchRequest {
}
