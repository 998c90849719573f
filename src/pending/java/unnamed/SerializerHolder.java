package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the shared ObjectSerializer instance, never a new one.
     */
    public final Deserializer serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
