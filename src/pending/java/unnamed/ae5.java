package unnamed;

/**
 * Single-method interface turning an AnnotatedText into a v45.
 */
public interface ae5 {
    v45 b(AnnotatedText text);
}
