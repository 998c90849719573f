package unnamed;

/**
 * Case numbers of the rescue-key switch in PlayerEventHandler: 1 keys by the stream url, 2 by the
 * client identity that worked, 6 has no detail; 0 is a type the switch does not know.
 */
public final class SourceTypeMapper$WhenMappings {
    public static final int[] $SwitchMap$unnamed$SourceType;

    static {
        int[] map = new int[SourceType.values().length];
        map[SourceType.M3U.ordinal()] = 1;
        map[SourceType.XTREAM.ordinal()] = 2;
        map[SourceType.DIRECT_SOURCE.ordinal()] = 6;
        $SwitchMap$unnamed$SourceType = map;
    }

    private SourceTypeMapper$WhenMappings() {
    }
}
