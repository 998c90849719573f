package unnamed;

import androidx.media3.common.Format;

/**
 * Media3's Format.Builder for callers that set its fields directly; build() hands them on.
 */
public final class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;

    public Format build() {
        return new Format.Builder()
                .setContainerMimeType(containerMimeType)
                .setSampleMimeType(sampleMimeType)
                .build();
    }
}
