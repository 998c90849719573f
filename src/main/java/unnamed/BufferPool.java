/*
 * Holds one of two unrelated records, chosen by kind. With kind 0 (no-argument constructor) it is
 * a synchronized pool of b6 segments, each wrapping a 65536-byte array. obtain pops a free segment
 * or makes a new one, recycle pushes a linked run of segments back, and trim drops free segments
 * beyond the target size. With kind 1 the same fields hold selection data that toString prints.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import java.util.Arrays;

public final class BufferPool {
   public int targetBytes;
   public int allocatedCount;
   public int freeCount;
   /**
    * Holds a b6[] for kind 0 and a k05 for kind 1; every method casts it to the type its mode
    * needs.
    */
   public Object pool;
   public final byte kind;
   
   public BufferPool() {
      this.kind = 0;
      this.freeCount = 0;
      this.pool = new b6[100];
   }
   
   public synchronized b6 obtain() {
      // The count covers segments handed out, so it rises on every obtain, whether the segment is
      // reused or new.
      ++this.allocatedCount;
      b6 result;
      if (this.freeCount > 0) {
         b6[] items = (b6[]) this.pool;
         final int index = --this.freeCount;
         Object item = items[index];
         ((b6[]) this.pool)[this.freeCount] = null;
         result = (b6)item;
      } else {
         b6 newItem = new b6(0, new byte[65536]);
         // Doubling keeps room for each live segment to be recycled later; with 100 slots, the
         // 101st live segment grows the array to 200.
         if (this.allocatedCount > ((b6[]) this.pool).length) {
            this.pool = Arrays.copyOf((b6[]) this.pool, ((b6[]) this.pool).length * 2);
         }
         result = newItem;
      }
      return result;
   }
   
   public Selection.AnchorInfo newSampleBuffer(final int cellSize) {
      // pool must hold a k05 here, which only the kind 1 constructor stores.
      return new Selection.AnchorInfo(AppUtils.getCursorSpan((k05) this.pool, cellSize), cellSize, 1L);
   }
   
   public int getAllocatedCount() {
      return this.allocatedCount;
   }
   
   public int getTargetBytes() {
      return this.targetBytes;
   }
   
   public synchronized int getAllocatedBytes() {
      // For example, 3 live segments give 196608 bytes.
      return this.allocatedCount * 65536;
   }
   
   public synchronized void recycle(final kv head) {
      // Walks the kv list through m, pushing each node's l segment. It stops at the end of the
      // list or at the first next node whose l is null.
      for (kv current = head; current != null; current = (kv) current.m) {
         final b6 segment = (b6) current.l;
         ((b6[]) this.pool)[this.freeCount++] = segment;
         --this.allocatedCount;
         final kv next = (kv) current.m;
         if (next != null) {
            if (next.l != null) {
               continue;
            }
         }
         break;
      }
   }
   
   public synchronized void setTargetBytes(final int bytes) {
      // Only a smaller target triggers trim; raising the target keeps the free segments that
      // already exist.
      final boolean reducing = bytes < this.targetBytes;
      this.targetBytes = bytes;
      if (reducing) {
         this.trim();
      }
   }
   
   public synchronized void trim() {
      // The free list is capped at max(0, v95.g(targetBytes, 65536) - allocatedCount).
      final int maxAllocations = Math.max(0, v95.g(this.targetBytes, 65536) - this.allocatedCount);
      if (maxAllocations >= this.freeCount) {
         return;
      }
      // Nulling the dropped slots releases their arrays for garbage collection.
      Arrays.fill((b6[]) this.pool, maxAllocations, this.freeCount, null);
      this.freeCount = maxAllocations;
   }
   
   @Override
   public String toString() {
      switch(this.kind) {
         default:
            return super.toString();
         case 1:
            final int targetBytes = this.targetBytes;
            final int allocatedCount = this.allocatedCount;
            final int freeCount = this.freeCount;
            final ResolvedTextDirection iEnd = AppUtils.getCursorSpan((k05) this.pool, targetBytes);
            final ResolvedTextDirection jEnd = AppUtils.getCursorSpan((k05) this.pool, allocatedCount);
            final StringBuilder append = new StringBuilder("SelectionInfo(id=").append((int)this.kind).append(", range=(").append(targetBytes).append("-").append(iEnd).append(",").append(allocatedCount).append("-").append(jEnd).append("), prevOffset=").append(freeCount);
            final String string = ")";
            return append.append(string).toString();
      }
   }

   public BufferPool(int targetBytes, int allocatedCount, int freeCount, k05 pool) {
      this.kind = 1;
      this.targetBytes = targetBytes;
      this.allocatedCount = allocatedCount;
      this.freeCount = freeCount;
      this.pool = pool;
   }
}
