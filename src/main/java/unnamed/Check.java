/*
 * Declares one enabled query plus a shared companion instance.
 */
package unnamed;

public interface Check {
   CheckCompanion Companion = new CheckCompanion();

   boolean isEnabled();
}
