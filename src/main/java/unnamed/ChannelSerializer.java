package unnamed;

/**
 * The serializer source of the channel list preferences: ChannelPrefs' companion.
 */
public final class ChannelSerializer {
    public static final ChannelPrefsCompanion INSTANCE = ChannelPrefs.Companion;

    private ChannelSerializer() {
    }
}
