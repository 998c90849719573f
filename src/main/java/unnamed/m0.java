package unnamed;

/**
 * One thread blocked in n0.get: a its thread (null once released), b the next waiter. c marks
 * a stack that has been released for good.
 */
public final class m0 {
    public static final m0 c = new m0(false);

    public volatile Thread a;
    public volatile m0 b;

    public m0(boolean current) {
        if (current) {
            MediaUtils helper = n0.HELPER;
            helper.setOwnerThread(this, Thread.currentThread());
        }
    }

    public m0() {
        this(true);
    }

    void unlink() {
        a = null;
    }
}
