package unnamed;

/**
 * Compose's TransitionData as the compiled code builds it: only a slide is ever given (fade, size
 * change and scale are null, and the mask leaves them and the rest at their defaults).
 */
public final class d55 {
    public final fl4 slide;

    public d55(Object fade, fl4 slide, Object changeSize, Object scale, int mask) {
        this.slide = (mask & 2) != 0 ? null : slide;
    }
}
