/*
 * Single-method factory that builds an OkHttp EventListener for a given Call.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public interface ModelFactory {
    EventListener create(Call value);
}
