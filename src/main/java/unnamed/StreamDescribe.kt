/*
 * Waits only for a positive delay, then runs a ProgramGuideRefresher traced as "Live.describe".
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun streamDescribe(delayMillis: Long, config: EndpointConfig, track: VideoTrack, name: String) {
    if (delayMillis > 0L) {
        delay(delayMillis)
    }
    TracedRunner.runTraced("Live.describe", ProgramGuideRefresher(config, track, name, null))
}
