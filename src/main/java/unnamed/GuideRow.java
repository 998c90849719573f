/*
 * Pairs a channel with its list of blocks, and compares and hashes by both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class GuideRow {
    public final ChannelInfo channel;
    public final ArrayList blocks;

    public GuideRow(ChannelInfo channel, ArrayList blocks) {
        this.channel = channel;
        this.blocks = blocks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideRow)) return false;
        GuideRow other = (GuideRow) o;
        return channel.equals(other.channel) &&
                blocks.equals(other.blocks);
    }

    @Override
    public int hashCode() {
        int result = channel.hashCode();
        // Combines the channel hash and the blocks hash with the usual 31 multiplier. The blocks
        // hash changes if the list is modified.
        result = 31 * result + blocks.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GuideRow(channel=" + channel + ", blocks=" + blocks + ")";
    }
}
