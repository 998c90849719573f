package unnamed;

import com.google.common.collect.ImmutableList;

/** Collects values in order and finishes them into a KeyHolder (Guava's ImmutableList.Builder). */
public final class ByteSink {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public ByteSink add(Object value) {
        this.builder.add(value);
        return this;
    }

    public KeyHolder finish() {
        return new KeyHolder(this.builder.build());
    }

    /** The same as finish(). */
    public KeyHolder build() {
        return finish();
    }
}
