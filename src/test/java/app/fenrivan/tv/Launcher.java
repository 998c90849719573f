package app.fenrivan.tv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.startup.InitializationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import app.fenrivan.tv.stubs.AndroidKeyStoreStub;
import app.fenrivan.tv.stubs.StreamFiles;
import app.fenrivan.tv.stubs.StubHosts;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part and no more. It launches MainActivity (LumenApp is created by
 * Robolectric from the manifest), replays the steps it is given (remote keys such as DPAD_UP,
 * DPAD_CENTER or BACK, "text:..." typed text, "wait:MS" letting the main looper and background
 * work run) and after each step writes a PNG of the screen and a text dump of what it shows (the
 * Compose semantics tree) under target/launch/.
 *
 * Run it with the README's start command: mvn -q test -Dtest=Launcher -Dsteps="DPAD_DOWN,wait:500"
 * (or -Dsteps=@file with one step a line).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Launcher {
    /** What a run left: the dump after each step, in order. */
    public static final List<String> dumps = new ArrayList<>();
    /** The stand-ins a run talks to, started once for the whole JVM. */
    public static StubHosts hosts;
    /** The last run's activity controller, for a restart of MainActivity. */
    public static ActivityController<? extends Activity> controller;

    /**
     * The provider and the maker's API, on this machine; lumen.hosts points the code's hosts at them.
     * Called before the application starts too, so that what LumenApp launches reaches them.
     */
    @BeforeClass
    public static void startHosts() throws IOException {
        if (hosts == null) {
            hosts = StubHosts.start();
        }
        // Set again each time: a test that ran its own stand-ins may have cleared the setting.
        hosts.install();
        // Robolectric has no AndroidKeyStore: the stand-in takes its place for the sealed settings,
        // before the application's own start (LumenApp) reads them on a background thread.
        AndroidKeyStoreStub.install();
    }

    @After
    public void end() {
        close();
    }

    @Test
    public void launch() throws Exception {
        String steps = System.getProperty("lumen.steps", "");
        if (steps.startsWith("@")) {
            steps = new String(Files.readAllBytes(new File(steps.substring(1)).toPath()), StandardCharsets.UTF_8);
        }
        run(Arrays.asList(steps.split("[,\n]")));
    }

    /** Launches MainActivity, then replays each step; returns the activity for further looks. */
    public static Activity run(List<String> steps) throws IOException {
        dumps.clear();
        File out = new File("target/launch");
        // A run starts with an empty folder: no dump of an earlier run is left beside its own.
        File[] earlier = out.listFiles();
        if (earlier != null) for (File f : earlier) f.delete();
        out.mkdirs();
        startHosts();
        redispatch();
        // Robolectric's native graphics set up their JNI constants on the first thread that needs them,
        // and the VM aborts when that is a background thread (an image loader's decode): the host
        // decodes one image on the main thread first, as a device's graphics are up before any app.
        File image = File.createTempFile("host", ".png");
        Files.write(image.toPath(), StreamFiles.png("host", 1, 1));
        try (FileInputStream in = new FileInputStream(image)) {
            BitmapFactory.decodeFileDescriptor(in.getFD());
        }
        image.delete();
        // The same for its buffer helpers, which a player's thread may be the first to need.
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // Robolectric installs no content providers: the host starts androidx.startup's, as a device
        // does before the first activity (it brings up the process lifecycle).
        Robolectric.setupContentProvider(InitializationProvider.class, "app.fenrivan.tv.androidx-startup");
        // Frames come at 60 Hz as the clock advances, as on a TV: an endless animation (a spinner, a
        // pulse) then draws frame by frame instead of making every idle of the looper endless.
        ShadowChoreographer.setPaused(true);
        // A TV has no touch screen: it is never in touch mode, so views take focus from the remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(mainActivity()).setup();
        Activity activity = controller.get();
        // The first frame attaches the window (its traversal runs as the clock advances).
        settle(50);
        controller.windowFocusChanged(true);
        // A TV is not in touch mode: the window gives focus to its first focusable view.
        settle(500);
        activity.getWindow().getDecorView().requestFocus();
        settle(100);
        // The first screen comes after the boot's background work: on a busy machine that takes
        // longer, so the start waits (up to 60 s) until a control of it holds the focus.
        long end = System.currentTimeMillis() + 60_000;
        while (!shows(activity, "Focused=true") && System.currentTimeMillis() < end) {
            settle(100);
        }
        record(activity, out, 0, "start");
        int index = 1;
        for (String raw : steps) {
            String step = raw.trim();
            if (step.isEmpty()) {
                continue;
            }
            perform(activity, step);
            record(activity, out, index++, step);
        }
        return activity;
    }

    /**
     * Robolectric empties the main looper between tests, and so drops what a background thread of
     * an earlier test posted there meanwhile. When that was Compose's main dispatch, its dispatcher
     * (one for the thread, kept from test to test) waits for it for ever and no screen is drawn
     * again. The host posts that dispatch once more, as a device's looper never drops it; a
     * dispatch with nothing to run does nothing.
     */
    static void redispatch() {
        try {
            Object dispatcher = AndroidUiDispatcher.Companion.getCurrentThread().get(CoroutineDispatcher.Key);
            Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            new Handler(Looper.getMainLooper()).post((Runnable) callback.get(dispatcher));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose's main dispatcher has changed", e);
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> mainActivity() {
        try {
            return (Class<? extends Activity>) Class.forName("app.fenrivan.tv.MainActivity");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("MainActivity is not in the build yet", e);
        }
    }

    public static void perform(Activity activity, String step) {
        if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("text:")) {
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(step.substring(5).toCharArray());
            for (KeyEvent event : events) {
                activity.dispatchKeyEvent(event);
            }
            settle(100);
        } else if (step.startsWith("hold:")) {
            int code = keyCode(step.substring(5));
            long down = SystemClock.uptimeMillis();
            activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0));
            settle(700);
            activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 1,
                    0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_LONG_PRESS));
            activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
            settle(100);
        } else {
            int code = keyCode(step);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            settle(100);
        }
    }

    static int keyCode(String name) {
        int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("unknown step: " + name);
        }
        return code;
    }

    /**
     * Ends the launched activity as the system does (destroyed), then runs what its window still
     * asked for: Robolectric drops a frame left pending at the end of a test, and Compose's frame
     * dispatch, which the thread shares, would wait for it in every later test.
     */
    public static void close() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        settle(500);
    }

    /** Lets the main looper, Compose frames and background threads run for about ms milliseconds. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(4);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(Activity activity, String text) {
        StringBuilder dump = new StringBuilder();
        dumpView(activity.getWindow().getDecorView(), dump, 0);
        return dump.indexOf(text) >= 0;
    }

    static void record(Activity activity, File out, int index, String step) throws IOException {
        String name = String.format("%02d-%s", index, step.replaceAll("[^A-Za-z0-9]+", "_"));
        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder dump = new StringBuilder("step: " + step + "\n");
        dumpView(root, dump, 0);
        dumps.add(dump.toString());
        Files.write(new File(out, name + ".txt").toPath(), dump.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void dumpView(View view, StringBuilder dump, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            dumpNode(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), dump, depth);
            return;
        }
        if (view instanceof TextView) {
            dump.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(" \"")
                    .append(((TextView) view).getText()).append("\"").append(view.isFocused() ? " [focused]" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dumpView(group.getChildAt(i), dump, depth);
            }
        }
    }

    static void dumpNode(SemanticsNode node, StringBuilder dump, int depth) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : config) {
            String key = entry.getKey().getName();
            Object value = entry.getValue();
            switch (key) {
                case "Text":
                case "EditableText":
                case "ContentDescription":
                case "TestTag":
                case "Role":
                case "StateDescription":
                    line.append(' ').append(key).append('=').append(value);
                    break;
                case "Focused":
                case "Selected":
                case "ToggleableState":
                case "Disabled":
                    line.append(' ').append(key).append('=').append(value);
                    break;
                case "OnClick":
                    line.append(" clickable");
                    break;
                default:
                    break;
            }
        }
        int childDepth = depth;
        if (line.length() > 0) {
            dump.append("  ".repeat(depth)).append('-').append(line).append('\n');
            childDepth = depth + 1;
        }
        for (SemanticsNode child : node.getChildren()) {
            dumpNode(child, dump, childDepth);
        }
    }
}
