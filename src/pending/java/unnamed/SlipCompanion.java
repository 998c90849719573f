package unnamed;

public final class SlipCompanion {
    /**
     * Returns the shared SlipSerializerImpl instance instead of creating one per call.
     */
    public final Deserializer serializer() {
        return SlipSerializerImpl.INSTANCE;
    }
}
