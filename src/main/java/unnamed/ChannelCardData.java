package unnamed;

import java.util.ArrayList;

/**
 * What the channel banner (AppUtils.ChannelInfoCard) shows: the channel's number, name, logo and
 * subtitle, its chips (resolution, audio, catch-up...), whether opening it failed, the programme on
 * now with its times and progress (0 to 1) or else a status line, and the programme after it.
 */
public final class ChannelCardData {
    public final Number number;
    public final String name;
    public final String logo;
    public final String subtitle;
    public final ArrayList chips;
    public final boolean hasError;
    public final String programTitle;
    public final String startTime;
    public final String endTime;
    public final float progress;
    public final String statusText;
    public final NextUp nextUp;

    public ChannelCardData(Number number, String name, String logo, String subtitle, ArrayList chips, boolean hasError, String programTitle,
            String startTime, String endTime, float progress, String statusText, NextUp nextUp) {
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.chips = chips == null ? new ArrayList() : chips;
        this.hasError = hasError;
        this.programTitle = programTitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.statusText = statusText;
        this.nextUp = nextUp;
    }
}
