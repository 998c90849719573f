package unnamed;

/**
 * Serializes boxed Character values through the char primitives, under the descriptor name
 * "kotlin.Char".
 */
public final class CharSerializer implements Serializer2 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeChar(((Character) value).charValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
