package unnamed;

import android.os.SystemClock;

import app.fenrivan.tv.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * Builds a MainActivity value on first use. Kind 5 is the DeviceController: heartbeats run in the
 * graph's scope, are throttled on the elapsed-realtime clock, and each one is a licence check for
 * the device (LicenseManager.refreshLicense), which keeps its result and its offline grace rules.
 */
public final class ComposeHolderInitializer implements ValueSupplier3 {
    public final MainActivity activity;
    public final byte kind;

    public ComposeHolderInitializer(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        final AppContainer graph = this.activity.getGraph();
        final LicenseManager licenseManager = graph.getLicenseManager();
        return new DeviceController(() -> Long.valueOf(SystemClock.elapsedRealtime()), graph.scope,
                (deviceId, completion) -> licenseManager.refreshLicense((String) deviceId, (Continuation) completion));
    }
}
