package unnamed;

public final class PrimitiveTypeDescriptor extends JsonTreeInput {
    public final TreeElement primitiveType;

    /**
     * primitivePath is null-checked before the super call.
     */
    public PrimitiveTypeDescriptor(KSerializer2 cls, TreeElement primitivePath, String knownName) {
        primitivePath.getClass();
        super(cls, knownName);
        this.primitiveType = primitivePath;
        // "primitive" is the only tag this input ever offers.
        tags.add("primitive");
    }

    @Override
    public final TreeElement getTypeForTag(String tag) {
        tag.getClass();
        // Any other tag fails.
        if (tag == "primitive") {
            return primitiveType;
        } else {
            BaseInterface.fail("This input can only handle primitives with 'primitive' tag");
            return null;
        }
    }

    @Override
    public final TreeElement getPrimitiveType() {
        return primitiveType;
    }

    @Override
    public final int indexOf(final ElementDescriptor name) {
        // Every descriptor maps to index 0 after its null check.
        name.getClass();
        return 0;
    }

    public PrimitiveTypeDescriptor(KSerializer2 cls, TreeElement primitivePath) {
        this(cls, primitivePath, null);
    }
}
