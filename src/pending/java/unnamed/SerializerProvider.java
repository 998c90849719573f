package unnamed;

public final class SerializerProvider {
    /**
     * Returns the same ModelSerializer.INSTANCE on every call.
     */
    public final Deserializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
