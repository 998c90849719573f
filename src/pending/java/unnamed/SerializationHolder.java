package unnamed;

public final class SerializationHolder {
    /**
     * Always returns the shared VodSerializer instance.
     */
    public final Deserializer serializer() {
        return VodSerializer.INSTANCE;
    }
}
