package unnamed;

/**
 * A task run once on a worker thread (a Runnable), as OkHttp's cancel tasks extend it.
 */
public abstract class BaseTask implements Runnable {
}
