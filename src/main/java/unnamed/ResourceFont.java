/*
 * Value object for a font identified by an integer resource id, a weight, a style code and
 * variation settings. equals and hashCode both cover these four fields, and toString prints the
 * style code as a name.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation;

public final class ResourceFont {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final FontVariation.Settings variation;

    public ResourceFont(int resId, FontWeight weight, int style, FontVariation.Settings variation) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variation = variation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceFont)) {
            return false;
        }
        ResourceFont otherFont = (ResourceFont) other;
        if (this.resId != otherFont.resId) {
            return false;
        }
        if (!Equality.equal(this.weight, otherFont.weight)) {
            return false;
        }
        if (this.style != otherFont.style) {
            return false;
        }
        return this.variation.equals(otherFont.variation);
    }

    @Override
    public int hashCode() {
        // Example: resId 5, weight 400 and style 0 give 5, then 555, then 17205, then 533355, and
        // finally 16534005 plus the settings hash. A null weight or variation throws
        // NullPointerException here.
        int result = resId;
        result = 31 * result + weight.weight;
        result = 31 * result + style;
        result = 31 * result + 0; // loadingStrategy 固定为 Blocking，其值为 0
        result = 31 * result + variation.getSettings().hashCode();
        return result;
    }

    @Override
    public String toString() {
        String styleStr;
        // Style 0 prints as Normal, 1 as Italic, and any other code as Invalid.
        if (style == 0) {
            styleStr = "Normal";
        } else if (style == 1) {
            styleStr = "Italic";
        } else {
            styleStr = "Invalid";
        }
        return "ResourceFont(resId=" + resId
                + ", weight=" + weight
                + ", style=" + styleStr
                + ", loadingStrategy=Blocking)";
    }
}
