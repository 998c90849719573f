package unnamed;

import android.os.Build;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Returns a fixed value chosen by kind. Kinds 13 and 17 return null, and so does any kind outside
 * 0 to 27.
 */
public final class StaticProvider implements ValueSupplier3 {
    public final byte kind;

    public StaticProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new ProviderWrapper(EmptyValue.INSTANCE);
            case 2:
                // Kinds 2 to 6 never return a value: if fail returns, throw null raises a
                // NullPointerException.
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
                Object choreographerHolder = ChoreographerHolder.value;
                Choreographer choreographer;
                // Choreographer.getInstance belongs to the calling thread's looper. Off the main
                // thread it is fetched on the main dispatcher, so the choreographer is always the
                // main looper's.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherBase defaultDispatcher = DispatcherDefaults.dispatcher;
                    choreographer = (Choreographer) CharUtils.withContext(MainDispatcherLoader.mainDispatcher, new ChoreographerTask((byte) 0));
                }
                // The handler is bound to the main looper, the same looper as the choreographer.
                ChoreographerHolder choreographerHolder2 = new ChoreographerHolder(choreographer, TypefaceCompatBase.createHandler(Looper.getMainLooper()));
                return NodeTraversal.start(choreographerHolder2, choreographerHolder2.callbacks);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12: {
                SemaphoreMap semaphoreMap = SemaphoreMap.instance;
                // The tag built from the OS release and device model goes to the RetryInterceptor.
                String deviceTag = ThemeTokens.format(Build.VERSION.RELEASE, Build.MODEL);
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.interceptors.add(new RetryInterceptor(deviceTag, (byte) 0));
                builder.loggingEnabled = true;
                builder.cacheEnabled = true;
                builder.compressionEnabled = true;
                // Each call builds a new client and hands it to SemaphoreMap.obtain.
                return semaphoreMap.obtain(new HttpClient(builder));
            }
            case 13:
                return null;
            case 14:
                return ThemeTokens.describe(Build.VERSION.RELEASE, Build.MODEL);
            case 15:
                return PluralRules.formatPattern("This television", (Object) null);
            case 16:
                return new SeedValue(CharUtils.fromCode(1308617531));
            case 17:
                return null;
            case 18:
                return Flows.just(Boolean.FALSE);
            case 19:
                // Kinds 19 to 25 all wrap the same StringSerializer instance.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 20:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 21:
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 22:
                StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 23:
                StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 24:
                StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 25:
                StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
                return new ProviderWrapper(StringSerializer.INSTANCE);
            case 26:
                return Unit.INSTANCE;
            case 27:
                return new ComposeColor(2);
            default:
                return null;
        }
    }
}
