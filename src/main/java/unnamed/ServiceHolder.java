/*
 * Mutable holder around a Context that creates its Manager on construction; handler and listener
 * start null, and the status fields start at zero or false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ServiceHolder {
    public final Context context;
    public Manager manager;
    public Handler handler;
    public VideoSurfaceListener listener;
    public byte state;
    public boolean active;
    public short code;

    public ServiceHolder(Context context) {
        this.context = context;
        this.manager = new Manager(context, (byte) 1);
    }
}
