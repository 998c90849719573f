package unnamed;

public final class SlipSerializer extends JsonPrimitive {
    public static final SlipSerializer INSTANCE = new SlipSerializer();

    /**
     * Returns the shared SlipSerializerCore instance instead of creating one per call.
     */
    public final Deserializer serializer() {
        return SlipSerializerCore.INSTANCE;
    }
}
