/*
 * Immutable value record for one channel entry, with hand-written equality, hashing and text over
 * all twelve fields. equals and hashCode cover the same fields, so two rows that compare equal
 * always hash alike. The key, id, name and url are required; the remaining strings may be null.
 */
package unnamed;

public final class ChannelRow {

    public final long generation;
    public final int position;
    public final String key;
    public final String id;
    public final String name;
    public final String url;
    public final String logo;
    public final String group;
    public final String epgId;
    public final String userAgent;
    public final String cmd;
    public final String resolve;

    /**
     * Calling getClass() on key, id, name and url throws NullPointerException when any of them is
     * null, so a row can never hold null in those four. logo, group, epgId, userAgent, cmd and
     * resolve are stored as given and may be null.
     */
    public ChannelRow(long generation, int position, String key, String id, String name, String url, String logo, String group, String epgId, String userAgent, String cmd, String resolve) {
        key.getClass();
        id.getClass();
        name.getClass();
        url.getClass();
        this.generation = generation;
        this.position = position;
        this.key = key;
        this.id = id;
        this.name = name;
        this.url = url;
        this.logo = logo;
        this.group = group;
        this.epgId = epgId;
        this.userAgent = userAgent;
        this.cmd = cmd;
        this.resolve = resolve;
    }

    /**
     * Checks the two primitives first, since they are cheapest. It then compares each string in
     * declaration order through Equality.areEqual, which lets the nullable fields match when both
     * sides are null. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelRow)) {
            return false;
        }
        ChannelRow channelRow = (ChannelRow) other;

        if (this.generation != channelRow.generation) {
            return false;
        }
        if (this.position != channelRow.position) {
            return false;
        }
        if (!Equality.areEqual(this.key, channelRow.key)) {
            return false;
        }
        if (!Equality.areEqual(this.id, channelRow.id)) {
            return false;
        }
        if (!Equality.areEqual(this.name, channelRow.name)) {
            return false;
        }
        if (!Equality.areEqual(this.url, channelRow.url)) {
            return false;
        }
        if (!Equality.areEqual(this.logo, channelRow.logo)) {
            return false;
        }
        if (!Equality.areEqual(this.group, channelRow.group)) {
            return false;
        }
        if (!Equality.areEqual(this.epgId, channelRow.epgId)) {
            return false;
        }
        if (!Equality.areEqual(this.userAgent, channelRow.userAgent)) {
            return false;
        }
        if (!Equality.areEqual(this.cmd, channelRow.cmd)) {
            return false;
        }
        if (!Equality.areEqual(this.resolve, channelRow.resolve)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a polynomial hash with multiplier 31 in field order, starting from the generation's
     * long hash. Required fields go through the StringFormatter helpers. Each nullable field adds
     * its String hash, or 0 when null, before the next multiply. For example, a row whose logo
     * through resolve are all null ends with five plain multiplications by 31 and a final addition
     * of 0. Any change to this order or field set must be mirrored in equals.
     */
    @Override
    public final int hashCode() {
        int v = Long.hashCode(this.generation);
        v = StringFormatter.combineHashString(StringFormatter.combineHashString(StringFormatter.combineHashString(StringFormatter.combineHashString(StringFormatter.hashInt(this.position, v * 31, 31), 31, this.key), 31, this.id), 31, this.name), 31, this.url);
        String logo = this.logo;
        int hash = 0;
        if (logo != null) {
            hash = logo.hashCode();
        }
        // A null field contributes 0 here, matching equals, where two nulls are equal.
        v = (v + hash) * 31;
        String group = this.group;
        hash = 0;
        if (group != null) {
            hash = group.hashCode();
        }
        v = (v + hash) * 31;
        String epgId = this.epgId;
        hash = 0;
        if (epgId != null) {
            hash = epgId.hashCode();
        }
        v = (v + hash) * 31;
        String userAgent = this.userAgent;
        hash = 0;
        if (userAgent != null) {
            hash = userAgent.hashCode();
        }
        v = (v + hash) * 31;
        String cmd = this.cmd;
        hash = 0;
        if (cmd != null) {
            hash = cmd.hashCode();
        }
        v = (v + hash) * 31;
        String resolve = this.resolve;
        hash = 0;
        if (resolve != null) {
            hash = resolve.hashCode();
        }
        return v + hash;
    }

    /**
     * Produces "ChannelRow(generation=…, position=…, key=…, …)", with each field in declaration
     * order. Null fields appear as the text "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelRow(generation=");
        sb.append(this.generation);
        sb.append(", position=");
        sb.append(this.position);
        BuilderUtils.appendPairs(sb, ", key=", this.key, ", id=", this.id);
        BuilderUtils.appendPairs(sb, ", name=", this.name, ", url=", this.url);
        BuilderUtils.appendPairs(sb, ", logo=", this.logo, ", group=", this.group);
        BuilderUtils.appendPairs(sb, ", epgId=", this.epgId, ", userAgent=", this.userAgent);
        BuilderUtils.appendPairs(sb, ", cmd=", this.cmd, ", resolve=", this.resolve);
        sb.append(')');
        return sb.toString();
    }
}
