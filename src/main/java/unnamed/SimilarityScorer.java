package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Scores a VodItem by how close it is to an anchor item (PolicyKind.similarTo): one point per genre
 * tag it shares with the anchor's tags and one more when its group matches the anchor's tag key.
 * The anchor itself, and items of the anchor's series, get no score (null), nor does an item with
 * nothing in common.
 */
public final class SimilarityScorer implements Function1 {
    public final MediaItem2 anchor;
    public final String seriesId;
    public final Set tags;
    public final String tagKey;
    public final byte kind;

    public SimilarityScorer(MediaItem2 anchor, String seriesId, Set tags, String tagKey, byte kind) {
        this.anchor = anchor;
        this.seriesId = seriesId;
        this.tags = tags;
        this.tagKey = tagKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        VodItem item = (VodItem) element;
        if (item.id.equals(anchor.id)) {
            return null;
        }
        if (seriesId != null && (seriesId.equals(item.id) || seriesId.equals(item.seriesId))) {
            return null;
        }
        int score = 0;
        for (Object tag : PolicyKind.splitToSet(item.genre)) {
            if (tags.contains(tag)) {
                score++;
            }
        }
        if (tagKey.length() != 0 && tagKey.equals(PolicyKind.normalizedTitle(item))) {
            score++;
        }
        return score > 0 ? Double.valueOf(score) : null;
    }
}
