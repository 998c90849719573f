/*
 * Presents Coil's extension-to-MIME lookup as a read-only Map, where get is the only query that
 * works.
 */
package unnamed;

import coil3.util.MimeTypeMap;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Coil's own extension-to-MIME table (MimeTypeMap), read as a map: get(extension) asks
 * MimeTypeMap.getMimeTypeFromExtension.
 */
public final class MimeTypes {
    public static final Map byExtension = new AbstractMap<String, String>() {
        @Override
        public String get(Object extension) {
            // A key that is not a String returns null without a lookup.
            return extension instanceof String ? MimeTypeMap.INSTANCE.getMimeTypeFromExtension((String) extension) : null;
        }

        @Override
        public Set<Map.Entry<String, String>> entrySet() {
            // An empty entry set makes size() 0 and leaves containsKey, iteration and toString
            // empty, so only the overridden get reaches MimeTypeMap.
            return Collections.emptySet();
        }
    };

    private MimeTypes() {
    }
}
