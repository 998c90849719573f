package unnamed;

/**
 * Holds one BannerStateFlow. The reference is fixed at construction.
 */
public final class SourceHolder {

    public final BannerStateFlow source;

    public SourceHolder(BannerStateFlow source) {
        this.source = source;
    }
}
