package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The backdrop a hero card draws while its picture has not loaded, one per HeroTone and in the
 * same order: key is the tone's brush, drawn over GradientColors.DEFAULT.
 */
public enum ContentType {
    AMBER(HeroTone.AMBER),
    TEAL(HeroTone.TEAL),
    INDIGO(HeroTone.INDIGO),
    ROSE(HeroTone.ROSE),
    SLATE(HeroTone.SLATE);

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final HeroTone tone;
    public final Brush key;

    ContentType(HeroTone tone) {
        this.tone = tone;
        this.key = GradientColors.tone(tone.argb);
    }
}
