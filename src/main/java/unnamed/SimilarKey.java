/*
 * Immutable key made of a generation, a count, a mask, two ItemKinds and four strings, with
 * equality, hashing and a readable form over all nine fields. The constructor throws on a null
 * shelfKind, kind, id or title; mask, genre and group are not checked there.
 */
package unnamed;

public final class SimilarKey {
    public final long generation;
    public final int count;
    public final StringReplacer mask;
    public final ItemKind shelfKind;
    public final ItemKind kind;
    public final String id;
    public final String title;
    public final String genre;
    public final String group;


    public SimilarKey(long generation, int count, StringReplacer mask, ItemKind shelfKind, ItemKind kind, String id, String title, String genre, String group) {
        shelfKind.getClass();
        kind.getClass();
        id.getClass();
        title.getClass();
        this.generation = generation;
        this.count = count;
        this.mask = mask;
        this.shelfKind = shelfKind;
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.genre = genre;
        this.group = group;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the primitive fields first and stops at the first difference. The two kinds are
        // compared by reference, and the strings through Equality.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof SimilarKey)) {
            return false;
        } else {
            other = (SimilarKey) other;
            if (this.generation != ((SimilarKey) other).generation) {
                return false;
            } else if (this.count != ((SimilarKey) other).count) {
                return false;
            } else if (this.mask.equals(((SimilarKey) other).mask) == false) {
                return false;
            } else if (this.shelfKind != ((SimilarKey) other).shelfKind) {
                return false;
            } else if (this.kind != ((SimilarKey) other).kind) {
                return false;
            } else if (!Equality.areEqual(this.id, ((SimilarKey) other).id)) {
                return false;
            } else if (!Equality.areEqual(this.title, ((SimilarKey) other).title)) {
                return false;
            } else if (!Equality.areEqual(this.genre, ((SimilarKey) other).genre)) {
                return false;
            } else {
                return Equality.areEqual(this.group, ((SimilarKey) other).group);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps through
        // the helper mixers. A null genre or group adds 0, so a running hash h before group comes
        // back unchanged when group is null.
        int hash = Long.hashCode(this.generation) * 31;
        hash = HashMixer.mixValue(StringFormatter.mixInt(this.count, hash, 31), 31, this.mask);
        hash = (this.shelfKind.hashCode() + hash) * 31;
        hash = HashMixer.mixString(HashMixer.mixString((this.kind.hashCode() + hash) * 31, 31, this.id), 31, this.title);
        final String genre = this.genre;
        hash = (hash + (genre == null ? 0 : genre.hashCode())) * 31;
        final String group = this.group;
        return hash + (group != null ? group.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimilarKey(generation=");
        sb.append(generation);
        sb.append(", count=");
        sb.append(count);
        sb.append(", mask=");
        sb.append(mask);
        sb.append(", shelfKind=");
        sb.append(shelfKind);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", id=");
        sb.append(id);
        // Title and genre are appended by a helper in the same ", name=value" form as the fields
        // before them.
        BuilderHelpers.appendPairs(sb, ", title=", title, ", genre=", genre);
        return sb.append(", group=").append(group).append(")").toString();
    }
}
