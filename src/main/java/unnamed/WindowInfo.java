package unnamed;

/** A reusable TimelineWindow, under the name the session tracking uses. */
public final class WindowInfo extends TimelineWindow {
}
