/*
 * Serializable crash record holding the platform, app and OS versions, device model, heap limit,
 * thread name, a timestamp and a list of ThrowableInfo entries. The bitmask constructor is the
 * deserialization path: it checks that the required properties were seen and sets the optional
 * ones that were not to null. The other constructor builds reports locally with the platform
 * fixed. equals, hashCode and toString cover all eight properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CrashReport {
    public static final kotlin.Lazy[] childSerializers;
    public static final CrashReportCompanion Companion;
    public final long at;
    public final String appVersion;
    public final List chain;
    public final Integer heapMaxMb;
    public final String model;
    public final String osVersion;
    public final String platform;
    public final String thread;

    static {
        Companion = new CrashReportCompanion();
        // One slot per property from platform to chain. Only chain, the eighth, needs a
        // serializer: a list serializer of ThrowableInfo built lazily in PUBLICATION mode, so
        // concurrent first reads may each build one but a single value is kept.
        childSerializers = new kotlin.Lazy[]{null, null, null, null, null, null, null, di1.B(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ThrowableInfo.Companion.serializer()))};
    }

    public CrashReport(int seenFields, String platform, String appVersion, String osVersion, String model, Integer heapMaxMb, String thread, long at, List chain) {
        // 195 is binary 11000011, which sets bits 0, 1, 6 and 7, so platform, appVersion, at and
        // chain are required; for example, seenFields 199 also sets osVersion and leaves model,
        // heapMaxMb and thread null.
        if (195 != (seenFields & 195)) {
            SerialHelpers.throwMissingField(seenFields, 195, CrashReportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.appVersion = appVersion;
        // For an optional property whose bit is clear, the passed argument is discarded and the
        // field is set to null.
        if ((seenFields & 4) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((seenFields & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seenFields & 16) == 0) {
            this.heapMaxMb = null;
        } else {
            this.heapMaxMb = heapMaxMb;
        }
        if ((seenFields & 32) == 0) {
            this.thread = null;
        } else {
            this.thread = thread;
        }
        this.at = at;
        this.chain = chain;
    }

    public CrashReport(String appVersion, String osVersion, String model, Integer heapMaxMb, String thread, long at, ArrayList chain) {
        // Locally built reports always carry the platform string shown here, and there is no
        // optional-field mask.
        this.platform = "androidtv";
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.model = model;
        this.heapMaxMb = heapMaxMb;
        this.thread = thread;
        this.at = at;
        this.chain = chain;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashReport)) {
            return false;
        }
        CrashReport crashReport = (CrashReport) other;
        return Objects2.areEqual(this.platform, crashReport.platform) && Objects2.areEqual(this.appVersion, crashReport.appVersion) && Objects2.areEqual(this.osVersion, crashReport.osVersion) && Objects2.areEqual(this.model, crashReport.model) && Objects2.areEqual(this.heapMaxMb, crashReport.heapMaxMb) && Objects2.areEqual(this.thread, crashReport.thread) && this.at == crashReport.at && Objects2.areEqual(this.chain, crashReport.chain);
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, and a null optional field
        // adds 0; platform and chain are dereferenced without a null check, so both must be
        // non-null.
        int combineHashString = HashSteps.addStringHash(this.platform.hashCode() * 31, 31, this.appVersion);
        String os = this.osVersion;
        int hashCode = (combineHashString + (os == null ? 0 : os.hashCode())) * 31;
        String deviceModel = this.model;
        int hashCode2 = (hashCode + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        Integer heap = this.heapMaxMb;
        int hashCode3 = (hashCode2 + (heap == null ? 0 : heap.hashCode())) * 31;
        String threadName = this.thread;
        int hashLong = CommonHelpers.hashStep(Long.hashCode(this.at), (hashCode3 + (threadName != null ? threadName.hashCode() : 0)) * 31, 31);
        return this.chain.hashCode() + hashLong;
    }

    public final String toString() {
        StringBuilder sb = CommonHelpers.startBuilder("Report(platform=", this.platform, ", appVersion=", this.appVersion, ", osVersion=");
        BuilderHelpers.appendPairs(sb, this.osVersion, ", model=", this.model, ", heapMaxMb=");
        sb.append(this.heapMaxMb);
        sb.append(", thread=");
        sb.append(this.thread);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", chain=");
        sb.append(this.chain);
        sb.append(")");
        return sb.toString();
    }

    public static KSerializer<CrashReport> serializer() {
        return CrashReportSerializer.INSTANCE;
    }
}
