/*
 * An immutable bundle of nine service references: repositories, a fetcher, a module helper and a
 * database. Equality compares each field by reference rather than with equals. The hash code
 * combines the fields' own hash codes in a fixed order, and the string form lists all nine by
 * name.
 */
package unnamed;

public final class ShellServices {
    public final MediaRepository browse;
    public final ItemFetcher guide;
    public final MediaRepository main;
    public final MediaRepository pairing;
    public final MediaRepository paywall;
    public final RecentSearchRepository search;
    public final MediaRepository sheet;
    public final Database2 settings;
    public final ModuleHelper watch;

    /**
     * Arguments map to fields in constructor order: paywall, main, browse, pairing, watch, sheet,
     * search, guide, settings. This differs from the order the fields are declared in.
     */
    public ShellServices(MediaRepository mediaRepository, MediaRepository mediaRepository2, MediaRepository mediaRepository3, MediaRepository mediaRepository4, ModuleHelper moduleHelper, MediaRepository mediaRepository5, RecentSearchRepository recentSearchRepository, ItemFetcher itemFetcher, Database2 database2) {
        this.paywall = mediaRepository;
        this.main = mediaRepository2;
        this.browse = mediaRepository3;
        this.pairing = mediaRepository4;
        this.watch = moduleHelper;
        this.sheet = mediaRepository5;
        this.search = recentSearchRepository;
        this.guide = itemFetcher;
        this.settings = database2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellServices)) {
            return false;
        }
        ShellServices shellServices = (ShellServices) obj;
        // Two bundles are equal only when every field holds the identical instance; equal but
        // distinct repositories make them unequal.
        if (this.paywall != shellServices.paywall || this.main != shellServices.main || this.browse != shellServices.browse || this.pairing != shellServices.pairing || this.watch != shellServices.watch || this.sheet != shellServices.sheet || this.search != shellServices.search || this.guide != shellServices.guide || this.settings != shellServices.settings) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from paywall and folds each following field in as h * 31 + field hash, ending
        // with settings. A null field makes this throw a NullPointerException.
        return this.settings.hashCode() + ((this.guide.hashCode() + ((this.search.hashCode() + ((this.sheet.hashCode() + ((this.watch.hashCode() + ((this.pairing.hashCode() + ((this.browse.hashCode() + ((this.main.hashCode() + (this.paywall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ShellServices(paywall=" + this.paywall + ", main=" + this.main + ", browse=" + this.browse + ", pairing=" + this.pairing + ", watch=" + this.watch + ", sheet=" + this.sheet + ", search=" + this.search + ", guide=" + this.guide + ", settings=" + this.settings + ")";
    }
}
