package unnamed;

import java.lang.reflect.Field;
import java.util.Set;

import okhttp3.internal.http2.Http2Writer;

/**
 * OkHttp's Http2Connection as its push tasks reach it: writer is the connection's Http2Writer and
 * pushRequests the stream ids of the push requests it still tracks (the connection's private
 * currentPushRequests, reached by reflection; each remove holds the connection's monitor, as
 * OkHttp's own code does).
 */
public final class Http2Connection {
    public final okhttp3.internal.http2.Http2Connection connection;
    public final Http2Writer writer;
    public final PushRequests pushRequests;

    public Http2Connection(okhttp3.internal.http2.Http2Connection connection) {
        this.connection = connection;
        this.writer = connection.getWriter();
        this.pushRequests = new PushRequests();
    }

    public final class PushRequests {
        public boolean remove(int streamId) {
            synchronized (connection) {
                return currentPushRequests().remove(streamId);
            }
        }
    }

    private Set currentPushRequests() {
        try {
            Field field = okhttp3.internal.http2.Http2Connection.class.getDeclaredField("currentPushRequests");
            field.setAccessible(true);
            return (Set) field.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
