package unnamed;

import java.util.Objects;

/** The detail screen's credit lines: "With {names}" and "Directed by {names}"; either may be null. */
public final class CreditsInfo {
    public final String cast;
    public final String directors;

    public CreditsInfo(String cast, String directors) {
        this.cast = cast;
        this.directors = directors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CreditsInfo && Objects.equals(cast, ((CreditsInfo) other).cast)
                && Objects.equals(directors, ((CreditsInfo) other).directors);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cast) * 31 + Objects.hashCode(directors);
    }
}
