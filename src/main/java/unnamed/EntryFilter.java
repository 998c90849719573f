package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Keeps the map entries whose key is a String, as XtreamUtils.limitEntries reads them. */
public final class EntryFilter implements Function1<Map.Entry, Boolean> {
    @Override
    public Boolean invoke(Map.Entry entry) {
        return entry.getKey() instanceof String;
    }
}
