package unnamed;

public final class DefaultFactory implements InsetFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    /**
     * The flag is ignored; every call returns a new TextFieldColors(1.0f, true).
     */
    @Override // unnamed.InsetFactory
    public final Inset create(boolean z) {
        return new TextFieldColors(1.0f, true);
    }
}
