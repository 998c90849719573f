/*
 * Reads styled attributes of the parser's current XML element for a drawable-style loader and
 * records which configuration changes those values depend on. Both load methods first ask
 * XmlAttributes whether the element carries the named attribute, then read from the TypedArray by
 * index. Each call ORs the array's changing-configuration mask into configBits, so configBits
 * builds up across all calls on one loader. A color comes either straight from a color literal or
 * from an inflated resource, and a failed inflation or an absent attribute falls back to a zero
 * color.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.ui.graphics.vector.PathParser;

import org.xmlpull.v1.XmlPullParser;

public final class ComplexColorLoader {
    public int[] changingConfigs;
    /**
     * Union of the changing-configuration bits from every load call; it starts at 0 and only gains
     * bits.
     */
    public int configBits;
    public int depth;
    public final PathParser attributeSet;
    public final XmlPullParser parser;

    public ComplexColorLoader(XmlResourceParser xmlResourceParser) {
        this.parser = xmlResourceParser;
        this.configBits = 0;
        this.attributeSet = new PathParser();
    }

    public final ComplexColor loadComplexColor(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        ComplexColor complexColor = null;
        if (XmlAttributes.hasAttribute(this.parser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            // Plain color values are used directly, anything else is inflated as a resource
            if (i2 >= 28 && i2 <= 31) {
                // Types 28 through 31 are TypedValue's color-integer range (TYPE_FIRST_COLOR_INT
                // to TYPE_LAST_COLOR_INT), so data already holds the ARGB value.
                complexColor = new ComplexColor((byte) 0, typedValue.data, null);
            } else {
                Resources resources = typedArray.getResources();
                // A resource id of 0 is the default when the entry has none; an inflate failure is
                // only logged, and the method then falls through to the zero-color fallback.
                int resourceId = typedArray.getResourceId(i, 0);
                try {
                    complexColor = ComplexColor.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            }
            if (complexColor != null) {
                addChangingConfigurations(typedArray.getChangingConfigurations());
                return complexColor;
            }
        }
        // Reached when the attribute is absent or inflation produced null; the configuration bits
        // are still recorded so callers see the dependency.
        ComplexColor fallback = new ComplexColor((byte) 0, 0, null);
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return fallback;
    }

    public final float loadFloat(TypedArray typedArray, String str, int i, float f) {
        // When the attribute is absent the supplied default f is returned unchanged, and the
        // array's configuration bits are still merged.
        if (XmlAttributes.hasAttribute(this.parser, str)) {
            f = typedArray.getFloat(i, f);
        }
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return f;
    }

    public final void addChangingConfigurations(int i) {
        // OR makes duplicate masks harmless, e.g. adding 0x4 twice leaves 0x4, and adding 0
        // changes nothing.
        this.configBits = i | this.configBits;
    }
}
