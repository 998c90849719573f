package unnamed;

public abstract class IntCounter {

   public abstract int getCount();

   public abstract void setCount(int count);

   /**
    * Adds one through the abstract accessors, with no overflow check, so Integer.MAX_VALUE wraps
    * to Integer.MIN_VALUE.
    */
   public static final void increment(IntCounter counter) {
      counter.setCount(counter.getCount() + 1);
   }

   public abstract Object snapshot();

   /** A copy of the first getPosition() elements. */
   public abstract Object build();

   /** Grows the buffer to hold at least size elements. */
   public abstract void ensureCapacity(int size);

   /** Number of elements written so far. */
   public abstract int getPosition();
}
