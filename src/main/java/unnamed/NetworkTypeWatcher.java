package unnamed;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

import java.util.concurrent.Executor;

/**
 * Media3's NetworkTypeObserver as its connectivity receiver (BroadcastHandler's other kind) uses
 * it: the executor the update runs on, and the update, which reads the network type that the
 * observer keeps.
 */
public final class NetworkTypeWatcher {
    public final Executor executor;
    public int networkType;

    public NetworkTypeWatcher(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(Context context) {
        this.networkType = NetworkTypeObserver.getInstance(context).getNetworkType();
    }
}
