package unnamed;

import java.util.Objects;

/**
 * What a channel tile shows (PolicyKind.buildChannelTile): the initial and ground drawn when there
 * is no logo, the channel name, the subtitle and what it is, the programme's progress (0 to 1, null
 * for no bar) and the action selecting it offers besides playing (null for none).
 */
public final class ChannelTile {
    public final String initial;
    public final LogoPalette color;
    public final String name;
    public final String subtitle;
    public final TileSubtitleKind subtitleKind;
    public final Double progress;
    public final TileAction action;

    public ChannelTile(String initial, LogoPalette color, String name, String subtitle, TileSubtitleKind subtitleKind,
            Double progress, TileAction action) {
        this.initial = initial;
        this.color = color;
        this.name = name;
        this.subtitle = subtitle;
        this.subtitleKind = subtitleKind;
        this.progress = progress;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelTile)) {
            return false;
        }
        ChannelTile tile = (ChannelTile) other;
        return initial.equals(tile.initial) && color == tile.color && name.equals(tile.name)
                && subtitle.equals(tile.subtitle) && subtitleKind == tile.subtitleKind
                && Objects.equals(progress, tile.progress) && action == tile.action;
    }

    @Override
    public int hashCode() {
        return Objects.hash(initial, color, name, subtitle, subtitleKind, progress, action);
    }

    @Override
    public String toString() {
        return "ChannelTile(initial=" + initial + ", color=" + color + ", name=" + name + ", subtitle=" + subtitle
                + ", subtitleKind=" + subtitleKind + ", progress=" + progress + ", action=" + action + ")";
    }
}
