/*
 * Application that installs a crash handler writing under filesDir/crash, builds the AppContainer,
 * launches two startup jobs on its scope and starts update checks. It also acts as the image
 * loader factory. create builds an ImageLoader whose only network fetcher is OkHttp for coil Uri
 * data, and gives it a two-thread I/O pool on devices with little RAM. graph is assigned only in
 * onCreate, and getGraph throws until then.
 */
package app.fenrivan.tv;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import java.io.File;
import java.util.ArrayList;

import kotlin.UninitializedPropertyAccessException;
import unnamed.AppContainer;
import kotlin.reflect.KClass;
import unnamed.ClassRefs;
import unnamed.ComponentFactory;
import coil3.ImageLoader;
import unnamed.ConcurrentSets;
import unnamed.ConfigParams;
import unnamed.ContextSupplier;
import unnamed.CoreUtils;
import unnamed.CrashHandler;
import unnamed.CrashReportStore;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.GraphBuilder;
import unnamed.IoDispatcher;
import kotlinx.coroutines.Dispatchers;
import coil3.Uri;
import unnamed.PathHelpers;
import unnamed.ProviderBinding;
import unnamed.ImageComponents;
import unnamed.ProviderSource;
import unnamed.RequestBlock;
import unnamed.ScopeJob;
import unnamed.StoreCallback;
import unnamed.SynchronizedLazy;

// Application entry point: installs the crash handler, builds the app graph and supplies
// the component graph.
public final class LumenApp extends Application implements ComponentFactory {
  /**
   * Null until onCreate assigns it; read through getGraph, which throws if it is still unset.
   */
  public AppContainer graph;

  @Override
  public ImageLoader create(Context context) {
    // Five component lists are handed to the registry, and only providerBindings receives an
    // entry.
    final GraphBuilder graphBuilder = new GraphBuilder(context);
    final ArrayList firstGroup = new ArrayList<>();
    final ArrayList secondGroup = new ArrayList<>();
    final ArrayList thirdGroup = new ArrayList<>();
    final ArrayList providerBindings = new ArrayList<>();
    final ArrayList fifthGroup = new ArrayList<>();
    final ProviderSource source = new ProviderSource((byte) 1);
    final NetworkFetcher.Factory factory = OkHttpNetworkFetcher.factory(source);
    final KClass parsedUrlType = ClassRefs.of(Uri.class);
    // Maps coil Uri data to the OkHttp network fetcher.
    providerBindings.add(new ProviderBinding(factory, parsedUrlType, (byte) 8));
    graphBuilder.registry = new ImageComponents(CoreUtils.toImmutableList(firstGroup), CoreUtils.toImmutableList(secondGroup),
        CoreUtils.toImmutableList(thirdGroup), CoreUtils.toImmutableList(providerBindings), CoreUtils.toImmutableList(fifthGroup));
    final ContextSupplier contextSupplier = new ContextSupplier(context, (byte) 0);
    // Both context-based bindings are lazy, so their suppliers run only on first use.
    graphBuilder.contextBinding = new SynchronizedLazy(contextSupplier);
    final ContextSupplier stateSupplier = new ContextSupplier(context, (byte) 1);
    graphBuilder.stateBinding = new SynchronizedLazy(stateSupplier);
    // If the activity service is missing or of another type, totalMemory stays 0 and the pool
    // limit is skipped.
    final Object systemService = context.getSystemService("activity");
    final ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    final long totalMemory;
    if (activityManager == null) {
      totalMemory = 0L;
    } else {
      final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      totalMemory = memoryInfo.totalMem;
    }
    // Devices with at most 2 GiB of RAM get an I/O pool limited to two threads.
    final Integer poolSize = 1L <= totalMemory && totalMemory < 2147483649L ? 2 : null;
    // For example, totalMem of 1,900,000,000 bytes gives poolSize 2, while 4 GiB or 0 gives null
    // and leaves the config unchanged.
    if (poolSize != null) {
      final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      final CoroutineDispatcher tieredIo = IoDispatcher.INSTANCE.dispatcherFor(poolSize.intValue());
      // The builder's config is replaced by a copy that carries the limited I/O dispatcher.
      graphBuilder.config = ConfigParams.copy(graphBuilder.config, tieredIo, null, 16375);
    }
    final ImageLoader built = graphBuilder.build();
    return built;
  }

  public AppContainer getGraph() {
    final AppContainer graph = this.graph;
    if (graph != null) return graph;
    throw new UninitializedPropertyAccessException("graph");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    final Object storeCompanion = CrashReportStore.Companion;
    final File filesDir = getFilesDir();
    final File crashDir = PathHelpers.resolve(filesDir, "crash");
    final CrashReportStore store = new CrashReportStore(crashDir, new StoreCallback((byte) 22));
    // Install the crash handler before the graph is built; the previous default handler is
    // wrapped rather than replaced.
    final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    // The check compares store identity, so a CrashHandler holding a different store is still
    // wrapped.
    if (!(previous instanceof CrashHandler crashInstaller) || crashInstaller.store != store) {
      Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(store, previous));
    }
    // Assigned before the launches below, because getGraph throws while graph is null.
    graph = new AppContainer(this);
    // Both startup jobs run on the graph's scope. The second receives the crash report store.
    CoreUtils.launch(getGraph().scope, null, null, new RequestBlock(this, null, (byte) 3), 3);
    CoreUtils.launch(getGraph().scope, null, null, new ScopeJob(store, this, null, (byte) 4), 3);
    // Update checks start after both jobs have been launched.
    getGraph().startUpdateChecks();
    final int unused = ConcurrentSets.NONE;
  }

}
