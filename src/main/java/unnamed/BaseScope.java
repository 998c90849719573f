package unnamed;

/** The base that BaseElement extends; it adds nothing of its own. */
public abstract class BaseScope {
}
