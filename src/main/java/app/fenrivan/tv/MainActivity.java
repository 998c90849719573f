/*
 * Hosts the whole UI in one ComposeView. onCreate applies the splash theme, then sets up
 * edge-to-edge through a per-process cached strategy and a hidden probe view. It then registers
 * statusListener with the global registry and sets the composed content, reusing an existing
 * ComposeView if there is one. onStop calls ActivityCleanup.release, and onDestroy removes the
 * listener added in onCreate.
 */
package app.fenrivan.tv;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityCleanup;
import unnamed.ActivityContent;
import unnamed.AppContainer;
import unnamed.ComposeHolderInitializer;
import unnamed.ConcurrentSets;
import unnamed.CursorUtils;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeStrategy;
import unnamed.EdgeToEdgeStrategyApi28;
import unnamed.EdgeToEdgeStrategyApi29;
import unnamed.EdgeToEdgeStrategyApi30;
import unnamed.EdgeToEdgeStrategyApi35;
import unnamed.Flows;
import unnamed.GlobalRegistry;
import unnamed.LayoutDefaults;
import unnamed.ModuleHelper;
import unnamed.ModuleHelperApi31;
import unnamed.PlaybackLifecycleObserver;
import unnamed.PreDrawCallback;
import unnamed.ProbeView;
import unnamed.ScreenSpec;
import unnamed.SizeCallback;
import unnamed.SynchronizedLazy;
import unnamed.ThemeCheck;
import unnamed.ViewModelStoreLookup;

// Single-activity host for the composed UI.
public final class MainActivity extends ComponentActivity {

  /**
   * Built on first access to getValue and shared with deviceController below.
   */
  public final SynchronizedLazy composeHolder = new SynchronizedLazy(new ComposeHolderInitializer(this, (byte) 5));

  /**
   * The same lazy as composeHolder: it builds the DeviceController that statusListener uses.
   */
  public final SynchronizedLazy deviceController = composeHolder;

  /**
   * One instance per activity, so the removal in onDestroy matches the registration made in
   * onCreate.
   */
  public final PlaybackLifecycleObserver statusListener = new PlaybackLifecycleObserver(this);

  /**
   * Delegates to LumenApp, so it throws if the application graph has not been built.
   */
  public final AppContainer getGraph() {
    return ((LumenApp) getApplication()).getGraph();
  }

  @Override
  public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
    final int unused = ConcurrentSets.NONE;
    return super.dispatchKeyEvent(keyEvent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // ModuleHelperApi31 is used on API 31 and higher. The splash theme and pre-draw listener are
    // set before super.onCreate.
    final ModuleHelper moduleHelper = Build.VERSION.SDK_INT < 31 ? new ModuleHelper(this) : new ModuleHelperApi31(this);
    moduleHelper.applySplashTheme();
    moduleHelper.attachPreDrawListener(new PreDrawCallback(this));
    super.onCreate(savedInstanceState);
    // The status bar gets 0 for both colors, while the navigation bar uses the scrim and dark
    // scrim colors.
    final SizeCallback statusBarStyle = new SizeCallback(0, 0, new ThemeCheck((byte) 9));
    final int scrimColor = ScreenSpec.scrimColor;
    final int darkScrimColor = ScreenSpec.darkScrimColor;
    final SizeCallback navigationBarStyle = new SizeCallback(scrimColor, darkScrimColor, new ThemeCheck((byte) 9));
    final View decorView = getWindow().getDecorView();
    // The strategy is chosen once per process from the API level and cached.
    EdgeToEdgeStrategy strategy = ScreenSpec.strategy;
    // For example, on API 33 the first call stores EdgeToEdgeStrategyApi30, and later calls reuse
    // it.
    if (strategy == null) {
      final int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 35) {
        strategy = new EdgeToEdgeStrategyApi35();
      } else if (sdkInt >= 30) {
        strategy = new EdgeToEdgeStrategyApi30();
      } else if (sdkInt >= 29) {
        strategy = new EdgeToEdgeStrategyApi29();
      } else if (sdkInt >= 28) {
        strategy = new EdgeToEdgeStrategyApi28();
      } else {
        strategy = new EdgeToEdgeStrategy();
      }
      ScreenSpec.strategy = strategy;
    }
    final EdgeToEdgeApplier applier = new EdgeToEdgeApplier(strategy, statusBarStyle, navigationBarStyle, this, decorView, (byte) 1);
    // A hidden probe view tagged with the strategy is added to the decor view only once.
    final ViewGroup decorGroup = (ViewGroup) decorView;
    boolean hasProbe = false;
    // A probe is any child tagged with an EdgeToEdgeStrategy. A null child ends the scan with
    // IndexOutOfBoundsException.
    for (int index = 0; index < decorGroup.getChildCount(); index++) {
      final View child = decorGroup.getChildAt(index);
      if (child == null) {
        throw new IndexOutOfBoundsException();
      }
      if (child.getTag() instanceof EdgeToEdgeStrategy) {
        hasProbe = true;
        break;
      }
    }
    if (!hasProbe) {
      // The probe holds the applier, stays GONE and draws nothing.
      final View probe = new ProbeView(applier, decorGroup.getContext());
      probe.setTag(strategy);
      probe.setVisibility(View.GONE);
      probe.setWillNotDraw(true);
      decorGroup.addView(probe);
    }
    // The bar styles are applied first, then the strategy is applied to the window.
    applier.run();
    strategy.apply(getWindow());
    // Registered here and removed in onDestroy.
    GlobalRegistry.instance.registry.addListener(statusListener);
    // Wraps ActivityContent as the composable lambda that is set as the content.
    final Function2 composition = new ComposableLambdaImpl(584783124, true, new ActivityContent(this, (byte) 0));
    final ViewGroup contentParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    ViewGroup.LayoutParams contentParams = LayoutDefaults.PARAMS;
    View existingContent = contentParent.getChildAt(0);
    ComposeView composeView = existingContent instanceof ComposeView ? (ComposeView) existingContent : null;
    // An existing ComposeView is reused and only its content is replaced.
    if (composeView != null) {
      composeView.setParentCompositionContext(null);
      composeView.setContent(composition);
    } else {
      ComposeView created = new ComposeView(this);
      created.setParentCompositionContext(null);
      created.setContent(composition);
      final View root = getWindow().getDecorView();
      // Each owner tag is set on the decor view only when its lookup finds none, so owners that
      // are already set are kept.
      if (Flows.find(root) == null) root.setTag(R.id.view_tree_lifecycle_owner, this);
      if (ViewModelStoreLookup.find(root) == null) root.setTag(R.id.view_tree_view_model_store_owner, this);
      if (CursorUtils.find(root) == null) root.setTag(R.id.view_tree_saved_state_registry_owner, this);
      setContentView(created, LayoutDefaults.PARAMS);
    }
    final int unused = ConcurrentSets.NONE;
  }

  @Override
  public void onStop() {
    super.onStop();
    // Called after super.onStop on every stop, not only when the activity finishes.
    ActivityCleanup.release();
  }

  @Override
  public void onDestroy() {
    // The listener is removed before super.onDestroy, mirroring the registration in onCreate.
    GlobalRegistry.instance.registry.removeListener(statusListener);
    super.onDestroy();
  }

}
