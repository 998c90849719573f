package unnamed;

/**
 * Single-method interface that turns a SourceValue into a result object.
 */
public interface Converter {
    Object convert(SourceValue value);
}
