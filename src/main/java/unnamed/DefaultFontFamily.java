/*
 * Final FontFamilyBase subclass whose only behavior is a fixed text form.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default" ;
    }
}
