/*
 * Wraps a Timeline and rewrites uids on the way out and on the way back in. getUidOfPeriod, and
 * getPeriod when ids are requested, replace replacementUid with the placeholder. getIndexOfPeriod
 * turns the placeholder back into replacementUid before delegating, so a uid read from this
 * timeline can be looked up again. getWindow rewrites only the window uid.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import java.util.Objects;

/**
 * Reports replacementUid as the shared PLACEHOLDER_UID and maps it back on lookup. A window whose
 * uid equals fixedUid gets Timeline.Window.SINGLE_WINDOW_UID instead.
 */
public final class us2 extends ForwardingTimeline {
   // Stands in for the uid that the wrapped timeline reports as replacementUid.
   public static final Object PLACEHOLDER_UID = new Object();
   public final Object fixedUid;
   public final Object replacementUid;

   public us2(Timeline timeline, Object fixedUid, Object replacementUid) {
      super(timeline);
      this.fixedUid = fixedUid;
      this.replacementUid = replacementUid;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      Object resolved = uid;
      // An identity test is enough, because the placeholder is one unique object.
      if (PLACEHOLDER_UID == uid) {
         Object replacement = this.replacementUid;
         resolved = uid;
         // With no replacementUid, the placeholder is passed to the wrapped timeline unchanged.
         if (replacement != null) {
            resolved = replacement;
         }
      }

      return timeline.getIndexOfPeriod(resolved);
   }

   @Override
   public final Timeline.Period getPeriod(int index, Timeline.Period period, boolean setIds) {
      timeline.getPeriod(index, period, setIds);
      // When setIds is false the uid is left as the wrapped timeline set it.
      if (Objects.equals(period.uid, this.replacementUid) && setIds) {
         period.uid = PLACEHOLDER_UID;
      }

      return period;
   }

   @Override
   public final Object getUidOfPeriod(int index) {
      Object uid = timeline.getUidOfPeriod(index);
      // Objects.equals also matches when both values are null, so a null uid becomes the
      // placeholder when replacementUid is null.
      if (Objects.equals(uid, this.replacementUid)) {
         uid = PLACEHOLDER_UID;
      }

      return uid;
   }

   @Override
   public final Timeline.Window getWindow(int index, Timeline.Window window, long positionProjection) {
      timeline.getWindow(index, window, positionProjection);
      if (Objects.equals(window.uid, this.fixedUid)) {
         window.uid = Timeline.Window.SINGLE_WINDOW_UID;
      }

      return window;
   }
}
