package unnamed;

/** Media3's Consumer (accept one value) under the name the callers use. */
public interface Consumer2<T> extends androidx.media3.common.util.Consumer<T> {
}
