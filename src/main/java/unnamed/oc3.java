package unnamed;

/**
 * The owner of SuspendTask3's kind 0 block: the match it selects once the pending one is cleared,
 * held in a.
 */
public final class oc3 {
    public final Object a;

    public oc3(Object a) {
        this.a = a;
    }
}
