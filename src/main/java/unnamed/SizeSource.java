package unnamed;

/** Gives a size in dp to use when none is set; NaN stands for unspecified. */
public interface SizeSource {
    float getFallbackSize();
}
