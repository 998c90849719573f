package unnamed;

/** Maps a value, with a second value and the total it lies in, to a new value. */
public interface SampleRange {
    float transform(float value, float other, float total);
}
