/*
 * A Runnable base carrying a mutable duration and an animate flag for subclasses.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public boolean animate;
    public long duration;

    public TimedTask(long duration, boolean animate) {
        this.duration = duration;
        this.animate = animate;
    }
}
