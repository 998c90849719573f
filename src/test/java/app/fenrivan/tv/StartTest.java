package app.fenrivan.tv;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, through the launcher: MainActivity comes up with LumenApp, the boot's licence run
 * asks the maker's server (the stand-in refuses every licence), and a new install shows the
 * licence screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartTest {
    @BeforeClass
    public static void hosts() throws Exception {
        Launcher.startHosts();
    }

    @After
    public void end() {
        Launcher.close();
    }

    @Test
    public void aNewInstallStartsOnTheLicenceScreen() throws Exception {
        Launcher.run(Arrays.asList("wait:2000"));
        String screen = Launcher.dumps.get(Launcher.dumps.size() - 1);
        assertTrue(screen, screen.contains("SCAN TO SIGN IN & PAY"));
    }
}
