package unnamed;

public final class SerializerHolder2 {
    /**
     * Every call returns the same shared SerializerInstance.
     */
    public final Deserializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
