package unnamed;

// Shared text styles. Arguments: font, size, weight (null for the default),
// letter spacing, line height (null for the default) and a flags value.
public abstract class TextStyles {
    /**
     * Every field is a blank static final, so the static block below must assign each one exactly
     * once. Adding a field without its assignment, or assigning one twice, fails to compile. Names
     * spell out the arguments in order: font, size, the weight when one is passed, then the
     * spacing and line height parts. Tight marks negative spacing in thousandths, Spaced marks
     * positive spacing in hundredths, and Lh marks line height in hundredths. For example,
     * primary154LightTight025Lh135 is size 154, Light, -0.025 spacing and 1.35 line height, and
     * tertiary44Spaced32Lh135 has 0.32 spacing. A name with no weight, spacing or Lh part passes
     * null, 0.0F or null for it; LhScaled marks a computed line height. Alt, Alt2 and so on only
     * keep names unique and say nothing about how the arguments differ. When an argument changes,
     * change the name with it, since callers choose styles by name. The class is abstract, so it
     * cannot be instantiated directly; it only holds these constants.
     */
    public static final TextStyle primary346LightLh100;
    public static final TextStyle primary154LightTight025Lh135;
    public static final TextStyle tertiary44Spaced32Lh135;
    public static final TextStyle tertiary48Spaced20Lh135;
    public static final TextStyle tertiary48Lh135;
    public static final TextStyle secondary48Lh145;
    public static final TextStyle tertiary40Lh150;
    public static final TextStyle primary200LightLh100;
    public static final TextStyle primary104LightTight020Lh115;
    public static final TextStyle primary52Lh135;
    public static final TextStyle tertiary40Spaced08Lh135;
    public static final TextStyle secondary44Lh140;
    public static final TextStyle secondary44Standard;
    public static final TextStyle secondary44Demi;
    public static final TextStyle tertiary46Spaced22Lh135;
    public static final TextStyle primary128LightTight030Lh100;
    public static final TextStyle primary48LightLh140;
    public static final TextStyle secondary60Lh135;
    public static final TextStyle tertiary48DemiLh135;
    public static final TextStyle secondary44Lh140Alt;
    public static final TextStyle tertiary40Lh140;
    public static final TextStyle tertiary44Spaced22Lh135;
    public static final TextStyle tertiary40Spaced12Lh135;
    public static final TextStyle tertiary40Lh150Alt;
    public static final TextStyle tertiary40Spaced05Lh135;
    public static final TextStyle tertiary40Lh135;
    public static final TextStyle secondary36Lh135;
    public static final TextStyle secondary32Lh140;
    public static final TextStyle primary88LightTight020Lh115;
    public static final TextStyle secondary44Lh140Alt2;
    public static final TextStyle secondary44Lh140Alt3;
    public static final TextStyle secondary44Lh140Alt4;
    public static final TextStyle secondary60LhScaled;
    public static final TextStyle tertiary44Spaced22Lh130;
    public static final TextStyle primary64LightTight020Lh115;
    public static final TextStyle secondary72DemiTight010;
    public static final TextStyle secondary44DemiSpaced18;
    public static final TextStyle secondary168DemiTight020Lh104;
    public static final TextStyle secondary60;
    public static final TextStyle secondary52Lh125;
    public static final TextStyle secondary40DemiSpaced16;
    public static final TextStyle tertiary88StandardSpaced08;
    public static final TextStyle secondary48;
    public static final TextStyle secondary56;
    public static final TextStyle tertiary44Standard;
    public static final TextStyle secondary40;
    public static final TextStyle tertiary36Spaced16Lh120;
    public static final TextStyle secondary40Alt;
    public static final TextStyle primary96Lh100;
    public static final TextStyle primary60;
    public static final TextStyle primary76Tight010;
    public static final TextStyle tertiary32Spaced12;
    public static final TextStyle tertiary34Spaced28;
    public static final TextStyle primary192Tight035Lh095;
    public static final TextStyle tertiary34Spaced10;
    public static final TextStyle primary48Lh140;
    public static final TextStyle tertiary32Spaced10;
    public static final TextStyle tertiary32Spaced12Alt;
    public static final TextStyle primary104Tight020Lh115;
    public static final TextStyle primary58;
    public static final TextStyle tertiary32Spaced14;
    public static final TextStyle secondary52;
    public static final TextStyle secondary44Lh140Alt5;
    public static final TextStyle secondary36Lh140;
    public static final TextStyle tertiary32Spaced08;
    public static final TextStyle primary152LightTight020;
    public static final TextStyle secondary34DemiLh130;
    public static final TextStyle tertiary32Spaced14Alt;
    public static final TextStyle secondary34Lh130;
    public static final TextStyle tertiary40Spaced18;
    public static final TextStyle secondary52Alt;
    public static final TextStyle tertiary36Spaced08;
    public static final TextStyle primary112Tight035Lh105;
    public static final TextStyle primary40Lh135;
    public static final TextStyle tertiary40Spaced22;
    public static final TextStyle primary112Lh115;
    public static final TextStyle secondary48Alt;
    public static final TextStyle secondary36Lh120;
    public static final TextStyle secondary50Lh145;
    public static final TextStyle secondary40Lh140;
    public static final TextStyle secondary44DemiAlt;
    public static final TextStyle secondary40Alt2;
    public static final TextStyle primary58Alt;
    public static final TextStyle secondary40Alt3;
    public static final TextStyle secondary48Alt2;
    public static final TextStyle secondary48Demi;
    public static final TextStyle secondary40Alt4;
    public static final TextStyle primary120Light;
    public static final TextStyle tertiary36;
    public static final TextStyle secondary44DemiLh130;
    public static final TextStyle secondary38;
    public static final TextStyle secondary48Alt3;
    public static final TextStyle tertiary38;
    public static final TextStyle secondary44DemiAlt2;
    public static final TextStyle tertiary36Spaced10;
    public static final TextStyle tertiary44;
    public static final TextStyle primary56;
    public static final TextStyle secondary50Demi;
    public static final TextStyle secondary40Alt5;
    public static final TextStyle secondary42;
    public static final TextStyle secondary44Lh145;
    public static final TextStyle tertiary36Spaced10Alt;
    public static final TextStyle secondary96Lh100;
    public static final TextStyle secondary52Demi;
    public static final TextStyle secondary44Lh140Alt6;
    public static final TextStyle tertiary40;
    public static final TextStyle secondary44;
    public static final TextStyle primary88StandardLh110;
    public static final TextStyle secondary44Alt;
    public static final TextStyle secondary44Lh145Alt;
    public static final TextStyle tertiary36Spaced16;
    public static final TextStyle tertiary44Alt;
    public static final TextStyle secondary44Alt2;
    public static final TextStyle tertiary36Spaced04;
    public static final TextStyle tertiary160Lh110;
    public static final TextStyle tertiary108Tight020Lh100;
    public static final TextStyle primary64Bold;
    public static final TextStyle secondary60Demi;
    public static final TextStyle secondary42Alt;
    public static final TextStyle tertiary36Spaced06;
    public static final TextStyle primary100StandardLh104;
    public static final TextStyle tertiary42;
    public static final TextStyle secondary46;
    public static final TextStyle secondary44Alt3;
    public static final TextStyle secondary50DemiAlt;
    public static final TextStyle secondary42Alt2;
    public static final TextStyle secondary38Alt;
    public static final TextStyle secondary38Demi;
    public static final TextStyle tertiary42Alt;
    public static final TextStyle secondary46Demi;
    public static final TextStyle secondary38Alt2;
    public static final TextStyle tertiary36Spaced06Alt;
    public static final TextStyle secondary38Alt3;
    public static final TextStyle secondary42Lh145;
    public static final TextStyle secondary44Alt4;
    public static final TextStyle tertiary40Alt;
    public static final TextStyle primary40;
    public static final TextStyle primary88StandardLh110Alt;
    public static final TextStyle secondary44Alt5;
    public static final TextStyle tertiary44Alt2;
    public static final TextStyle secondary38BoldSpaced06;
    public static final TextStyle secondary44Lh140Alt7;
    public static final TextStyle tertiary36Spaced04Alt;
    public static final TextStyle secondary36;
    public static final TextStyle secondary36Demi;
    public static final TextStyle tertiary36Alt;
    public static final TextStyle tertiary36Spaced08Alt;
    public static final TextStyle secondary36Alt;
    public static final TextStyle tertiary36Alt2;
    public static final TextStyle tertiary36Spaced04Alt2;
    public static final TextStyle secondary36Alt2;
    public static final TextStyle secondary40Alt6;
    public static final TextStyle tertiary32;
    public static final TextStyle tertiary40Spaced22Alt;
    public static final TextStyle tertiary44Spaced05;
    public static final TextStyle tertiary32Spaced08Alt;
    public static final TextStyle primary76Light;
    public static final TextStyle tertiary40Spaced12;
    public static final TextStyle secondary44Lh120;
    public static final TextStyle tertiary40Spaced10;
    public static final TextStyle secondary40Lh120;
    public static final TextStyle primary104;
    public static final TextStyle tertiary40Spaced10Alt;
    public static final TextStyle secondary48Lh140;
    public static final TextStyle secondary56Lh100;
    public static final TextStyle secondary38Lh100;
    public static final TextStyle tertiary30Spaced18;
    public static final TextStyle secondary40Alt7;
    public static final TextStyle tertiary28Spaced16;
    public static final TextStyle secondary44Alt6;
    public static final TextStyle tertiary40Spaced20;
    public static final TextStyle primary52;
    public static final TextStyle primary68StandardTight020;
    public static final TextStyle tertiary36Spaced22;
    public static final TextStyle secondary44StandardAlt;
    public static final TextStyle tertiary34Spaced22;
    public static final TextStyle primary104Tight025;
    public static final TextStyle tertiary34Spaced20;
    public static final TextStyle primary68StandardLh110;
    public static final TextStyle tertiary36Spaced06Alt2;
    public static final TextStyle tertiary36Spaced16Alt;
    public static final TextStyle tertiary38Alt;
    public static final TextStyle tertiary44Spaced22;
    public static final TextStyle primary74;
    public static final TextStyle secondary52Lh140;
    public static final TextStyle tertiary46;
    public static final TextStyle tertiary40Spaced20Alt;
    public static final TextStyle primary72LightTight020;
    public static final TextStyle secondary48Lh145Alt;
    public static final TextStyle tertiary32Alt;
    public static final TextStyle primary60Alt;
    public static final TextStyle tertiary42Spaced18;
    public static final TextStyle tertiary44Spaced14;
    public static final TextStyle tertiary44Alt3;
    public static final TextStyle tertiary32Spaced16;
    public static final TextStyle tertiary32Spaced14Alt2;
    public static final TextStyle tertiary40Spaced22Alt2;
    public static final TextStyle primary76StandardTight020Lh110;
    public static final TextStyle secondary48Lh100;
    public static final TextStyle secondary68Lh100;
    public static final TextStyle primary52Lh100;
    public static final TextStyle tertiary46Lh100;
    public static final TextStyle tertiary40Spaced18Alt;
    public static final TextStyle secondary48Alt4;
    public static final TextStyle tertiary32Spaced20;
    public static final TextStyle secondary34Lh140;
    public static final TextStyle tertiary36Spaced10Alt2;
    public static final TextStyle tertiary120Spaced08Lh100;
    public static final TextStyle primary76LightLh115;
    public static final TextStyle secondary40Alt8;
    public static final TextStyle tertiary34Spaced10Lh145;
    public static final TextStyle secondary36Lh150;
    public static final TextStyle tertiary36Spaced18;
    public static final TextStyle secondary40Alt9;
    public static final TextStyle secondary48DemiLh125;
    public static final TextStyle tertiary32Spaced14Lh125;
    public static final TextStyle tertiary32Spaced16Lh125;
    public static final TextStyle tertiary34Spaced08;
    public static final TextStyle tertiary32Spaced10Alt;
    public static final TextStyle tertiary32Spaced16Alt;
    public static final TextStyle secondary38Alt4;
    public static final TextStyle secondary40Alt10;
    public static final TextStyle secondary32Lh140Alt;
    public static final TextStyle tertiary40Alt2;
    public static final TextStyle tertiary96Spaced20Lh100;
    public static final TextStyle secondary52Lh140Alt;
    public static final TextStyle primary192Lh100;
    public static final TextStyle tertiary34Spaced24;
    public static final TextStyle primary96Tight020Lh105;
    public static final TextStyle secondary44Lh140Alt8;
    public static final TextStyle secondary36Lh140Alt;
    public static final TextStyle primary160Lh100;
    public static final TextStyle tertiary32Spaced12Alt2;
    public static final TextStyle secondary36Alt3;

    static {
        // Fonts.primary, Fonts.secondary and Fonts.tertiary are read once, when this class is
        // first initialized, and each style keeps whatever those fields held at that moment. If
        // Fonts or LineHeights reads a field of this class while this block is still running, any
        // field not yet assigned reads as null. Lh100 styles pass 1.0F explicitly. Null selects
        // the default line height instead, and nothing here fixes that default at 1.0, so the two
        // are not interchangeable. The last argument is a literal and is not worked out from the
        // others. Styles with the same font, size, weight, spacing and line height can therefore
        // still carry different flags.
        primary346LightLh100 = new TextStyle(Fonts.primary, 346F, FontWeight.Light, 0.0F, 1.0F, 104);
        // Negative spacing here only ever goes with sizes of 64 and above, ranging from -0.01 to
        // -0.035. Smaller sizes use 0.0F or positive spacing.
        primary154LightTight025Lh135 = new TextStyle(Fonts.primary, 154F, FontWeight.Light, -0.025F, 1.35F, 96);
        // Positive spacing runs from 0.04 to 0.32 and goes mostly to the tertiary font. Among the
        // other fonts, only secondary44DemiSpaced18, secondary40DemiSpaced16 and
        // secondary38BoldSpaced06 have it.
        tertiary44Spaced32Lh135 = new TextStyle(Fonts.tertiary, 44F, null, 0.32F, 1.35F, 36);
        tertiary48Spaced20Lh135 = new TextStyle(Fonts.tertiary, 48F, null, 0.2F, 1.35F, 36);
        tertiary48Lh135 = new TextStyle(Fonts.tertiary, 48F, null, 0.0F, 1.35F, 108);
        secondary48Lh145 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, 1.45F, 108);
        tertiary40Lh150 = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, 1.5F, 108);
        primary200LightLh100 = new TextStyle(Fonts.primary, 200F, FontWeight.Light, 0.0F, 1.0F, 104);
        primary104LightTight020Lh115 = new TextStyle(Fonts.primary, 104F, FontWeight.Light, -0.02F, 1.15F, 96);
        primary52Lh135 = new TextStyle(Fonts.primary, 52F, null, 0.0F, 1.35F, 108);
        // This style has flags 100, while tertiary40Spaced12Lh135, with the same font, size and
        // line height, has 36. Spacing alone does not settle the flags, so when adding a similar
        // style, copy the flags from the exact style being matched, not from a neighbour.
        tertiary40Spaced08Lh135 = new TextStyle(Fonts.tertiary, 40F, null, 0.08F, 1.35F, 100);
        secondary44Lh140 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        // Standard is passed explicitly here, where most styles pass null for the default weight.
        // This style and secondary44 differ only in that weight and in flags, 120 against 124.
        secondary44Standard = new TextStyle(Fonts.secondary, 44F, FontWeight.Standard, 0.0F, null, 120);
        secondary44Demi = new TextStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, null, 120);
        tertiary46Spaced22Lh135 = new TextStyle(Fonts.tertiary, 46F, null, 0.22F, 1.35F, 36);
        primary128LightTight030Lh100 = new TextStyle(Fonts.primary, 128F, FontWeight.Light, -0.03F, 1.0F, 96);
        primary48LightLh140 = new TextStyle(Fonts.primary, 48F, FontWeight.Light, 0.0F, 1.4F, 104);
        secondary60Lh135 = new TextStyle(Fonts.secondary, 60F, null, 0.0F, 1.35F, 108);
        tertiary48DemiLh135 = new TextStyle(Fonts.tertiary, 48F, FontWeight.Demi, 0.0F, 1.35F, 104);
        // Same arguments as secondary44Lh140, as are Alt2 through Alt8. Each `new` still makes a
        // separate object, so == between any two of them is false. Editing one changes only the
        // callers of that field, so a change meant for all of them must be made to every one.
        secondary44Lh140Alt = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        tertiary40Lh140 = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, 1.4F, 108);
        tertiary44Spaced22Lh135 = new TextStyle(Fonts.tertiary, 44F, null, 0.22F, 1.35F, 36);
        tertiary40Spaced12Lh135 = new TextStyle(Fonts.tertiary, 40F, null, 0.12F, 1.35F, 36);
        tertiary40Lh150Alt = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, 1.5F, 108);
        tertiary40Spaced05Lh135 = new TextStyle(Fonts.tertiary, 40F, null, 0.05F, 1.35F, 100);
        tertiary40Lh135 = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, 1.35F, 108);
        secondary36Lh135 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, 1.35F, 108);
        secondary32Lh140 = new TextStyle(Fonts.secondary, 32F, null, 0.0F, 1.4F, 108);
        primary88LightTight020Lh115 = new TextStyle(Fonts.primary, 88F, FontWeight.Light, -0.02F, 1.15F, 96);
        secondary44Lh140Alt2 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary44Lh140Alt3 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary44Lh140Alt4 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        // This is the only style whose line height comes from a call instead of a literal. The 60F
        // passed to LineHeights.forSize must match the size argument, so change both together. The
        // call runs once during class initialization; later changes to anything forSize reads do
        // not reach this field. secondary60 (null) and secondary60Lh135 (1.35) are the other
        // secondary 60 styles, differing only in line height and flags.
        secondary60LhScaled = new TextStyle(Fonts.secondary, 60F, null, 0.0F, LineHeights.forSize(60F), 108);
        tertiary44Spaced22Lh130 = new TextStyle(Fonts.tertiary, 44F, null, 0.22F, 1.3F, 36);
        primary64LightTight020Lh115 = new TextStyle(Fonts.primary, 64F, FontWeight.Light, -0.02F, 1.15F, 96);
        secondary72DemiTight010 = new TextStyle(Fonts.secondary, 72F, FontWeight.Demi, -0.01F, null, 112);
        secondary44DemiSpaced18 = new TextStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.18F, null, 48);
        secondary168DemiTight020Lh104 = new TextStyle(Fonts.secondary, 168F, FontWeight.Demi, -0.02F, 1.04F, 96);
        secondary60 = new TextStyle(Fonts.secondary, 60F, null, 0.0F, null, 124);
        secondary52Lh125 = new TextStyle(Fonts.secondary, 52F, null, 0.0F, 1.25F, 108);
        secondary40DemiSpaced16 = new TextStyle(Fonts.secondary, 40F, FontWeight.Demi, 0.16F, null, 48);
        tertiary88StandardSpaced08 = new TextStyle(Fonts.tertiary, 88F, FontWeight.Standard, 0.08F, null, 112);
        // secondary48 and secondary48Alt through Alt4 pass identical arguments but are distinct
        // objects. Restyling one leaves the others as they are.
        secondary48 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        secondary56 = new TextStyle(Fonts.secondary, 56F, null, 0.0F, null, 124);
        // Differs from tertiary44 only in the explicit Standard weight and in flags, 120 against
        // 124. The two give the same result only if the font's default weight is Standard, and
        // nothing here fixes that.
        tertiary44Standard = new TextStyle(Fonts.tertiary, 44F, FontWeight.Standard, 0.0F, null, 120);
        // secondary40 and secondary40Alt through Alt10 all pass identical arguments, which makes
        // eleven separate objects. A change that should reach every screen using this look has to
        // be applied to each of them.
        secondary40 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary36Spaced16Lh120 = new TextStyle(Fonts.tertiary, 36F, null, 0.16F, 1.2F, 36);
        secondary40Alt = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        primary96Lh100 = new TextStyle(Fonts.primary, 96F, null, 0.0F, 1.0F, 108);
        primary60 = new TextStyle(Fonts.primary, 60F, null, 0.0F, null, 124);
        primary76Tight010 = new TextStyle(Fonts.primary, 76F, null, -0.01F, null, 116);
        tertiary32Spaced12 = new TextStyle(Fonts.tertiary, 32F, null, 0.12F, null, 52);
        tertiary34Spaced28 = new TextStyle(Fonts.tertiary, 34F, null, 0.28F, null, 52);
        // This is the only line height below 1.0 in the table. Every other literal line height
        // lies between 1.0 and 1.5.
        primary192Tight035Lh095 = new TextStyle(Fonts.primary, 192F, null, -0.035F, 0.95F, 100);
        tertiary34Spaced10 = new TextStyle(Fonts.tertiary, 34F, null, 0.1F, null, 116);
        primary48Lh140 = new TextStyle(Fonts.primary, 48F, null, 0.0F, 1.4F, 108);
        // Same font, size and spacing as tertiary32Spaced10Alt, but with flags 52 against its 116.
        // The Alt is not a plain copy, so folding the two together would change the flags one
        // group of callers gets.
        tertiary32Spaced10 = new TextStyle(Fonts.tertiary, 32F, null, 0.1F, null, 52);
        tertiary32Spaced12Alt = new TextStyle(Fonts.tertiary, 32F, null, 0.12F, null, 52);
        primary104Tight020Lh115 = new TextStyle(Fonts.primary, 104F, null, -0.02F, 1.15F, 100);
        primary58 = new TextStyle(Fonts.primary, 58F, null, 0.0F, null, 124);
        tertiary32Spaced14 = new TextStyle(Fonts.tertiary, 32F, null, 0.14F, null, 52);
        secondary52 = new TextStyle(Fonts.secondary, 52F, null, 0.0F, null, 124);
        secondary44Lh140Alt5 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary36Lh140 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, 1.4F, 108);
        tertiary32Spaced08 = new TextStyle(Fonts.tertiary, 32F, null, 0.08F, null, 116);
        primary152LightTight020 = new TextStyle(Fonts.primary, 152F, FontWeight.Light, -0.02F, null, 112);
        secondary34DemiLh130 = new TextStyle(Fonts.secondary, 34F, FontWeight.Demi, 0.0F, 1.3F, 104);
        tertiary32Spaced14Alt = new TextStyle(Fonts.tertiary, 32F, null, 0.14F, null, 52);
        secondary34Lh130 = new TextStyle(Fonts.secondary, 34F, null, 0.0F, 1.3F, 108);
        tertiary40Spaced18 = new TextStyle(Fonts.tertiary, 40F, null, 0.18F, null, 52);
        secondary52Alt = new TextStyle(Fonts.secondary, 52F, null, 0.0F, null, 124);
        tertiary36Spaced08 = new TextStyle(Fonts.tertiary, 36F, null, 0.08F, null, 116);
        primary112Tight035Lh105 = new TextStyle(Fonts.primary, 112F, null, -0.035F, 1.05F, 100);
        primary40Lh135 = new TextStyle(Fonts.primary, 40F, null, 0.0F, 1.35F, 108);
        tertiary40Spaced22 = new TextStyle(Fonts.tertiary, 40F, null, 0.22F, null, 52);
        primary112Lh115 = new TextStyle(Fonts.primary, 112F, null, 0.0F, 1.15F, 108);
        secondary48Alt = new TextStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        secondary36Lh120 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, 1.2F, 108);
        secondary50Lh145 = new TextStyle(Fonts.secondary, 50F, null, 0.0F, 1.45F, 108);
        secondary40Lh140 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, 1.4F, 108);
        secondary44DemiAlt = new TextStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, null, 120);
        secondary40Alt2 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        primary58Alt = new TextStyle(Fonts.primary, 58F, null, 0.0F, null, 124);
        secondary40Alt3 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary48Alt2 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        secondary48Demi = new TextStyle(Fonts.secondary, 48F, FontWeight.Demi, 0.0F, null, 120);
        secondary40Alt4 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        primary120Light = new TextStyle(Fonts.primary, 120F, FontWeight.Light, 0.0F, null, 120);
        tertiary36 = new TextStyle(Fonts.tertiary, 36F, null, 0.0F, null, 124);
        secondary44DemiLh130 = new TextStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, 1.3F, 104);
        secondary38 = new TextStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary48Alt3 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        tertiary38 = new TextStyle(Fonts.tertiary, 38F, null, 0.0F, null, 124);
        secondary44DemiAlt2 = new TextStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, null, 120);
        // Same font, size and spacing as tertiary36Spaced10Alt and tertiary36Spaced10Alt2, but
        // with flags 52 against their 116. Merging them into this field, or this field into them,
        // changes the flags for one group of callers.
        tertiary36Spaced10 = new TextStyle(Fonts.tertiary, 36F, null, 0.1F, null, 52);
        tertiary44 = new TextStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        primary56 = new TextStyle(Fonts.primary, 56F, null, 0.0F, null, 124);
        secondary50Demi = new TextStyle(Fonts.secondary, 50F, FontWeight.Demi, 0.0F, null, 120);
        secondary40Alt5 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary42 = new TextStyle(Fonts.secondary, 42F, null, 0.0F, null, 124);
        secondary44Lh145 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.45F, 108);
        tertiary36Spaced10Alt = new TextStyle(Fonts.tertiary, 36F, null, 0.1F, null, 116);
        secondary96Lh100 = new TextStyle(Fonts.secondary, 96F, null, 0.0F, 1.0F, 108);
        secondary52Demi = new TextStyle(Fonts.secondary, 52F, FontWeight.Demi, 0.0F, null, 120);
        secondary44Lh140Alt6 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        tertiary40 = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, null, 124);
        // secondary44 and secondary44Alt through Alt6 pass identical arguments.
        // secondary44Standard and secondary44StandardAlt differ from them only by the explicit
        // Standard weight and flags 120.
        secondary44 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        primary88StandardLh110 = new TextStyle(Fonts.primary, 88F, FontWeight.Standard, 0.0F, 1.1F, 104);
        secondary44Alt = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        secondary44Lh145Alt = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.45F, 108);
        tertiary36Spaced16 = new TextStyle(Fonts.tertiary, 36F, null, 0.16F, null, 52);
        tertiary44Alt = new TextStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        secondary44Alt2 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary36Spaced04 = new TextStyle(Fonts.tertiary, 36F, null, 0.04F, null, 116);
        tertiary160Lh110 = new TextStyle(Fonts.tertiary, 160F, null, 0.0F, 1.1F, 108);
        tertiary108Tight020Lh100 = new TextStyle(Fonts.tertiary, 108F, null, -0.02F, 1.0F, 100);
        primary64Bold = new TextStyle(Fonts.primary, 64F, FontWeight.Bold, 0.0F, null, 120);
        secondary60Demi = new TextStyle(Fonts.secondary, 60F, FontWeight.Demi, 0.0F, null, 120);
        secondary42Alt = new TextStyle(Fonts.secondary, 42F, null, 0.0F, null, 124);
        tertiary36Spaced06 = new TextStyle(Fonts.tertiary, 36F, null, 0.06F, null, 116);
        primary100StandardLh104 = new TextStyle(Fonts.primary, 100F, FontWeight.Standard, 0.0F, 1.04F, 104);
        tertiary42 = new TextStyle(Fonts.tertiary, 42F, null, 0.0F, null, 124);
        secondary46 = new TextStyle(Fonts.secondary, 46F, null, 0.0F, null, 124);
        secondary44Alt3 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        secondary50DemiAlt = new TextStyle(Fonts.secondary, 50F, FontWeight.Demi, 0.0F, null, 120);
        secondary42Alt2 = new TextStyle(Fonts.secondary, 42F, null, 0.0F, null, 124);
        secondary38Alt = new TextStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary38Demi = new TextStyle(Fonts.secondary, 38F, FontWeight.Demi, 0.0F, null, 120);
        tertiary42Alt = new TextStyle(Fonts.tertiary, 42F, null, 0.0F, null, 124);
        secondary46Demi = new TextStyle(Fonts.secondary, 46F, FontWeight.Demi, 0.0F, null, 120);
        secondary38Alt2 = new TextStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        tertiary36Spaced06Alt = new TextStyle(Fonts.tertiary, 36F, null, 0.06F, null, 116);
        secondary38Alt3 = new TextStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary42Lh145 = new TextStyle(Fonts.secondary, 42F, null, 0.0F, 1.45F, 108);
        secondary44Alt4 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary40Alt = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, null, 124);
        primary40 = new TextStyle(Fonts.primary, 40F, null, 0.0F, null, 124);
        primary88StandardLh110Alt = new TextStyle(Fonts.primary, 88F, FontWeight.Standard, 0.0F, 1.1F, 104);
        secondary44Alt5 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary44Alt2 = new TextStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        secondary38BoldSpaced06 = new TextStyle(Fonts.secondary, 38F, FontWeight.Bold, 0.06F, null, 48);
        secondary44Lh140Alt7 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        tertiary36Spaced04Alt = new TextStyle(Fonts.tertiary, 36F, null, 0.04F, null, 116);
        secondary36 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
        secondary36Demi = new TextStyle(Fonts.secondary, 36F, FontWeight.Demi, 0.0F, null, 120);
        tertiary36Alt = new TextStyle(Fonts.tertiary, 36F, null, 0.0F, null, 124);
        tertiary36Spaced08Alt = new TextStyle(Fonts.tertiary, 36F, null, 0.08F, null, 116);
        secondary36Alt = new TextStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
        tertiary36Alt2 = new TextStyle(Fonts.tertiary, 36F, null, 0.0F, null, 124);
        tertiary36Spaced04Alt2 = new TextStyle(Fonts.tertiary, 36F, null, 0.04F, null, 116);
        secondary36Alt2 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
        secondary40Alt6 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary32 = new TextStyle(Fonts.tertiary, 32F, null, 0.0F, null, 124);
        tertiary40Spaced22Alt = new TextStyle(Fonts.tertiary, 40F, null, 0.22F, null, 52);
        tertiary44Spaced05 = new TextStyle(Fonts.tertiary, 44F, null, 0.05F, null, 116);
        tertiary32Spaced08Alt = new TextStyle(Fonts.tertiary, 32F, null, 0.08F, null, 116);
        primary76Light = new TextStyle(Fonts.primary, 76F, FontWeight.Light, 0.0F, null, 120);
        tertiary40Spaced12 = new TextStyle(Fonts.tertiary, 40F, null, 0.12F, null, 52);
        secondary44Lh120 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.2F, 108);
        // Same font, size and spacing as tertiary40Spaced10Alt, but with flags 52 against its 116.
        // Like the 32 and 36 pairs, the Alt here differs in flags only.
        tertiary40Spaced10 = new TextStyle(Fonts.tertiary, 40F, null, 0.1F, null, 52);
        secondary40Lh120 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, 1.2F, 108);
        primary104 = new TextStyle(Fonts.primary, 104F, null, 0.0F, null, 124);
        tertiary40Spaced10Alt = new TextStyle(Fonts.tertiary, 40F, null, 0.1F, null, 116);
        secondary48Lh140 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, 1.4F, 108);
        secondary56Lh100 = new TextStyle(Fonts.secondary, 56F, null, 0.0F, 1.0F, 108);
        secondary38Lh100 = new TextStyle(Fonts.secondary, 38F, null, 0.0F, 1.0F, 108);
        tertiary30Spaced18 = new TextStyle(Fonts.tertiary, 30F, null, 0.18F, null, 52);
        secondary40Alt7 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary28Spaced16 = new TextStyle(Fonts.tertiary, 28F, null, 0.16F, null, 52);
        secondary44Alt6 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary40Spaced20 = new TextStyle(Fonts.tertiary, 40F, null, 0.2F, null, 52);
        primary52 = new TextStyle(Fonts.primary, 52F, null, 0.0F, null, 124);
        primary68StandardTight020 = new TextStyle(Fonts.primary, 68F, FontWeight.Standard, -0.02F, null, 112);
        tertiary36Spaced22 = new TextStyle(Fonts.tertiary, 36F, null, 0.22F, null, 52);
        secondary44StandardAlt = new TextStyle(Fonts.secondary, 44F, FontWeight.Standard, 0.0F, null, 120);
        tertiary34Spaced22 = new TextStyle(Fonts.tertiary, 34F, null, 0.22F, null, 52);
        primary104Tight025 = new TextStyle(Fonts.primary, 104F, null, -0.025F, null, 116);
        tertiary34Spaced20 = new TextStyle(Fonts.tertiary, 34F, null, 0.2F, null, 52);
        primary68StandardLh110 = new TextStyle(Fonts.primary, 68F, FontWeight.Standard, 0.0F, 1.1F, 104);
        tertiary36Spaced06Alt2 = new TextStyle(Fonts.tertiary, 36F, null, 0.06F, null, 116);
        tertiary36Spaced16Alt = new TextStyle(Fonts.tertiary, 36F, null, 0.16F, null, 52);
        tertiary38Alt = new TextStyle(Fonts.tertiary, 38F, null, 0.0F, null, 124);
        tertiary44Spaced22 = new TextStyle(Fonts.tertiary, 44F, null, 0.22F, null, 52);
        primary74 = new TextStyle(Fonts.primary, 74F, null, 0.0F, null, 124);
        secondary52Lh140 = new TextStyle(Fonts.secondary, 52F, null, 0.0F, 1.4F, 108);
        tertiary46 = new TextStyle(Fonts.tertiary, 46F, null, 0.0F, null, 124);
        tertiary40Spaced20Alt = new TextStyle(Fonts.tertiary, 40F, null, 0.2F, null, 52);
        primary72LightTight020 = new TextStyle(Fonts.primary, 72F, FontWeight.Light, -0.02F, null, 112);
        secondary48Lh145Alt = new TextStyle(Fonts.secondary, 48F, null, 0.0F, 1.45F, 108);
        tertiary32Alt = new TextStyle(Fonts.tertiary, 32F, null, 0.0F, null, 124);
        primary60Alt = new TextStyle(Fonts.primary, 60F, null, 0.0F, null, 124);
        tertiary42Spaced18 = new TextStyle(Fonts.tertiary, 42F, null, 0.18F, null, 52);
        tertiary44Spaced14 = new TextStyle(Fonts.tertiary, 44F, null, 0.14F, null, 116);
        tertiary44Alt3 = new TextStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        tertiary32Spaced16 = new TextStyle(Fonts.tertiary, 32F, null, 0.16F, null, 52);
        tertiary32Spaced14Alt2 = new TextStyle(Fonts.tertiary, 32F, null, 0.14F, null, 52);
        tertiary40Spaced22Alt2 = new TextStyle(Fonts.tertiary, 40F, null, 0.22F, null, 52);
        primary76StandardTight020Lh110 = new TextStyle(Fonts.primary, 76F, FontWeight.Standard, -0.02F, 1.1F, 96);
        secondary48Lh100 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, 1.0F, 108);
        secondary68Lh100 = new TextStyle(Fonts.secondary, 68F, null, 0.0F, 1.0F, 108);
        primary52Lh100 = new TextStyle(Fonts.primary, 52F, null, 0.0F, 1.0F, 108);
        tertiary46Lh100 = new TextStyle(Fonts.tertiary, 46F, null, 0.0F, 1.0F, 108);
        tertiary40Spaced18Alt = new TextStyle(Fonts.tertiary, 40F, null, 0.18F, null, 52);
        secondary48Alt4 = new TextStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        tertiary32Spaced20 = new TextStyle(Fonts.tertiary, 32F, null, 0.2F, null, 52);
        secondary34Lh140 = new TextStyle(Fonts.secondary, 34F, null, 0.0F, 1.4F, 108);
        tertiary36Spaced10Alt2 = new TextStyle(Fonts.tertiary, 36F, null, 0.1F, null, 116);
        tertiary120Spaced08Lh100 = new TextStyle(Fonts.tertiary, 120F, null, 0.08F, 1.0F, 100);
        primary76LightLh115 = new TextStyle(Fonts.primary, 76F, FontWeight.Light, 0.0F, 1.15F, 104);
        secondary40Alt8 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary34Spaced10Lh145 = new TextStyle(Fonts.tertiary, 34F, null, 0.1F, 1.45F, 36);
        secondary36Lh150 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, 1.5F, 108);
        tertiary36Spaced18 = new TextStyle(Fonts.tertiary, 36F, null, 0.18F, null, 52);
        secondary40Alt9 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary48DemiLh125 = new TextStyle(Fonts.secondary, 48F, FontWeight.Demi, 0.0F, 1.25F, 104);
        tertiary32Spaced14Lh125 = new TextStyle(Fonts.tertiary, 32F, null, 0.14F, 1.25F, 36);
        tertiary32Spaced16Lh125 = new TextStyle(Fonts.tertiary, 32F, null, 0.16F, 1.25F, 36);
        tertiary34Spaced08 = new TextStyle(Fonts.tertiary, 34F, null, 0.08F, null, 116);
        tertiary32Spaced10Alt = new TextStyle(Fonts.tertiary, 32F, null, 0.1F, null, 116);
        tertiary32Spaced16Alt = new TextStyle(Fonts.tertiary, 32F, null, 0.16F, null, 52);
        secondary38Alt4 = new TextStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary40Alt10 = new TextStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary32Lh140Alt = new TextStyle(Fonts.secondary, 32F, null, 0.0F, 1.4F, 108);
        tertiary40Alt2 = new TextStyle(Fonts.tertiary, 40F, null, 0.0F, null, 124);
        tertiary96Spaced20Lh100 = new TextStyle(Fonts.tertiary, 96F, null, 0.2F, 1.0F, 100);
        secondary52Lh140Alt = new TextStyle(Fonts.secondary, 52F, null, 0.0F, 1.4F, 108);
        primary192Lh100 = new TextStyle(Fonts.primary, 192F, null, 0.0F, 1.0F, 108);
        tertiary34Spaced24 = new TextStyle(Fonts.tertiary, 34F, null, 0.24F, null, 52);
        primary96Tight020Lh105 = new TextStyle(Fonts.primary, 96F, null, -0.02F, 1.05F, 100);
        secondary44Lh140Alt8 = new TextStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary36Lh140Alt = new TextStyle(Fonts.secondary, 36F, null, 0.0F, 1.4F, 108);
        primary160Lh100 = new TextStyle(Fonts.primary, 160F, null, 0.0F, 1.0F, 108);
        tertiary32Spaced12Alt2 = new TextStyle(Fonts.tertiary, 32F, null, 0.12F, null, 52);
        secondary36Alt3 = new TextStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
    }
}
