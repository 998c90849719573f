package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.RememberManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The remember dispatch as StateOperation's kinds use it: hands on to Compose's RememberManager,
 * with the paused-composition state that Compose's dispatcher keeps private (the paused scopes'
 * remembers by scope, the list being filled now and the lists it interrupted).
 */
public final class RememberDispatcher {
    public final RememberManager manager;
    public MutableScatterMap lookup;
    public ArrayList stack;
    public List current;

    public RememberDispatcher(RememberManager manager) {
        this.manager = manager;
    }
}
