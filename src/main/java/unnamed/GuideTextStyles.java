/*
 * Holds one constant per text role of the guide screen, each bound once, when the class loads, to
 * a style field of TextStyles. Screens read these fields instead of picking TextStyles entries
 * themselves, so a role's look is changed here in one place. There is no state beyond these final
 * references and no call order.
 */
package unnamed;

/** The guide screen's text styles by role, each one of TextStyles' styles. */
public final class GuideTextStyles {
    public static final TypeStyle channelNumber = TextStyles.tertiary40Spaced12Lh135;
    public static final TypeStyle channelName = TextStyles.secondary44Demi;
    public static final TypeStyle dayTab = TextStyles.tertiary36Spaced16;
    public static final TypeStyle dayTabSelected = TextStyles.tertiary36Spaced16Alt;
    /**
     * Reads the same TextStyles field as pickerHeading, so these two roles share one style; to
     * give one of them a different look, change only that line.
     */
    public static final TypeStyle detailNumber = TextStyles.primary64LightTight020Lh115;
    public static final TypeStyle detailChannel = TextStyles.secondary44Lh140;
    public static final TypeStyle detailTitle = TextStyles.primary88LightTight020Lh115;
    public static final TypeStyle statusBadge = TextStyles.tertiary32Spaced12;
    public static final TypeStyle detailTime = TextStyles.secondary40;
    public static final TypeStyle detailMeta = TextStyles.secondary40Alt;
    public static final TypeStyle detailDescription = TextStyles.secondary44Lh145;
    public static final TypeStyle hint = TextStyles.tertiary36Spaced10;
    public static final TypeStyle logoInitials = TextStyles.primary40;
    public static final TypeStyle pickerHeading = TextStyles.primary64LightTight020Lh115;
    public static final TypeStyle blockTitle = TextStyles.secondary40DemiSpaced16;
    public static final TypeStyle blockTime = TextStyles.tertiary32Spaced10;
    public static final TypeStyle rulerTick = TextStyles.tertiary32Spaced14;
    public static final TypeStyle statusTitle = TextStyles.secondary48Demi;
    public static final TypeStyle statusDetail = TextStyles.secondary40Lh140;

    /**
     * Private so the class is only a holder of constants and is never instantiated.
     */
    private GuideTextStyles() {
    }
}
