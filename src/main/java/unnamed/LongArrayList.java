/*
 * Growable long buffer whose live length is position; build and snapshot both return a copy
 * trimmed to that length.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends IntCounter {

  public long[] buffer;

  public int position;

  @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

  @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and double the current length: capacity 4 asked for 5
        // becomes 8, asked for 20 becomes 20; requests within capacity leave the buffer as it is.
        long[] current = this.buffer;
        if (current.length < i) {
            int doubled = current.length * 2;
            if (i < doubled) {
                i = doubled;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

  @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final int getCount() {
        return this.position;
    }

    @Override
    public final void setCount(int count) {
        this.position = count;
    }

    @Override
    public final Object snapshot() {
        return build();
    }
}
