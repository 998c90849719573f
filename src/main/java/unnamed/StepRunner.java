package unnamed;

/** The owner of the suspend functions run (a Runner) and process (a SyncOwner). */
public interface StepRunner extends Runner, SyncOwner {
}
