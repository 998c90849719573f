/*
 * Value type for an M3U playlist source: a required URL, an optional EPG URL and an optional
 * connection count. Equality, hashing and toString all use those three fields.
 */
package unnamed;

public final class M3uPlaylist implements Source2 {
    public static final M3uPlaylistCompanion Companion = new M3uPlaylistCompanion();
    public final String url;
    public final String epgUrl;
    public final Integer connections;

    /**
     * Deserialization constructor: bit 1 of i marks url as present and is required, bit 2 marks
     * epgUrl and bit 4 marks connections. Absent optional fields become null; for example i=5 sets
     * url and connections and leaves epgUrl null.
     */
    public M3uPlaylist(int i, String str, String str2, Integer num) {
        if (1 != (i & 1)) {
            SerialHelpers.throwMissingField(i, 1, M3uSourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = str;
        this.epgUrl = (i & 2) == 0 ? null : str2;
        if ((i & 4) == 0) {
            this.connections = null;
        } else {
            this.connections = num;
        }
    }

    public M3uPlaylist(String url, String epgUrl, Integer num) {
        // getClass throws NullPointerException for a null url, while epgUrl and connections may be
        // null.
        url.getClass();
        this.url = url;
        this.epgUrl = epgUrl;
        this.connections = num;
    }

    public final Integer getConnections() {
        return this.connections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uPlaylist)) {
            return false;
        }
        M3uPlaylist m3uPlaylist = (M3uPlaylist) obj;
        return Equality.areEqual(this.url, m3uPlaylist.url) && Equality.areEqual(this.epgUrl, m3uPlaylist.epgUrl) && Equality.areEqual(this.connections, m3uPlaylist.connections);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step, with null fields adding 0, so two values that are equal
        // under equals also hash alike.
        int hashCode = this.url.hashCode() * 31;
        String str = this.epgUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.connections;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("M3u(url=").append(this.url).append(", epgUrl=").append(this.epgUrl).append(", connections=");
        t.append(this.connections);
        t.append(")");
        return t.toString();
    }
}
