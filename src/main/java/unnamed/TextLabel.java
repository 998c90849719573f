package unnamed;

import androidx.media3.common.Metadata;

/**
 * Base for objects identified by a fixed label, which is also their string form.
 */
public abstract class TextLabel implements Metadata.Entry {
    /**
     * Fixed at construction and returned as is by toString.
     */
    public final String label;

    public TextLabel(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return label;
    }
}
