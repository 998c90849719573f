package unnamed;

import java.util.List;

/** The per-window part of a playback report: the window length and the windows in order. */
public final class WindowsReport {
    public final int windowSeconds;
    public final List<WindowReport> windows;

    public WindowsReport(int windowSeconds, List<WindowReport> windows) {
        this.windowSeconds = windowSeconds;
        this.windows = windows;
    }
}
