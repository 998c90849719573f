package unnamed;

import androidx.media3.common.Metadata;

/**
 * The project's name for a Media3 metadata entry.
 */
public interface MetadataEntry extends Metadata.Entry {
}
