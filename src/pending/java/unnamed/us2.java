package unnamed;

import java.util.Objects;

/**
 * Reports replacementUid as the shared PLACEHOLDER_UID and maps it back on lookup. A window whose
 * uid equals fixedUid gets a25.p instead.
 */
public final class us2 extends ui1 {
   // Stands in for the uid that the wrapped timeline reports as replacementUid.
   public static final Object PLACEHOLDER_UID = new Object();
   public final Object fixedUid;
   public final Object replacementUid;

   public us2(b25 timeline, Object fixedUid, Object replacementUid) {
      super(timeline);
      this.fixedUid = fixedUid;
      this.replacementUid = replacementUid;
   }

   @Override
   public final int b(Object uid) {
      Object resolved = uid;
      // Identity check, so only the placeholder object itself is translated. With a null
      // replacementUid the placeholder is looked up unchanged.
      if (PLACEHOLDER_UID == uid) {
         Object replacement = this.replacementUid;
         resolved = uid;
         if (replacement != null) {
            resolved = replacement;
         }
      }

      return b.b(resolved);
   }

   @Override
   public final z15 f(int index, z15 period, boolean setIds) {
      b.f(index, period, setIds);
      // The uid is rewritten only when setIds is true.
      if (Objects.equals(period.b, this.replacementUid) && setIds) {
         period.b = PLACEHOLDER_UID;
      }

      return period;
   }

   @Override
   public final Object l(int index) {
      Object uid = b.l(index);
      if (Objects.equals(uid, this.replacementUid)) {
         uid = PLACEHOLDER_UID;
      }

      return uid;
   }

   @Override
   public final a25 n(int index, a25 window, long positionProjection) {
      b.n(index, window, positionProjection);
      if (Objects.equals(window.a, this.fixedUid)) {
         window.a = a25.p;
      }

      return window;
   }
}
