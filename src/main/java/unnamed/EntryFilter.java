package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A map-entry predicate picked by kind. Kind 12 (XtreamUtils.limitEntries) keeps the entries
 * whose key is a String; any other kind keeps every entry.
 */
public final class EntryFilter implements Function1<Map.Entry, Boolean> {
    public final byte kind;

    public EntryFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Map.Entry entry) {
        if (kind == 12) {
            return entry.getKey() instanceof String;
        }
        return true;
    }
}
