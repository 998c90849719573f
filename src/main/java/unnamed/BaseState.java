/*
 * Abstract subclass of StateSupport that declares only a public no-argument constructor.
 */
package unnamed;

public abstract class BaseState extends StateSupport {
   public BaseState() {
   }
}
