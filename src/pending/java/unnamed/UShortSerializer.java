package unnamed;

public final class UShortSerializer implements ValueSerializer {

    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final MethodSignature CLASS_ID = DescriptorFactory.createInline(ShortCodec.INSTANCE, "kotlin.UShort");

    @Override
    public final Object read(ValueDecoder decoder) {
        // Read through the inline descriptor, so a UShort is stored as a plain short.
        UShortBox s75 = new UShortBox(decoder.decodeInline(CLASS_ID).decodeShort());
        return s75;
    }

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        UShortBox s75 = (UShortBox) value;
        // Mirrors read: the raw short inside the box is written back.
        encoder.encodeInline(CLASS_ID).encodeShort(s75.data);
    }

    @Override
    public final ElementDescriptor getClassId() {
        return CLASS_ID;
    }

}
