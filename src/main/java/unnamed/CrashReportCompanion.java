package unnamed;

import kotlinx.serialization.KSerializer;

/** CrashReport's companion: hands out its serializer. */
public final class CrashReportCompanion {
    public KSerializer<CrashReport> serializer() {
        return CrashReportSerializer.INSTANCE;
    }
}
