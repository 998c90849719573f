/*
 * Holds shared default constants: a priority byte, a sans-serif family with medium weight, five
 * float sizes from 1 to 24, and three longs built by MessagesFragment helpers. getDefaultHeight
 * returns the 24.0f height.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class DefaultValues {
  public static final byte defaultPriority = 5;
  public static final FontFamily defaultStyle = FontFamily.Companion.getSansSerif();
  public static final float defaultWidth = 12.0f;
  public static final float defaultHeight = 24.0f;
  public static final float defaultPadding = 8.0f;
  public static final float defaultWeight = 1.0f;
  /**
   * The long constants are computed once at class load, and their layout is whatever those helpers
   * produce.
   */
  public static final long defaultDuration = MessagesFragment.fromInt(14);
  public static final FontWeight defaultEasing = FontWeight.Companion.getMedium();
  public static final long defaultDelay = MessagesFragment.fromInt(20);
  public static final long defaultThreshold = MessagesFragment.pack(0.1f, 4294967296L);
  public static final float defaultSpacing = 8.0f;

  public static float getDefaultHeight() {
    return defaultHeight;
  }
}
