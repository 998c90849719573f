/*
 * Adds a style id and a set of annotations to ComparableItem. The short constructor fills in fixed
 * defaults for a cue that has only a range, a name and two keys.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.List;

public final class StyledCue extends ComparableItem {
   public final String styleId;
   public final KeyHolder annotations;

   public StyledCue(String name, StyledCue parent, String styleId, long start, int index, long offset, DrmInitData extras, String primaryKey, String secondaryKey, long rangeOffset, long rangeLength, boolean flagged, List items) {
      super(name, parent, start, index, offset, extras, primaryKey, secondaryKey, rangeOffset, rangeLength, flagged);
      this.styleId = styleId;
      // The annotations come from passing the given items to KeyHolder.k.
      this.annotations = KeyHolder.k(items);
   }

   public StyledCue(long rangeOffset, long rangeLength, String name, String primaryKey, String secondaryKey) {
      // Defaults to no parent, an empty styleId, start 0, index -1, offset Long.MIN_VALUE + 1,
      // unflagged, and annotations built from EmptyImmutableList.INSTANCE.
      this(name, null, "", 0L, -1, -9223372036854775807L, null, primaryKey, secondaryKey, rangeOffset, rangeLength, false, EmptyImmutableList.INSTANCE);
   }

}
