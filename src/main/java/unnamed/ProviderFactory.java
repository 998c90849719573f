/*
 * Supplies one value chosen by a kind code fixed at construction. get switches on kind and returns
 * a shared instance, a serializer, a newly built object such as a network client or single-thread
 * executor, a constant, or null; b just delegates to get. Kinds 17 and 21 throw instead, naming a
 * composition local that is absent, and codes outside the switch return null. The scope passed to
 * the second constructor is not stored.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class ProviderFactory implements ValueSupplier3, nj1 {
    public final byte kind;

    public ProviderFactory(byte b) {
        this.kind = b;
    }

    public ProviderFactory(ProviderScope scope, byte b) {
        this.kind = b;
    }

    @Override
    public final Object b() {
        return get();
    }

    @Override
    public final Object get() {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return Defaults.DEFAULT;
            case 1: {
                // Kind 1 takes the value from buildUserAgent for the OS release and device model,
                // wraps it in an interceptor with the CATALOGUE event type and ConfigStore, and
                // adds it ahead of a retry interceptor.
                UserAgentHeaders keyConfig = ThemeTokens.buildUserAgent(Build.VERSION.RELEASE, Build.MODEL);
                SemaphoreMap semaphoreMap = SemaphoreMap.instance;
                ConfigBuilder builder = new ConfigBuilder();
                ConfigStore throttle = ConfigStore.INSTANCE;
                Interceptor2 entry = new Interceptor2(keyConfig, EventType.CATALOGUE, throttle);
                ArrayList interceptors = builder.interceptors;
                interceptors.add(entry);
                interceptors.add(new RetryInterceptor());
                // Every call builds a new client and hands it to the shared semaphore map.
                // Whatever obtain returns is the result.
                return semaphoreMap.obtain(new NetworkClient(builder));
            }
            case 2: {
                ModuleToken token = StoreBindings.TOKEN;
                return ResourceStore.INSTANCE;
            }
            case 3:
                return null;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return VodSerializer.INSTANCE.serializer();
            case 7:
                return CatalogSerializer.INSTANCE.serializer();
            case 8:
                return EpisodeSerializer.INSTANCE.serializer();
            case 9:
                return ChannelSerializer.INSTANCE.serializer();
            case 10:
                return MovieSerializer.INSTANCE.serializer();
            case 11:
                // Kind 11 creates a new Compose UI node through the companion's constructor
                // function on each call.
                return ComposeUiNode.Companion.getConstructor().invoke();
            case 12:
                return new IntPair(0, 0);
            case 13:
                // Kind 13 creates a separate executor, with its own thread, on each call.
                return Executors.newSingleThreadExecutor(new ThreadNameFactory((byte) 0));
            case 14:
                return new ValueBox(TextCodec.INSTANCE);
            case 15:
                return AsyncImageModelEquality.INSTANCE;
            case 16:
                return null;
            case 17:
                // Kinds 17 and 21 have no fallback value: asking for them throws with a message
                // naming the missing composition local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                return null;
            case 19:
                return null;
            case 20: {
                ModuleToken token = KeyBindings.TOKEN;
                return InterceptorKey.DEFAULT;
            }
            case 21:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 22:
                return null;
            case 23:
                return 44.0F;
            case 24:
                // Kind 24 creates a scope on the background dispatcher and passes it to
                // CacheWriter.cancel with null before returning it.
                CoroutineScopeHolder scopeHolder = CacheWriter.scopeOf(DispatcherHolder.BACKGROUND);
                CacheWriter.cancel(scopeHolder, null);
                return scopeHolder;
            case 25:
                return PaletteHolder.INSTANCE;
            case 26:
                return ShapeHolder.INSTANCE;
            case 27:
                return new ValueBox(TypographyHolder.INSTANCE);
            case 28:
                // Kind 28 builds a client from a fresh ConfigBuilder with no interceptors added
                // here, unlike kind 1, and wraps it.
                NetworkClient client = new NetworkClient(new ConfigBuilder());
                return new ClientWrapper(client);
            default:
                return null;
        }
    }
}
