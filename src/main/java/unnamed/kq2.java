package unnamed;

/**
 * The shared text styles under their compiled names. kq2's fields are TextStyles' in the same
 * order, named a..z, A..Z, a0..Z0, a1..: b3 is entry 209, n3 entry 221, o3 entry 222.
 */
public final class kq2 {
    public static final TypeStyle b3 = TextStyles.secondary40Alt8;
    public static final TypeStyle n3 = TextStyles.secondary40Alt10;
    public static final TypeStyle o3 = TextStyles.secondary32Lh140Alt;

    private kq2() {
    }
}
