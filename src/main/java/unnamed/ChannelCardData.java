package unnamed;

import java.util.ArrayList;

/**
 * What the channel banner (AppUtils.ChannelInfoCard) shows: the channel's number, name, subtitle and
 * logo, whether the player is ready on it, its chips (quality, audio), the programme on now with its
 * times and progress (0 to 1), the programme after it, and the guide's status line.
 */
public final class ChannelCardData {
    public final Number number;
    public final String name;
    public final String logo;
    public final String subtitle;
    public final ArrayList chips;
    public final boolean ready;
    public final String programTitle;
    public final String startTime;
    public final String endTime;
    public final float progress;
    public final String statusText;
    public final NextUp nextUp;

    public ChannelCardData(Number number, String name, String subtitle, String logo, boolean ready, ArrayList chips, String programTitle,
            String startTime, String endTime, float progress, NextUp nextUp, String statusText) {
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.chips = chips == null ? new ArrayList() : chips;
        this.ready = ready;
        this.programTitle = programTitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.statusText = statusText;
        this.nextUp = nextUp;
    }
}
