package unnamed;

import kotlin.Unit;

/** The banner's dismiss (kind 4): the banner forgets the key last chosen on it. */
public final class FooterAction implements ValueSupplier3 {
    private final ForecastRepository banner;
    public final byte kind;

    public FooterAction(ForecastRepository banner, byte kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        banner.lastKey = null;
        return Unit.INSTANCE;
    }
}
