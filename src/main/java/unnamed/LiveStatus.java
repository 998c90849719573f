/*
 * Lists three live states: failed, waiting, and no live.
 */
package unnamed;

public enum LiveStatus {
   FAILED,
   WAITING,
   NO_LIVE;

   private LiveStatus() {
   }
}
