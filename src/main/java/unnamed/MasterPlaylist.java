package unnamed;

import java.util.List;

/** A master playlist: the URLs of its variants, in the order the parser sorted them. */
public final class MasterPlaylist implements MediaState {
    public final List variantUrls;

    public MasterPlaylist(List variantUrls) {
        variantUrls.getClass();
        this.variantUrls = variantUrls;
    }

    public final List variantUrls() {
        return variantUrls;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MasterPlaylist && variantUrls.equals(((MasterPlaylist) other).variantUrls));
    }

    @Override
    public int hashCode() {
        return variantUrls.hashCode();
    }

    @Override
    public String toString() {
        return "MasterPlaylist(variantUrls=" + variantUrls + ")";
    }
}
