package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The live player's channel changes: a channel key previews the
 * next channel and PollTask tunes it once the remote rests; a typed number is committed by
 * ReaderStateCoroutine's stage 4 (a number no channel has changes nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChannelSwitchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) Launcher.settle(200)
    }

    @Test
    fun channelKeysAndTypedNumbersSwitchTheLivePlayersChannel() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        Launcher.settle(500)
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home")
        val graph = activity.getGraph()
        val catalog = graph.sources().catalog
        waitFor { catalog.stateFlow.value.channels != null }
        val channels = catalog.stateFlow.value.channels!!
        val all = runBlocking { catalog.fetchByPositions(channels, IntArray(channels.count) { it }) }.filterNotNull()
        val model = PlaybackViewModel.live(graph.playerApp.value, kj3.of(all[0]), false, null)
        waitFor { model.I.value != null }
        // Channel up previews the next channel at once; it is tuned once the remote rests.
        model.stepChannel(1)
        assertEquals(all[1].name, model.mutableState.value.preview?.b)
        waitFor { model.mutableState.value.channel?.channelId == all[1].id }
        val switched = model.mutableState.value
        assertEquals(all[1].id, switched.channel?.channelId)
        assertEquals(all[1], switched.currentChannel)
        assertEquals(all[1].name, switched.channelName)
        // A typed number goes to its channel 1.5 s after the last digit.
        model.onDigitInput(3)
        assertEquals("3", model.mutableState.value.digits)
        waitFor { model.mutableState.value.channel?.channelId == all[2].id }
        assertEquals("", model.mutableState.value.digits)
        assertEquals(2, model.index.index)
        // A number beyond the channels is cleared and changes nothing.
        model.onDigitInput(9)
        Launcher.perform(activity, "wait:2500")
        assertEquals("", model.mutableState.value.digits)
        assertEquals(all[2].id, model.mutableState.value.channel?.channelId)
        assertTrue(all.size < 9)
    }
}
