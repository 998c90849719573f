package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * viewModel() for the screens' Java code: the view model the current ViewModelStoreOwner keeps
 * under the factory's key (its toString) and key, made by factory the first time.
 */
public final class ViewModels {
    private ViewModels() {
    }

    public static Object obtain(Object key, Callback0 factory, Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided");
        }
        ViewModelProvider.Factory make = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) factory.invoke();
            }
        };
        return new ViewModelProvider(owner, make).get(factory + ":" + key, ViewModel.class);
    }
}
