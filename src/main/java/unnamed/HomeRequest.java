package unnamed;

/**
 * What ThemeTokens.buildHomeCard needs besides the entry: the time, the video quality of an item by
 * its history key (qualityLookup), a series by its entry (seriesLookup), now/next programmes by
 * EPG id (programmeLookup, a Pair of Programme), and with selectedTime set the programme of a
 * channel at that time (programmeAtTime); a non-null eyebrow replaces the card's own.
 */
public final class HomeRequest {
    public final long nowMillis;
    public final pj1 qualityLookup;
    public final pj1 seriesLookup;
    public final pj1 programmeLookup;
    public final Long selectedTime;
    public final dk1 programmeAtTime;
    public final String eyebrow;

    public HomeRequest(long nowMillis, pj1 qualityLookup, pj1 seriesLookup, pj1 programmeLookup, Long selectedTime, dk1 programmeAtTime, String eyebrow) {
        this.nowMillis = nowMillis;
        this.qualityLookup = qualityLookup;
        this.seriesLookup = seriesLookup;
        this.programmeLookup = programmeLookup;
        this.selectedTime = selectedTime;
        this.programmeAtTime = programmeAtTime;
        this.eyebrow = eyebrow;
    }
}
