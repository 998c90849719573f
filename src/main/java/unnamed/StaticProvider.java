/*
 * Supplies a fixed default value chosen by kind, both through get and through b(). Kinds 2 to 6
 * report a missing local by name through DensityHolder.fail. Kind 12 builds an OkHttpClient and
 * passes it through SemaphoreMap. Several kinds return Unit, null or a new ProviderWrapper. Any
 * kind without a case, including negative bytes, returns null.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Map;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.Unit;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.OkHttpClient;

public final class StaticProvider implements ValueSupplier3, nj1 {
    /**
     * Fixed at construction; it selects the branch in get.
     */
    public final byte kind;

    public StaticProvider(byte b) {
        this.kind = b;
    }

    /** A composition local's default factory reads the value (kind 16: Presets.primary). */
    @Override
    public final Object b() {
        return get();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 9, 10, 11 and 26 all return Unit.
                return Unit.INSTANCE;
            case 1:
                return new ProviderWrapper(EmptyValue.INSTANCE);
            case 2:
                // Kinds 2 to 6 have no default. Each passes the name of the missing local to
                // DensityHolder.fail, and throw null raises a NullPointerException should fail
                // return.
                DensityHolder.fail("LocalConfiguration");
                throw null;
            case 3:
                DensityHolder.fail("LocalContext");
                throw null;
            case 4:
                DensityHolder.fail("LocalImageVectorCache");
                throw null;
            case 5:
                DensityHolder.fail("LocalResourceIdCache");
                throw null;
            case 6:
                DensityHolder.fail("LocalView");
                throw null;
            case 7:
                return "DEFAULT_TEST_TAG";
            case 8:
                // Choreographer.getInstance belongs to the calling thread's looper. Off the main
                // thread it is fetched on the main dispatcher, so the choreographer is always the
                // main looper's.
                // The handler is bound to the main looper, the same looper as the choreographer.
                return AndroidUiDispatcher.Companion.getMain();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12: {
                SemaphoreMap semaphoreMap = SemaphoreMap.instance;
                // The OS release and device model are combined into a tag that is given to the
                // RetryInterceptor.
                String deviceTag = ThemeTokens.format(Build.VERSION.RELEASE, Build.MODEL);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Added to the builder before the client is built, so the interceptor is part of
                // every call made with this client.
                builder.interceptors().add(new RetryInterceptor(deviceTag, (byte) 0));
                // Retry on connection failure and redirect following, including between http and
                // https, are all turned on.
                builder.retryOnConnectionFailure(true);
                builder.followRedirects(true);
                builder.followSslRedirects(true);
                // Each get on kind 12 builds a new builder and client; the client is handed to
                // SemaphoreMap.instance.obtain, and obtain's result is what is returned.
                return semaphoreMap.obtain(new OkHttpClient(builder));
            }
            case 13:
                // Kinds 13 and 17 return null explicitly, the same result as an unknown kind.
                return null;
            case 14:
                // Kind 14 passes the same release and model as kind 12, but to
                // ThemeTokens.describe instead of format.
                return ThemeTokens.describe(Build.VERSION.RELEASE, Build.MODEL);
            case 15:
                return PluralRules.formatPattern("This television", (Map) null);
            case 16:
                // Kind 16 wraps a fixed ARGB color in a new SeedValue on each call.
                return new SeedValue(ColorKt.Color(1308617531));
            case 17:
                return null;
            case 18:
                return Flows.just(Boolean.FALSE);
            case 19:
                // Kinds 19 to 25 each return a new ProviderWrapper around the same
                // StringSerializer.INSTANCE.
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 20:
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 21:
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 22:
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 23:
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 24:
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 25:
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Kind 27 calls ComposeUiNode's virtual constructor again on each get, so every
                // call yields a new node.
                return ComposeUiNode.Companion.getVirtualConstructor().invoke();
            default:
                return null;
        }
    }
}
