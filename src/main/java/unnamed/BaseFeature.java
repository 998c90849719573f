package unnamed;

/**
 * Base type of the features; a subclass with no members stands for no feature.
 */
public abstract class BaseFeature implements SectionCommand {
}
