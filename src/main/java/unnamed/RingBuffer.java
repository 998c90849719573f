package unnamed;

/**
 * Fixed-capacity circular buffer: size elements starting at slot startIndex, wrapping at capacity.
 */
public final class RingBuffer {
    public final Object[] items;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(int capacity) {
        this.items = new Object[capacity];
        this.capacity = capacity;
    }

    /** Appends element; when full, the oldest element is dropped. */
    public final void add(Object element) {
        this.items[(this.startIndex + this.size) % this.capacity] = element;
        if (this.size == this.capacity) {
            this.startIndex = (this.startIndex + 1) % this.capacity;
        } else {
            this.size++;
        }
    }
}
