package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The identity a provider answered with and when it was seen (app.fenrivan.domain.net
 * ProviderIdentity.Record); written by IdentityRecordSerializer.
 */
public final class ProviderIdentityRecord {
    public final String identity;
    public final long at;

    public ProviderIdentityRecord(String identity, long at) {
        this.identity = identity;
        this.at = at;
    }

    /**
     * The decoding constructor: seen has bit 1 for identity (required) and bit 2 for at (0 when
     * absent).
     */
    public ProviderIdentityRecord(int seen, long at, String identity) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IdentityRecordSerializer.INSTANCE.getDescriptor());
        }
        this.identity = identity;
        this.at = (seen & 2) == 0 ? 0L : at;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderIdentityRecord)) {
            return false;
        }
        ProviderIdentityRecord record = (ProviderIdentityRecord) other;
        return identity.equals(record.identity) && at == record.at;
    }

    @Override
    public int hashCode() {
        return identity.hashCode() * 31 + Long.hashCode(at);
    }

    @Override
    public String toString() {
        return "Record(identity=" + identity + ", at=" + at + ")";
    }
}
