/*
 * Abstract type that adds no members to BaseScope; subclasses inherit only BaseScope's members.
 */
package unnamed;

public abstract class BaseElement extends BaseScope {
}
