package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tones a hero card without a picture is tinted in. ContentCard picks one from a hash of the
 * channel name (or title), so an item keeps its tone; ContentType holds the brush of each.
 */
public enum HeroTone {
    AMBER(0xFFB8862BL),
    TEAL(0xFF2B8C8CL),
    INDIGO(0xFF4B4FB8L),
    ROSE(0xFFB04A6BL),
    SLATE(0xFF4F6478L);

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The tone as a 0xAARRGGBB colour. */
    public final long argb;

    HeroTone(long argb) {
        this.argb = argb;
    }
}
