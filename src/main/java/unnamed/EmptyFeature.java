/*
 * Declares a BaseFeature subclass that adds no fields or behavior.
 */
package unnamed;

public final class EmptyFeature extends BaseFeature {}
