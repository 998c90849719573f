/*
 * Holds six device-describing strings as an immutable value with field-by-field equals, hashCode
 * and toString. The first three fields are required. model, osVersion and sdk may be null. The
 * seven-argument constructor serves deserialization: a bit mask records which fields arrived,
 * missing required ones raise an error through SerialHelpers, and absent optional ones become
 * null. Companion hands out the matching serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedDeviceInfo {

    public static final Companion Companion = new Companion();

    /**
     * hashCode calls deviceId.hashCode() directly, so deviceId must be non-null whenever the
     * object is hashed.
     */
    public final String deviceId;
    public final String hwSignature;
    public final String fingerprintInput;

    /**
     * model, osVersion and sdk are optional; the deserialization constructor leaves them null when
     * their bits are unset.
     */
    public final String model;
    public final String osVersion;
    public final String sdk;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedDeviceInfo)) {
            return false;
        }
        CachedDeviceInfo other = (CachedDeviceInfo) obj;
        if (!Equality.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Equality.areEqual(this.hwSignature, other.hwSignature)) {
            return false;
        }
        if (!Equality.areEqual(this.fingerprintInput, other.fingerprintInput)) {
            return false;
        }
        if (!Equality.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Equality.areEqual(this.osVersion, other.osVersion)) {
            return false;
        }
        if (!Equality.areEqual(this.sdk, other.sdk)) {
            return false;
        }
        return true;
    }

    public CachedDeviceInfo(String deviceId, String hwSignature, String fingerprintInput, String model, String osVersion, String sdk) {
        this.deviceId = deviceId;
        this.hwSignature = hwSignature;
        this.fingerprintInput = fingerprintInput;
        this.model = model;
        this.osVersion = osVersion;
        this.sdk = sdk;
    }

    @Override
    public final int hashCode() {
        // deviceId, hwSignature and fingerprintInput are folded first; the optional fields follow,
        // each adding its hash, or 0 when null, before the running value is multiplied by 31.
        int n = ResourceUtils.combineHashString(
                ResourceUtils.combineHashString(this.deviceId.hashCode() * 31, 31, this.hwSignature),
                31, this.fingerprintInput
        );

        String model = this.model;
        int n2 = 0;
        // With n = 5 and model null, v = (5 + 0) * 31 = 155.
        int v = (n + ((model == null) ? 0 : model.hashCode())) * 31;
        String osVersion = this.osVersion;
        if (osVersion != null) {
            n2 = osVersion.hashCode();
        }
        int v2 = (v + n2) * 31;
        String sdk = this.sdk;
        int result = v2 + ((sdk != null) ? sdk.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as Cached(deviceId=a, hwSignature=b, fingerprintInput=c, model=null,
        // osVersion=null, sdk=null).
        StringBuilder b = StringFormatter.newBuilderStrings("Cached(deviceId=", this.deviceId, ", hwSignature=", this.hwSignature, ", fingerprintInput=");
        GeneralUtils.appendAll(b, this.fingerprintInput, ", model=", this.model, ", osVersion=");
        b.append(this.osVersion);
        b.append(", sdk=");
        b.append(this.sdk);
        b.append(")");
        return b.toString();
    }

    // Deserialization constructor: the bits of seen mark which fields were present; the first three are required.
    public CachedDeviceInfo(int seen, String deviceId, String hwSignature, String fingerprintInput, String model, String osVersion, String sdk) {
        // Bits 1, 2 and 4 stand for deviceId, hwSignature and fingerprintInput. A mask of 7
        // passes. A mask of 5 lacks hwSignature and goes to throwMissingField.
        if (7 != (seen & 7)) {
            SerialHelpers.throwMissingField(seen, 7, CachedDeviceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.hwSignature = hwSignature;
        this.fingerprintInput = fingerprintInput;
        // Bit 8 is model, 0x10 is osVersion and 0x20 is sdk. For example, seen = 0x27 keeps sdk
        // but sets model and osVersion to null.
        if ((seen & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seen & 0x10) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((seen & 0x20) == 0) {
            this.sdk = null;
            return;
        }
        this.sdk = sdk;
    }

    /** The companion: gives the serializer of CachedDeviceInfo. */
    public static final class Companion {
        public final KSerializer serializer() {
            return CachedDeviceInfoSerializer.INSTANCE;
        }
    }
}
