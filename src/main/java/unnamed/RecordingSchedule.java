package unnamed;

/**
 * ChannelQueries's schedule helpers under the other name some callers use.
 */
public class RecordingSchedule extends ChannelQueries {
}
