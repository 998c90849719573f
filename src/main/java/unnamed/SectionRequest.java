package unnamed;

/** A request to show a browse section, with a search query and the item to focus (null for none). */
public final class SectionRequest {
    public final ContentCategory section;
    public final String query;
    public final Object focus;

    public SectionRequest(ContentCategory section, String query, Object focus) {
        this.section = section;
        this.query = query;
        this.focus = focus;
    }
}
