/*
 * Supplier that builds an updated ChannelPrefs, hands it to action and returns Unit. With clearAll
 * set, it delegates to ThemeTokens.toggleName. Otherwise a non-empty value is toggled in
 * hiddenGroups, and a null or empty value passes the prefs on unchanged.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListFilterAction implements ValueSupplier3 {
   public final SuspendFunction action;
   public final boolean clearAll;
   public final ChannelPrefs filter;
   public final String value;

   public ListFilterAction(SuspendFunction action, boolean clearAll, ChannelPrefs list, String str) {
      this.action = action;
      this.clearAll = clearAll;
      this.filter = list;
      this.value = str;
   }

   @Override
   public final Object get() {
      boolean clearAll = this.clearAll;
      ChannelPrefs filter = this.filter;
      String value = this.value;
      if (clearAll) {
         filter = ThemeTokens.toggleName(filter, value);
      } else if (value != null && value.length() != 0) {
         List hidden = filter.hiddenGroups;
         List updated;
         // Toggles the value: removes every match if present, appends it otherwise.
         if (hidden.contains(value)) {
            // For example, hidden [a, b, a] with value a yields [b], while value c yields [a, b,
            // a, c].
            updated = new ArrayList();
            Iterator iterator = hidden.iterator();

            while (iterator.hasNext()) {
               Object item = iterator.next();
               if (!Equality.equal((String)item, value)) {
                  updated.add(item);
               }
            }
         } else {
            updated = CollectionUtils.plus(hidden, value);
         }

         filter = ChannelPrefs.copy(filter, null, updated, null, null, null, null, 251);
      }

      // action is invoked on every call, even when the prefs were not changed.
      this.action.invoke(filter);
      return Unit.INSTANCE;
   }
}
