/*
 * Six worker states, with ordinals 0 (ShutDown) to 5 (PendingWork).
 */
package unnamed;

public enum WorkerState {
   ShutDown,
   ShuttingDown,
   Inactive,
   InactivePendingWork,
   Idle,
   PendingWork;

}
