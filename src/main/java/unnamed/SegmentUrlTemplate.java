package unnamed;

import androidx.media3.exoplayer.dash.manifest.UrlTemplate;

/**
 * A DASH SegmentTemplate's URL template (Media3's UrlTemplate) with the argument order its readers
 * use: bandwidth, segment number, time, representation id.
 */
public final class SegmentUrlTemplate {
    public final UrlTemplate template;

    public SegmentUrlTemplate(String template) {
        this.template = UrlTemplate.compile(template);
    }

    public String format(int bandwidth, long number, long time, String representationId) {
        return template.buildUri(representationId, number, bandwidth, time);
    }
}
