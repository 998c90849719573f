/*
 * Two bar kinds, each pairing a one-byte code with a text style.
 */
package unnamed;

public enum BarType {
    BAR(102, TextStyles.barStyle),
    MENU(72, TextStyles.menuStyle);

    public final byte code;
    public final TypeStyle icon;
    BarType(int code, TypeStyle icon) { this.code = (byte) code; this.icon = icon; }
}
