/*
 * Iterates a RingBuffer once, starting at startIndex, yielding size items and wrapping the index
 * to 0 at capacity. The count and start are captured at construction, but the items array is read
 * live on each step.
 */
package unnamed;

public final class RingBufferIterator extends StatefulIterator {
   public final RingBuffer buffer;
   public int remaining;
   public int index;

   public RingBufferIterator(RingBuffer buffer) {
      this.buffer = buffer;
      this.remaining = buffer.size;
      this.index = buffer.startIndex;
   }

   // state 2 marks the end of iteration, state 1 a ready next value
   @Override
   public final void computeNext() {
      if (this.remaining == 0) {
         this.state = 2;
      } else {
         Object[] items = this.buffer.items;
         int current = this.index;
         this.nextValue = items[current];
         this.state = 1;
         // Example: capacity 4, start 3 and size 2 visit slot 3 and then slot 0.
         this.index = (current + 1) % this.buffer.capacity;
         --this.remaining;
      }

   }
}
