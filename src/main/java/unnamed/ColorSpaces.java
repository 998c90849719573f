/*
 * Builds one ColorSpaceHolder per named Compose colour space and keeps each as a constant. Each
 * holder copies its space's name and model, and for RGB spaces also its white point, transfer
 * parameters, primaries and range.
 */
package unnamed;

/**
 * Compose's named colour spaces as ColorSpaceHolders, one instance each, for
 * AppUtils.createColorBitmap to match to Android's. Compose 1.7 has no BT.2020 HLG and PQ spaces:
 * their holders are distinct and match only themselves.
 */
public final class ColorSpaces {
    /**
     * Compose's ColorSpaces singleton, written with its full name because it shares this class's
     * simple name; every holder below reads its space from it.
     */
    private static final androidx.compose.ui.graphics.colorspace.ColorSpaces C = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE;

    /**
     * These run in declaration order when the class is initialised, so each constructor calls into
     * Compose then. Non-RGB spaces such as CIE_LAB and CIE_XYZ get null RGB fields.
     */
    public static final ColorSpaceHolder SRGB = new ColorSpaceHolder(C.getSrgb());
    public static final ColorSpaceHolder ACES = new ColorSpaceHolder(C.getAces());
    public static final ColorSpaceHolder ACESCG = new ColorSpaceHolder(C.getAcescg());
    public static final ColorSpaceHolder ADOBE_RGB = new ColorSpaceHolder(C.getAdobeRgb());
    public static final ColorSpaceHolder BT2020 = new ColorSpaceHolder(C.getBt2020());
    public static final ColorSpaceHolder BT709 = new ColorSpaceHolder(C.getBt709());
    public static final ColorSpaceHolder CIE_LAB = new ColorSpaceHolder(C.getCieLab());
    public static final ColorSpaceHolder CIE_XYZ = new ColorSpaceHolder(C.getCieXyz());
    public static final ColorSpaceHolder DCI_P3 = new ColorSpaceHolder(C.getDciP3());
    public static final ColorSpaceHolder DISPLAY_P3 = new ColorSpaceHolder(C.getDisplayP3());
    public static final ColorSpaceHolder EXTENDED_SRGB = new ColorSpaceHolder(C.getExtendedSrgb());
    public static final ColorSpaceHolder LINEAR_EXTENDED_SRGB = new ColorSpaceHolder(C.getLinearExtendedSrgb());
    public static final ColorSpaceHolder LINEAR_SRGB = new ColorSpaceHolder(C.getLinearSrgb());
    public static final ColorSpaceHolder NTSC_1953 = new ColorSpaceHolder(C.getNtsc1953());
    public static final ColorSpaceHolder PRO_PHOTO_RGB = new ColorSpaceHolder(C.getProPhotoRgb());
    public static final ColorSpaceHolder SMPTE_C = new ColorSpaceHolder(C.getSmpteC());
    /**
     * Wraps the same Bt2020 space as BT2020, so its fields equal BT2020's, but it is a separate
     * object.
     */
    public static final ColorSpaceHolder BT2020_HLG = new ColorSpaceHolder(C.getBt2020());
    public static final ColorSpaceHolder BT2020_PQ = new ColorSpaceHolder(C.getBt2020());
    public static final ColorSpaceHolder OK_LAB = new ColorSpaceHolder(C.getOklab());

    /**
     * Private, so the class is never instantiated; only its constants are used.
     */
    private ColorSpaces() {
    }
}
