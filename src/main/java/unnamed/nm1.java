package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.RectF;
import android.view.KeyEvent;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * lifecycle-viewmodel-compose's viewModel in the form its Java callers use (nm1.D): the view
 * model stored under key in the composition's ViewModelStoreOwner, made by create the first time.
 */
public final class nm1 {
    private nm1() {
    }

    public static ViewModel D(String key, Function0 create, Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) create.invoke();
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return (T) create.invoke();
            }
        };
        return new ViewModelProvider(owner.getViewModelStore(), factory).get(key, ViewModel.class);
    }

    /**
     * Compose's KeyEvent.type for an Android key event, as its int value: 2 KeyDown, 1 KeyUp,
     * 0 Unknown.
     */
    public static int t(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** RectF.toComposeRect. */
    public static Rect I(RectF rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
