package unnamed;

public abstract class PlaylistDefaults implements SheetDefaults {

    /**
     * Composition local whose default comes from DefaultsFactory(0).
     */
    public static final LocalHolder defaultScope = Flows.createLocal(new DefaultsFactory(0));
}
