package unnamed;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/** androidx.core's TypedArrayUtils attribute check under the name the vector parser uses. */
public final class XmlAttributes {
    private XmlAttributes() {
    }

    /** True when the element the parser is on has an android: attribute of this name. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }
}
