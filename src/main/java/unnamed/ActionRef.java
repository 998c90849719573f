package unnamed;

/** A bound reference to an action of the guide's view model, run as a click (Callback0). */
public interface ActionRef extends Callback0 {
}
