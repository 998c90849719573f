/*
 * Names three states, ON, PAUSED and OFF, which carry no data or behaviour.
 */
package unnamed;

public enum PowerState {
   ON,
   PAUSED,
   OFF;
}
