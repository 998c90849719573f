package unnamed;

import java.util.ArrayList;

/**
 * What the player's channel banner (AppUtils.ChannelInfoCard) is drawn from: the channel's card,
 * its quick chips and whether the channel is still opening.
 */
public final class BannerGroup {
    public final ChannelCardData info;
    public final ArrayList items;
    public final boolean expanded;

    public BannerGroup(ChannelCardData info, ArrayList items, boolean expanded) {
        this.info = info;
        this.items = items;
        this.expanded = expanded;
    }
}
