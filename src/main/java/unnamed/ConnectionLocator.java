package unnamed;

import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;

/** OkHttp's ExchangeFinder under the names its Java implementers use: getCall and intercept. */
public interface ConnectionLocator extends ExchangeFinder {
    RoutePlanner getCall();

    /** Finds a connection, connecting a new one where none is pooled. */
    RealConnection intercept();

    @Override
    default RoutePlanner getRoutePlanner() {
        return getCall();
    }

    @Override
    default RealConnection find() {
        return intercept();
    }
}
