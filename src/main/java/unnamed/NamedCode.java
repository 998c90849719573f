/*
 * Final BaseCode subtype that adds nothing and passes its string and byte straight to BaseCode.
 */
package unnamed;

public final class NamedCode extends BaseCode {
    public NamedCode(String str, byte b) {
        super(str, b);
    }
}
