/*
 * Answers seek queries from arrays of times and positions held in two SparseArrays under one
 * shared index. A query uses the arrays stored at that index, or the first stored pair when either
 * is missing, and returns one point as both the before and after point. Seeking is always allowed
 * and the duration is fixed at construction.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SparseSeekMap implements SeekIndex {
   public final SparseArray timesUs;
   public final SparseArray positions;
   public final long durationUs;
   public final long defaultPosition;
   public final int index;

   public SparseSeekMap(SparseArray timesUs, SparseArray positions, long durationUs, long defaultPosition, int index) {
      this.timesUs = timesUs;
      this.positions = positions;
      this.durationUs = durationUs;
      this.defaultPosition = defaultPosition;
      this.index = index;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      long[] times = (long[]) this.timesUs.get(this.index);
      long[] offsets = (long[]) this.positions.get(this.index);
      if (times == null || offsets == null) {
         times = (long[]) this.timesUs.get(this.index);
         offsets = (long[]) this.positions.get(this.index);
         if (times == null || offsets == null) {
            // The fallback takes the entries at position zero in key order.
            times = (long[]) this.timesUs.valueAt(0);
            offsets = (long[]) this.positions.valueAt(0);
         }
      }

      SeekPoints points;
      // An empty times array or a time before the first entry gives time zero at defaultPosition;
      // for example times {100, 200} with timeUs 50 yields (0, defaultPosition).
      if (times.length != 0 && timeUs >= times[0]) {
         int found = v95.f(times, timeUs, true);
         long time = times[found];
         long position = offsets[found];
         SeekPoint point = new SeekPoint(time, position);
         points = new SeekPoints(point, point);
      } else {
         SeekPoint start = new SeekPoint(0L, this.defaultPosition);
         points = new SeekPoints(start, start);
      }

      return points;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
