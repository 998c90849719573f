package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers over Android input events.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /** Compose's KeyEventType of an Android key event: 2 key down, 1 key up, 0 anything else. */
    public static int eventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** The same KeyEventType, under the name the live screen's key handlers use. */
    public static int toKeyPressType(KeyEvent event) {
        return eventType(event);
    }

    /**
     * Compose's listSaver as the project's Saver: save turns a value into a list of saveable
     * parts (kept as an ArrayList, null when empty), restore rebuilds the value from that list.
     */
    public static ModuleHelper buildFlowState(Function2 save, Function1 restore) {
        Function2 saveList = (scope, value) -> {
            List parts = (List) save.invoke(scope, value);
            for (Object part : parts) {
                if (part != null && !((SaverScope) scope).canBeSaved(part)) {
                    throw new IllegalArgumentException("item can't be saved");
                }
            }
            return parts.isEmpty() ? null : new ArrayList(parts);
        };
        return new ModuleHelper(saveList, restore, (byte) 0);
    }

    /** viewModel(modelClass, owner, factory, extras) without a key. */
    public static androidx.lifecycle.ViewModel getViewModel(kotlin.reflect.KClass modelClass,
            androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
