/*
 * Content-based key around one j05. equals compares the ten fields of the two specs one by one.
 * hashCode folds the same fields into one value, multiplying by 31 at each step and expanding the
 * nested parts of the second field.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/**
 * Key that compares a j05 by the values of its fields.
 */
public final class StyleKey {
    public final j05 spec;

    public StyleKey(j05 spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleKey)) {
            return false;
        }
        j05 spec = this.spec;
        ze annotatedText = spec.a;
        j05 otherSpec = ((StyleKey) other).spec;
        // The && chain stops at the first field that differs. The second field goes through its c
        // method, the last through kj0.b, and the rest through Equality.O or ==.
        return Equality.O(annotatedText, otherSpec.a) && spec.b.c(otherSpec.b) && Equality.O(spec.c, otherSpec.c) && spec.d == otherSpec.d && spec.e == otherSpec.e && spec.f == otherSpec.f && Equality.O(spec.g, otherSpec.g) && spec.h == otherSpec.h && spec.i == otherSpec.i && kj0.b(spec.j, otherSpec.j);
    }

    @Override
    public final int hashCode() {
        j05 spec = this.spec;
        // The first field's hash is held back and added only after the nested style parts, so the
        // fold order differs from the order of comparison in equals.
        int textHash = spec.a.hashCode() * 31;
        d15 source = spec.b;
        vo4 spanStyle = source.a;
        long color = spanStyle.b;
        TextUnitType[] units = g15.b;
        int hash = Long.hashCode(color) * 31;
        ji1 fontWeight = spanStyle.c;
        // Each nullable part adds 0 when absent, so a missing part is hashed without a null check
        // failing.
        hash = (hash + (fontWeight != null ? fontWeight.j : 0)) * 31;
        fi1 fontStyle = spanStyle.d;
        hash = (hash + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;
        gi1 fontSynthesis = spanStyle.e;
        hash = (hash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.a) : 0)) * 31;
        gh1 fontFamily = spanStyle.f;
        hash = (hash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String featureSettings = spanStyle.g;
        hash = mq3.c((hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, spanStyle.h);
        sr baselineShift = spanStyle.i;
        hash = (hash + (baselineShift != null ? Float.hashCode(baselineShift.a) : 0)) * 31;
        a05 textGeometricTransform = spanStyle.j;
        hash = (hash + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        in2 localeList = spanStyle.k;
        hash = (hash + (localeList != null ? localeList.j.hashCode() : 0)) * 31;
        long background = spanStyle.l;
        int stable = od0.h;
        hash = mq3.c(hash, 961, background);
        // The second nested part is added before the next multiply, like the other non-null parts.
        hash = (source.b.hashCode() + hash) * 31;
        gj3 shadow = source.c;
        hash = v63.c((v63.b((hash + (shadow != null ? shadow.hashCode() : 0) + textHash) * 31, 31, spec.c) + spec.d) * 31, 31, spec.e);
        hash = mq3.b(spec.f, hash, 31);
        hash = (spec.g.hashCode() + hash) * 31;
        hash = (spec.h.hashCode() + hash) * 31;
        hash = (spec.i.hashCode() + hash) * 31;
        // The last field is added without a further multiply, which ends the chain.
        return Long.hashCode(spec.j) + hash;
    }
}
