package unnamed;

/**
 * The text and markers of one card: the item's name (shown over missing artwork), title and
 * subtitle (never null, empty hides the line), its kind and category, an optional corner badge and
 * an optional watched fraction (0 to 1) for the progress bar.
 */
public final class CardDetail {
    public final String name;
    public final String title;
    public final String subtitle;
    public final CardKind kind;
    public final CardKind category;
    public final CardBadge badge;
    public final Double progress;

    public CardDetail(String name, String title, String subtitle, CardKind kind, CardKind category, CardBadge badge, Double progress) {
        this.name = name;
        this.title = title;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.kind = kind;
        this.category = category;
        this.badge = badge;
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "CardDetail(title=" + title + ", subtitle=" + subtitle + ", kind=" + kind + ")";
    }
}
