package unnamed;

import java.util.concurrent.Executor;

/**
 * One listener of an n0 future: the task, the executor it runs on, and the next listener. The
 * list is kept newest first; d marks a list that has already run (no more can be added).
 */
public final class h0 {
    public static final h0 d = new h0(null, null);

    public final Runnable a;
    public final Executor b;
    public h0 c;

    public h0(Runnable task, Executor executor) {
        this.a = task;
        this.b = executor;
    }
}
