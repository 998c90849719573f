/*
 * Builds a fixed set of TypeStyle objects from a font, a size, an optional weight, a letter
 * spacing, an optional line height and a flags number. It then hands those same objects out again
 * under role names, grouped by the screen that uses them. All the work happens once, during class
 * initialization. The first static block constructs every base style. The later blocks and field
 * initializers only copy references, so each role name is the very object of the base style it
 * names, and no TypeStyle is built after that first block. Java runs static blocks and static
 * field initializers in the order they appear, which is why every alias finds its base field
 * already assigned.
 */
package unnamed;

// Shared text styles. Arguments: font, size, weight (null for the default),
// letter spacing, line height (null for the default) and a flags value.
public abstract class TextStyles {
    /**
     * Field names spell out their constructor arguments: the font, the size, then Light, Standard,
     * Demi or Bold for an explicit weight, SpacedNN for a spacing of NN/100, TightNNN for a
     * spacing of -NNN/1000, and LhNNN for a line height of NNN/100. For example,
     * primary154LightTight025Lh135 is built from Fonts.primary, 154, Light, -0.025 and 1.35. This
     * field, at 346, is the largest size in the class.
     */
    public static final TypeStyle primary346LightLh100;
    public static final TypeStyle primary154LightTight025Lh135;
    public static final TypeStyle tertiary44Spaced32Lh135;
    /**
     * The Lh135 styles do not share one flags value: this one passes 36 while tertiary48Lh135
     * passes 108. The flags number is not encoded in any name, so read the constructor call before
     * treating two styles as alike.
     */
    public static final TypeStyle tertiary48Spaced20Lh135;
    public static final TypeStyle tertiary48Lh135;
    public static final TypeStyle secondary48Lh145;
    public static final TypeStyle tertiary40Lh150;
    public static final TypeStyle primary200LightLh100;
    public static final TypeStyle primary104LightTight020Lh115;
    public static final TypeStyle primary52Lh135;
    public static final TypeStyle tertiary40Spaced08Lh135;
    public static final TypeStyle secondary44Lh140;
    /**
     * Standard is an explicit weight argument, not the same call as the null weight in
     * secondary44. The two also differ in flags, 120 against 124.
     */
    public static final TypeStyle secondary44Standard;
    public static final TypeStyle secondary44Demi;
    public static final TypeStyle tertiary46Spaced22Lh135;
    public static final TypeStyle primary128LightTight030Lh100;
    public static final TypeStyle primary48LightLh140;
    public static final TypeStyle secondary60Lh135;
    public static final TypeStyle tertiary48DemiLh135;
    /**
     * An Alt suffix (Alt, Alt2 and so on) marks a separate instance that can share every argument
     * with its unsuffixed namesake. This field and secondary44Lh140 are both built from
     * (secondary, 44, null, 0, 1.4, 108), yet they are distinct objects, so == between them is
     * false.
     */
    public static final TypeStyle secondary44Lh140Alt;
    public static final TypeStyle tertiary40Lh140;
    public static final TypeStyle tertiary44Spaced22Lh135;
    public static final TypeStyle tertiary40Spaced12Lh135;
    public static final TypeStyle tertiary40Lh150Alt;
    public static final TypeStyle tertiary40Spaced05Lh135;
    public static final TypeStyle tertiary40Lh135;
    public static final TypeStyle secondary36Lh135;
    public static final TypeStyle secondary32Lh140;
    public static final TypeStyle primary88LightTight020Lh115;
    public static final TypeStyle secondary44Lh140Alt2;
    public static final TypeStyle secondary44Lh140Alt3;
    public static final TypeStyle secondary44Lh140Alt4;
    /**
     * This is the only base style whose line height is computed rather than written as a literal.
     * LineHeights.forSize(60F) is called once, while this class initializes.
     */
    public static final TypeStyle secondary60LhScaled;
    public static final TypeStyle tertiary44Spaced22Lh130;
    public static final TypeStyle primary64LightTight020Lh115;
    public static final TypeStyle secondary72DemiTight010;
    public static final TypeStyle secondary44DemiSpaced18;
    /**
     * Lh104 means 1.04 and Tight020 means -0.02, so this is (secondary, 168, Demi, -0.02, 1.04)
     * with flags 96.
     */
    public static final TypeStyle secondary168DemiTight020Lh104;
    public static final TypeStyle secondary60;
    public static final TypeStyle secondary52Lh125;
    public static final TypeStyle secondary40DemiSpaced16;
    public static final TypeStyle tertiary88StandardSpaced08;
    public static final TypeStyle secondary48;
    public static final TypeStyle secondary56;
    public static final TypeStyle tertiary44Standard;
    public static final TypeStyle secondary40;
    public static final TypeStyle tertiary36Spaced16Lh120;
    public static final TypeStyle secondary40Alt;
    public static final TypeStyle primary96Lh100;
    public static final TypeStyle primary60;
    public static final TypeStyle primary76Tight010;
    public static final TypeStyle tertiary32Spaced12;
    public static final TypeStyle tertiary34Spaced28;
    /**
     * The only base style with a line height below 1 (0.95). It is also one of the two with the
     * tightest spacing, -0.035; the other is primary112Tight035Lh105.
     */
    public static final TypeStyle primary192Tight035Lh095;
    public static final TypeStyle tertiary34Spaced10;
    public static final TypeStyle primary48Lh140;
    public static final TypeStyle tertiary32Spaced10;
    public static final TypeStyle tertiary32Spaced12Alt;
    public static final TypeStyle primary104Tight020Lh115;
    public static final TypeStyle primary58;
    public static final TypeStyle tertiary32Spaced14;
    public static final TypeStyle secondary52;
    public static final TypeStyle secondary44Lh140Alt5;
    public static final TypeStyle secondary36Lh140;
    public static final TypeStyle tertiary32Spaced08;
    public static final TypeStyle primary152LightTight020;
    public static final TypeStyle secondary34DemiLh130;
    public static final TypeStyle tertiary32Spaced14Alt;
    public static final TypeStyle secondary34Lh130;
    public static final TypeStyle tertiary40Spaced18;
    public static final TypeStyle secondary52Alt;
    public static final TypeStyle tertiary36Spaced08;
    public static final TypeStyle primary112Tight035Lh105;
    public static final TypeStyle primary40Lh135;
    public static final TypeStyle tertiary40Spaced22;
    public static final TypeStyle primary112Lh115;
    public static final TypeStyle secondary48Alt;
    public static final TypeStyle secondary36Lh120;
    public static final TypeStyle secondary50Lh145;
    public static final TypeStyle secondary40Lh140;
    public static final TypeStyle secondary44DemiAlt;
    public static final TypeStyle secondary40Alt2;
    public static final TypeStyle primary58Alt;
    public static final TypeStyle secondary40Alt3;
    public static final TypeStyle secondary48Alt2;
    public static final TypeStyle secondary48Demi;
    public static final TypeStyle secondary40Alt4;
    public static final TypeStyle primary120Light;
    public static final TypeStyle tertiary36;
    public static final TypeStyle secondary44DemiLh130;
    public static final TypeStyle secondary38;
    public static final TypeStyle secondary48Alt3;
    public static final TypeStyle tertiary38;
    public static final TypeStyle secondary44DemiAlt2;
    public static final TypeStyle tertiary36Spaced10;
    public static final TypeStyle tertiary44;
    public static final TypeStyle primary56;
    public static final TypeStyle secondary50Demi;
    public static final TypeStyle secondary40Alt5;
    public static final TypeStyle secondary42;
    public static final TypeStyle secondary44Lh145;
    /**
     * This differs from tertiary36Spaced10 only in its flags value, 116 against 52. The same split
     * holds for tertiary40Spaced10Alt and tertiary32Spaced10Alt, while tertiary32Spaced12Alt keeps
     * its namesake's 52, so an Alt can be an exact duplicate or a flags-only variant.
     */
    public static final TypeStyle tertiary36Spaced10Alt;
    public static final TypeStyle secondary96Lh100;
    public static final TypeStyle secondary52Demi;
    public static final TypeStyle secondary44Lh140Alt6;
    public static final TypeStyle tertiary40;
    public static final TypeStyle secondary44;
    public static final TypeStyle primary88StandardLh110;
    public static final TypeStyle secondary44Alt;
    public static final TypeStyle secondary44Lh145Alt;
    public static final TypeStyle tertiary36Spaced16;
    public static final TypeStyle tertiary44Alt;
    public static final TypeStyle secondary44Alt2;
    public static final TypeStyle tertiary36Spaced04;
    public static final TypeStyle tertiary160Lh110;
    public static final TypeStyle tertiary108Tight020Lh100;
    /**
     * One of two Bold styles here; the other is secondary38BoldSpaced06. Every other explicit
     * weight is Light, Standard or Demi.
     */
    public static final TypeStyle primary64Bold;
    public static final TypeStyle secondary60Demi;
    public static final TypeStyle secondary42Alt;
    public static final TypeStyle tertiary36Spaced06;
    public static final TypeStyle primary100StandardLh104;
    public static final TypeStyle tertiary42;
    public static final TypeStyle secondary46;
    public static final TypeStyle secondary44Alt3;
    public static final TypeStyle secondary50DemiAlt;
    public static final TypeStyle secondary42Alt2;
    public static final TypeStyle secondary38Alt;
    public static final TypeStyle secondary38Demi;
    public static final TypeStyle tertiary42Alt;
    public static final TypeStyle secondary46Demi;
    public static final TypeStyle secondary38Alt2;
    public static final TypeStyle tertiary36Spaced06Alt;
    public static final TypeStyle secondary38Alt3;
    public static final TypeStyle secondary42Lh145;
    public static final TypeStyle secondary44Alt4;
    public static final TypeStyle tertiary40Alt;
    public static final TypeStyle primary40;
    public static final TypeStyle primary88StandardLh110Alt;
    public static final TypeStyle secondary44Alt5;
    public static final TypeStyle tertiary44Alt2;
    public static final TypeStyle secondary38BoldSpaced06;
    public static final TypeStyle secondary44Lh140Alt7;
    public static final TypeStyle tertiary36Spaced04Alt;
    public static final TypeStyle secondary36;
    public static final TypeStyle secondary36Demi;
    public static final TypeStyle tertiary36Alt;
    public static final TypeStyle tertiary36Spaced08Alt;
    public static final TypeStyle secondary36Alt;
    public static final TypeStyle tertiary36Alt2;
    public static final TypeStyle tertiary36Spaced04Alt2;
    public static final TypeStyle secondary36Alt2;
    public static final TypeStyle secondary40Alt6;
    public static final TypeStyle tertiary32;
    public static final TypeStyle tertiary40Spaced22Alt;
    public static final TypeStyle tertiary44Spaced05;
    public static final TypeStyle tertiary32Spaced08Alt;
    public static final TypeStyle primary76Light;
    public static final TypeStyle tertiary40Spaced12;
    public static final TypeStyle secondary44Lh120;
    public static final TypeStyle tertiary40Spaced10;
    public static final TypeStyle secondary40Lh120;
    public static final TypeStyle primary104;
    public static final TypeStyle tertiary40Spaced10Alt;
    public static final TypeStyle secondary48Lh140;
    public static final TypeStyle secondary56Lh100;
    public static final TypeStyle secondary38Lh100;
    public static final TypeStyle tertiary30Spaced18;
    public static final TypeStyle secondary40Alt7;
    public static final TypeStyle tertiary28Spaced16;
    public static final TypeStyle secondary44Alt6;
    public static final TypeStyle tertiary40Spaced20;
    public static final TypeStyle primary52;
    public static final TypeStyle primary68StandardTight020;
    public static final TypeStyle tertiary36Spaced22;
    public static final TypeStyle secondary44StandardAlt;
    public static final TypeStyle tertiary34Spaced22;
    public static final TypeStyle primary104Tight025;
    public static final TypeStyle tertiary34Spaced20;
    public static final TypeStyle primary68StandardLh110;
    public static final TypeStyle tertiary36Spaced06Alt2;
    public static final TypeStyle tertiary36Spaced16Alt;
    public static final TypeStyle tertiary38Alt;
    public static final TypeStyle tertiary44Spaced22;
    public static final TypeStyle primary74;
    public static final TypeStyle secondary52Lh140;
    public static final TypeStyle tertiary46;
    public static final TypeStyle tertiary40Spaced20Alt;
    public static final TypeStyle primary72LightTight020;
    public static final TypeStyle secondary48Lh145Alt;
    public static final TypeStyle tertiary32Alt;
    public static final TypeStyle primary60Alt;
    public static final TypeStyle tertiary42Spaced18;
    public static final TypeStyle tertiary44Spaced14;
    public static final TypeStyle tertiary44Alt3;
    public static final TypeStyle tertiary32Spaced16;
    public static final TypeStyle tertiary32Spaced14Alt2;
    public static final TypeStyle tertiary40Spaced22Alt2;
    public static final TypeStyle primary76StandardTight020Lh110;
    public static final TypeStyle secondary48Lh100;
    public static final TypeStyle secondary68Lh100;
    public static final TypeStyle primary52Lh100;
    public static final TypeStyle tertiary46Lh100;
    public static final TypeStyle tertiary40Spaced18Alt;
    public static final TypeStyle secondary48Alt4;
    public static final TypeStyle tertiary32Spaced20;
    public static final TypeStyle secondary34Lh140;
    public static final TypeStyle tertiary36Spaced10Alt2;
    public static final TypeStyle tertiary120Spaced08Lh100;
    public static final TypeStyle primary76LightLh115;
    public static final TypeStyle secondary40Alt8;
    public static final TypeStyle tertiary34Spaced10Lh145;
    public static final TypeStyle secondary36Lh150;
    public static final TypeStyle tertiary36Spaced18;
    public static final TypeStyle secondary40Alt9;
    public static final TypeStyle secondary48DemiLh125;
    public static final TypeStyle tertiary32Spaced14Lh125;
    public static final TypeStyle tertiary32Spaced16Lh125;
    public static final TypeStyle tertiary34Spaced08;
    public static final TypeStyle tertiary32Spaced10Alt;
    public static final TypeStyle tertiary32Spaced16Alt;
    public static final TypeStyle secondary38Alt4;
    public static final TypeStyle secondary40Alt10;
    public static final TypeStyle secondary32Lh140Alt;
    public static final TypeStyle tertiary40Alt2;
    public static final TypeStyle tertiary96Spaced20Lh100;
    public static final TypeStyle secondary52Lh140Alt;
    public static final TypeStyle primary192Lh100;
    public static final TypeStyle tertiary34Spaced24;
    public static final TypeStyle primary96Tight020Lh105;
    public static final TypeStyle secondary44Lh140Alt8;
    public static final TypeStyle secondary36Lh140Alt;
    public static final TypeStyle primary160Lh100;
    public static final TypeStyle tertiary32Spaced12Alt2;
    /**
     * Every field in this list is a blank static final. Each must be assigned exactly once in the
     * block below: a missing or repeated assignment fails to compile, and no assignment can happen
     * anywhere else.
     */
    public static final TypeStyle secondary36Alt3;

    static {
        // Each call passes font, size, weight, spacing, line height and flags in that order.
        // Across the block the flags argument takes only eleven values: 36, 48, 52, 96, 100, 104,
        // 108, 112, 116, 120 and 124. Reading Fonts' fields here means those classes are
        // initialized as part of initializing this one, on first use of any TextStyles field.
        primary346LightLh100 = new TypeStyle(Fonts.primary, 346F, FontWeight.Light, 0.0F, 1.0F, 104);
        // Used only by headline in the setup block; no other base style here passes a negative
        // spacing with a Light weight and a 1.35 line height.
        primary154LightTight025Lh135 = new TypeStyle(Fonts.primary, 154F, FontWeight.Light, -0.025F, 1.35F, 96);
        tertiary44Spaced32Lh135 = new TypeStyle(Fonts.tertiary, 44F, null, 0.32F, 1.35F, 36);
        tertiary48Spaced20Lh135 = new TypeStyle(Fonts.tertiary, 48F, null, 0.2F, 1.35F, 36);
        tertiary48Lh135 = new TypeStyle(Fonts.tertiary, 48F, null, 0.0F, 1.35F, 108);
        secondary48Lh145 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, 1.45F, 108);
        tertiary40Lh150 = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, 1.5F, 108);
        primary200LightLh100 = new TypeStyle(Fonts.primary, 200F, FontWeight.Light, 0.0F, 1.0F, 104);
        primary104LightTight020Lh115 = new TypeStyle(Fonts.primary, 104F, FontWeight.Light, -0.02F, 1.15F, 96);
        primary52Lh135 = new TypeStyle(Fonts.primary, 52F, null, 0.0F, 1.35F, 108);
        tertiary40Spaced08Lh135 = new TypeStyle(Fonts.tertiary, 40F, null, 0.08F, 1.35F, 100);
        secondary44Lh140 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        // The explicit Standard weight together with a null line height goes with flags 120 here.
        // The same argument shape with a null weight, as in secondary44, gets 124.
        secondary44Standard = new TypeStyle(Fonts.secondary, 44F, FontWeight.Standard, 0.0F, null, 120);
        secondary44Demi = new TypeStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, null, 120);
        tertiary46Spaced22Lh135 = new TypeStyle(Fonts.tertiary, 46F, null, 0.22F, 1.35F, 36);
        primary128LightTight030Lh100 = new TypeStyle(Fonts.primary, 128F, FontWeight.Light, -0.03F, 1.0F, 96);
        primary48LightLh140 = new TypeStyle(Fonts.primary, 48F, FontWeight.Light, 0.0F, 1.4F, 104);
        secondary60Lh135 = new TypeStyle(Fonts.secondary, 60F, null, 0.0F, 1.35F, 108);
        tertiary48DemiLh135 = new TypeStyle(Fonts.tertiary, 48F, FontWeight.Demi, 0.0F, 1.35F, 104);
        secondary44Lh140Alt = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        tertiary40Lh140 = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, 1.4F, 108);
        tertiary44Spaced22Lh135 = new TypeStyle(Fonts.tertiary, 44F, null, 0.22F, 1.35F, 36);
        tertiary40Spaced12Lh135 = new TypeStyle(Fonts.tertiary, 40F, null, 0.12F, 1.35F, 36);
        tertiary40Lh150Alt = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, 1.5F, 108);
        tertiary40Spaced05Lh135 = new TypeStyle(Fonts.tertiary, 40F, null, 0.05F, 1.35F, 100);
        tertiary40Lh135 = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, 1.35F, 108);
        secondary36Lh135 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, 1.35F, 108);
        secondary32Lh140 = new TypeStyle(Fonts.secondary, 32F, null, 0.0F, 1.4F, 108);
        primary88LightTight020Lh115 = new TypeStyle(Fonts.primary, 88F, FontWeight.Light, -0.02F, 1.15F, 96);
        secondary44Lh140Alt2 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary44Lh140Alt3 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary44Lh140Alt4 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        // If LineHeights.forSize throws, the exception escapes this static initializer, the class
        // fails to initialize, and every later access to any TextStyles field fails as well.
        secondary60LhScaled = new TypeStyle(Fonts.secondary, 60F, null, 0.0F, LineHeights.forSize(60F), 108);
        tertiary44Spaced22Lh130 = new TypeStyle(Fonts.tertiary, 44F, null, 0.22F, 1.3F, 36);
        primary64LightTight020Lh115 = new TypeStyle(Fonts.primary, 64F, FontWeight.Light, -0.02F, 1.15F, 96);
        secondary72DemiTight010 = new TypeStyle(Fonts.secondary, 72F, FontWeight.Demi, -0.01F, null, 112);
        secondary44DemiSpaced18 = new TypeStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.18F, null, 48);
        secondary168DemiTight020Lh104 = new TypeStyle(Fonts.secondary, 168F, FontWeight.Demi, -0.02F, 1.04F, 96);
        secondary60 = new TypeStyle(Fonts.secondary, 60F, null, 0.0F, null, 124);
        secondary52Lh125 = new TypeStyle(Fonts.secondary, 52F, null, 0.0F, 1.25F, 108);
        secondary40DemiSpaced16 = new TypeStyle(Fonts.secondary, 40F, FontWeight.Demi, 0.16F, null, 48);
        tertiary88StandardSpaced08 = new TypeStyle(Fonts.tertiary, 88F, FontWeight.Standard, 0.08F, null, 112);
        secondary48 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        secondary56 = new TypeStyle(Fonts.secondary, 56F, null, 0.0F, null, 124);
        tertiary44Standard = new TypeStyle(Fonts.tertiary, 44F, FontWeight.Standard, 0.0F, null, 120);
        secondary40 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary36Spaced16Lh120 = new TypeStyle(Fonts.tertiary, 36F, null, 0.16F, 1.2F, 36);
        secondary40Alt = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        primary96Lh100 = new TypeStyle(Fonts.primary, 96F, null, 0.0F, 1.0F, 108);
        primary60 = new TypeStyle(Fonts.primary, 60F, null, 0.0F, null, 124);
        primary76Tight010 = new TypeStyle(Fonts.primary, 76F, null, -0.01F, null, 116);
        tertiary32Spaced12 = new TypeStyle(Fonts.tertiary, 32F, null, 0.12F, null, 52);
        tertiary34Spaced28 = new TypeStyle(Fonts.tertiary, 34F, null, 0.28F, null, 52);
        // Both codeValue and monogram point at this object, so a change to its size, spacing or
        // 0.95 line height shows on both the setup code display and the player overlay.
        primary192Tight035Lh095 = new TypeStyle(Fonts.primary, 192F, null, -0.035F, 0.95F, 100);
        tertiary34Spaced10 = new TypeStyle(Fonts.tertiary, 34F, null, 0.1F, null, 116);
        primary48Lh140 = new TypeStyle(Fonts.primary, 48F, null, 0.0F, 1.4F, 108);
        tertiary32Spaced10 = new TypeStyle(Fonts.tertiary, 32F, null, 0.1F, null, 52);
        tertiary32Spaced12Alt = new TypeStyle(Fonts.tertiary, 32F, null, 0.12F, null, 52);
        primary104Tight020Lh115 = new TypeStyle(Fonts.primary, 104F, null, -0.02F, 1.15F, 100);
        primary58 = new TypeStyle(Fonts.primary, 58F, null, 0.0F, null, 124);
        tertiary32Spaced14 = new TypeStyle(Fonts.tertiary, 32F, null, 0.14F, null, 52);
        secondary52 = new TypeStyle(Fonts.secondary, 52F, null, 0.0F, null, 124);
        // Another exact duplicate of secondary44Lh140: same arguments, same flags 108. Of the
        // eight such duplicates, only Alt is reached from a role name in this class (formError).
        secondary44Lh140Alt5 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary36Lh140 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, 1.4F, 108);
        tertiary32Spaced08 = new TypeStyle(Fonts.tertiary, 32F, null, 0.08F, null, 116);
        primary152LightTight020 = new TypeStyle(Fonts.primary, 152F, FontWeight.Light, -0.02F, null, 112);
        secondary34DemiLh130 = new TypeStyle(Fonts.secondary, 34F, FontWeight.Demi, 0.0F, 1.3F, 104);
        tertiary32Spaced14Alt = new TypeStyle(Fonts.tertiary, 32F, null, 0.14F, null, 52);
        secondary34Lh130 = new TypeStyle(Fonts.secondary, 34F, null, 0.0F, 1.3F, 108);
        tertiary40Spaced18 = new TypeStyle(Fonts.tertiary, 40F, null, 0.18F, null, 52);
        secondary52Alt = new TypeStyle(Fonts.secondary, 52F, null, 0.0F, null, 124);
        tertiary36Spaced08 = new TypeStyle(Fonts.tertiary, 36F, null, 0.08F, null, 116);
        primary112Tight035Lh105 = new TypeStyle(Fonts.primary, 112F, null, -0.035F, 1.05F, 100);
        primary40Lh135 = new TypeStyle(Fonts.primary, 40F, null, 0.0F, 1.35F, 108);
        tertiary40Spaced22 = new TypeStyle(Fonts.tertiary, 40F, null, 0.22F, null, 52);
        primary112Lh115 = new TypeStyle(Fonts.primary, 112F, null, 0.0F, 1.15F, 108);
        secondary48Alt = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        secondary36Lh120 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, 1.2F, 108);
        secondary50Lh145 = new TypeStyle(Fonts.secondary, 50F, null, 0.0F, 1.45F, 108);
        secondary40Lh140 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, 1.4F, 108);
        secondary44DemiAlt = new TypeStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, null, 120);
        secondary40Alt2 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        primary58Alt = new TypeStyle(Fonts.primary, 58F, null, 0.0F, null, 124);
        secondary40Alt3 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary48Alt2 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        secondary48Demi = new TypeStyle(Fonts.secondary, 48F, FontWeight.Demi, 0.0F, null, 120);
        secondary40Alt4 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        primary120Light = new TypeStyle(Fonts.primary, 120F, FontWeight.Light, 0.0F, null, 120);
        tertiary36 = new TypeStyle(Fonts.tertiary, 36F, null, 0.0F, null, 124);
        secondary44DemiLh130 = new TypeStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, 1.3F, 104);
        secondary38 = new TypeStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary48Alt3 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        tertiary38 = new TypeStyle(Fonts.tertiary, 38F, null, 0.0F, null, 124);
        secondary44DemiAlt2 = new TypeStyle(Fonts.secondary, 44F, FontWeight.Demi, 0.0F, null, 120);
        tertiary36Spaced10 = new TypeStyle(Fonts.tertiary, 36F, null, 0.1F, null, 52);
        tertiary44 = new TypeStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        primary56 = new TypeStyle(Fonts.primary, 56F, null, 0.0F, null, 124);
        secondary50Demi = new TypeStyle(Fonts.secondary, 50F, FontWeight.Demi, 0.0F, null, 120);
        secondary40Alt5 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary42 = new TypeStyle(Fonts.secondary, 42F, null, 0.0F, null, 124);
        secondary44Lh145 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.45F, 108);
        tertiary36Spaced10Alt = new TypeStyle(Fonts.tertiary, 36F, null, 0.1F, null, 116);
        secondary96Lh100 = new TypeStyle(Fonts.secondary, 96F, null, 0.0F, 1.0F, 108);
        secondary52Demi = new TypeStyle(Fonts.secondary, 52F, FontWeight.Demi, 0.0F, null, 120);
        secondary44Lh140Alt6 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        tertiary40 = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, null, 124);
        secondary44 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        primary88StandardLh110 = new TypeStyle(Fonts.primary, 88F, FontWeight.Standard, 0.0F, 1.1F, 104);
        secondary44Alt = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        secondary44Lh145Alt = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.45F, 108);
        tertiary36Spaced16 = new TypeStyle(Fonts.tertiary, 36F, null, 0.16F, null, 52);
        tertiary44Alt = new TypeStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        secondary44Alt2 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary36Spaced04 = new TypeStyle(Fonts.tertiary, 36F, null, 0.04F, null, 116);
        tertiary160Lh110 = new TypeStyle(Fonts.tertiary, 160F, null, 0.0F, 1.1F, 108);
        tertiary108Tight020Lh100 = new TypeStyle(Fonts.tertiary, 108F, null, -0.02F, 1.0F, 100);
        primary64Bold = new TypeStyle(Fonts.primary, 64F, FontWeight.Bold, 0.0F, null, 120);
        secondary60Demi = new TypeStyle(Fonts.secondary, 60F, FontWeight.Demi, 0.0F, null, 120);
        secondary42Alt = new TypeStyle(Fonts.secondary, 42F, null, 0.0F, null, 124);
        tertiary36Spaced06 = new TypeStyle(Fonts.tertiary, 36F, null, 0.06F, null, 116);
        primary100StandardLh104 = new TypeStyle(Fonts.primary, 100F, FontWeight.Standard, 0.0F, 1.04F, 104);
        tertiary42 = new TypeStyle(Fonts.tertiary, 42F, null, 0.0F, null, 124);
        secondary46 = new TypeStyle(Fonts.secondary, 46F, null, 0.0F, null, 124);
        secondary44Alt3 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        secondary50DemiAlt = new TypeStyle(Fonts.secondary, 50F, FontWeight.Demi, 0.0F, null, 120);
        secondary42Alt2 = new TypeStyle(Fonts.secondary, 42F, null, 0.0F, null, 124);
        secondary38Alt = new TypeStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary38Demi = new TypeStyle(Fonts.secondary, 38F, FontWeight.Demi, 0.0F, null, 120);
        tertiary42Alt = new TypeStyle(Fonts.tertiary, 42F, null, 0.0F, null, 124);
        secondary46Demi = new TypeStyle(Fonts.secondary, 46F, FontWeight.Demi, 0.0F, null, 120);
        secondary38Alt2 = new TypeStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        tertiary36Spaced06Alt = new TypeStyle(Fonts.tertiary, 36F, null, 0.06F, null, 116);
        secondary38Alt3 = new TypeStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary42Lh145 = new TypeStyle(Fonts.secondary, 42F, null, 0.0F, 1.45F, 108);
        secondary44Alt4 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary40Alt = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, null, 124);
        primary40 = new TypeStyle(Fonts.primary, 40F, null, 0.0F, null, 124);
        primary88StandardLh110Alt = new TypeStyle(Fonts.primary, 88F, FontWeight.Standard, 0.0F, 1.1F, 104);
        secondary44Alt5 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary44Alt2 = new TypeStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        // The only style that combines Bold with a non-zero spacing (0.06). It passes flags 48, a
        // value shared only by the two Demi styles with positive spacing.
        secondary38BoldSpaced06 = new TypeStyle(Fonts.secondary, 38F, FontWeight.Bold, 0.06F, null, 48);
        secondary44Lh140Alt7 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        tertiary36Spaced04Alt = new TypeStyle(Fonts.tertiary, 36F, null, 0.04F, null, 116);
        secondary36 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
        secondary36Demi = new TypeStyle(Fonts.secondary, 36F, FontWeight.Demi, 0.0F, null, 120);
        tertiary36Alt = new TypeStyle(Fonts.tertiary, 36F, null, 0.0F, null, 124);
        tertiary36Spaced08Alt = new TypeStyle(Fonts.tertiary, 36F, null, 0.08F, null, 116);
        secondary36Alt = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
        tertiary36Alt2 = new TypeStyle(Fonts.tertiary, 36F, null, 0.0F, null, 124);
        tertiary36Spaced04Alt2 = new TypeStyle(Fonts.tertiary, 36F, null, 0.04F, null, 116);
        secondary36Alt2 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
        secondary40Alt6 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary32 = new TypeStyle(Fonts.tertiary, 32F, null, 0.0F, null, 124);
        tertiary40Spaced22Alt = new TypeStyle(Fonts.tertiary, 40F, null, 0.22F, null, 52);
        tertiary44Spaced05 = new TypeStyle(Fonts.tertiary, 44F, null, 0.05F, null, 116);
        tertiary32Spaced08Alt = new TypeStyle(Fonts.tertiary, 32F, null, 0.08F, null, 116);
        primary76Light = new TypeStyle(Fonts.primary, 76F, FontWeight.Light, 0.0F, null, 120);
        tertiary40Spaced12 = new TypeStyle(Fonts.tertiary, 40F, null, 0.12F, null, 52);
        secondary44Lh120 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.2F, 108);
        tertiary40Spaced10 = new TypeStyle(Fonts.tertiary, 40F, null, 0.1F, null, 52);
        secondary40Lh120 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, 1.2F, 108);
        primary104 = new TypeStyle(Fonts.primary, 104F, null, 0.0F, null, 124);
        tertiary40Spaced10Alt = new TypeStyle(Fonts.tertiary, 40F, null, 0.1F, null, 116);
        secondary48Lh140 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, 1.4F, 108);
        secondary56Lh100 = new TypeStyle(Fonts.secondary, 56F, null, 0.0F, 1.0F, 108);
        secondary38Lh100 = new TypeStyle(Fonts.secondary, 38F, null, 0.0F, 1.0F, 108);
        tertiary30Spaced18 = new TypeStyle(Fonts.tertiary, 30F, null, 0.18F, null, 52);
        secondary40Alt7 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary28Spaced16 = new TypeStyle(Fonts.tertiary, 28F, null, 0.16F, null, 52);
        secondary44Alt6 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, null, 124);
        tertiary40Spaced20 = new TypeStyle(Fonts.tertiary, 40F, null, 0.2F, null, 52);
        primary52 = new TypeStyle(Fonts.primary, 52F, null, 0.0F, null, 124);
        primary68StandardTight020 = new TypeStyle(Fonts.primary, 68F, FontWeight.Standard, -0.02F, null, 112);
        tertiary36Spaced22 = new TypeStyle(Fonts.tertiary, 36F, null, 0.22F, null, 52);
        secondary44StandardAlt = new TypeStyle(Fonts.secondary, 44F, FontWeight.Standard, 0.0F, null, 120);
        tertiary34Spaced22 = new TypeStyle(Fonts.tertiary, 34F, null, 0.22F, null, 52);
        primary104Tight025 = new TypeStyle(Fonts.primary, 104F, null, -0.025F, null, 116);
        tertiary34Spaced20 = new TypeStyle(Fonts.tertiary, 34F, null, 0.2F, null, 52);
        primary68StandardLh110 = new TypeStyle(Fonts.primary, 68F, FontWeight.Standard, 0.0F, 1.1F, 104);
        tertiary36Spaced06Alt2 = new TypeStyle(Fonts.tertiary, 36F, null, 0.06F, null, 116);
        tertiary36Spaced16Alt = new TypeStyle(Fonts.tertiary, 36F, null, 0.16F, null, 52);
        tertiary38Alt = new TypeStyle(Fonts.tertiary, 38F, null, 0.0F, null, 124);
        tertiary44Spaced22 = new TypeStyle(Fonts.tertiary, 44F, null, 0.22F, null, 52);
        primary74 = new TypeStyle(Fonts.primary, 74F, null, 0.0F, null, 124);
        secondary52Lh140 = new TypeStyle(Fonts.secondary, 52F, null, 0.0F, 1.4F, 108);
        tertiary46 = new TypeStyle(Fonts.tertiary, 46F, null, 0.0F, null, 124);
        tertiary40Spaced20Alt = new TypeStyle(Fonts.tertiary, 40F, null, 0.2F, null, 52);
        primary72LightTight020 = new TypeStyle(Fonts.primary, 72F, FontWeight.Light, -0.02F, null, 112);
        secondary48Lh145Alt = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, 1.45F, 108);
        tertiary32Alt = new TypeStyle(Fonts.tertiary, 32F, null, 0.0F, null, 124);
        primary60Alt = new TypeStyle(Fonts.primary, 60F, null, 0.0F, null, 124);
        tertiary42Spaced18 = new TypeStyle(Fonts.tertiary, 42F, null, 0.18F, null, 52);
        tertiary44Spaced14 = new TypeStyle(Fonts.tertiary, 44F, null, 0.14F, null, 116);
        tertiary44Alt3 = new TypeStyle(Fonts.tertiary, 44F, null, 0.0F, null, 124);
        tertiary32Spaced16 = new TypeStyle(Fonts.tertiary, 32F, null, 0.16F, null, 52);
        tertiary32Spaced14Alt2 = new TypeStyle(Fonts.tertiary, 32F, null, 0.14F, null, 52);
        tertiary40Spaced22Alt2 = new TypeStyle(Fonts.tertiary, 40F, null, 0.22F, null, 52);
        // Tight020 with Lh110 and an explicit Standard weight gives (primary, 76, Standard, -0.02,
        // 1.1) and flags 96, the same flags the Light tight styles use.
        primary76StandardTight020Lh110 = new TypeStyle(Fonts.primary, 76F, FontWeight.Standard, -0.02F, 1.1F, 96);
        secondary48Lh100 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, 1.0F, 108);
        secondary68Lh100 = new TypeStyle(Fonts.secondary, 68F, null, 0.0F, 1.0F, 108);
        primary52Lh100 = new TypeStyle(Fonts.primary, 52F, null, 0.0F, 1.0F, 108);
        tertiary46Lh100 = new TypeStyle(Fonts.tertiary, 46F, null, 0.0F, 1.0F, 108);
        tertiary40Spaced18Alt = new TypeStyle(Fonts.tertiary, 40F, null, 0.18F, null, 52);
        secondary48Alt4 = new TypeStyle(Fonts.secondary, 48F, null, 0.0F, null, 124);
        tertiary32Spaced20 = new TypeStyle(Fonts.tertiary, 32F, null, 0.2F, null, 52);
        secondary34Lh140 = new TypeStyle(Fonts.secondary, 34F, null, 0.0F, 1.4F, 108);
        tertiary36Spaced10Alt2 = new TypeStyle(Fonts.tertiary, 36F, null, 0.1F, null, 116);
        tertiary120Spaced08Lh100 = new TypeStyle(Fonts.tertiary, 120F, null, 0.08F, 1.0F, 100);
        primary76LightLh115 = new TypeStyle(Fonts.primary, 76F, FontWeight.Light, 0.0F, 1.15F, 104);
        secondary40Alt8 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        tertiary34Spaced10Lh145 = new TypeStyle(Fonts.tertiary, 34F, null, 0.1F, 1.45F, 36);
        secondary36Lh150 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, 1.5F, 108);
        tertiary36Spaced18 = new TypeStyle(Fonts.tertiary, 36F, null, 0.18F, null, 52);
        secondary40Alt9 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary48DemiLh125 = new TypeStyle(Fonts.secondary, 48F, FontWeight.Demi, 0.0F, 1.25F, 104);
        tertiary32Spaced14Lh125 = new TypeStyle(Fonts.tertiary, 32F, null, 0.14F, 1.25F, 36);
        tertiary32Spaced16Lh125 = new TypeStyle(Fonts.tertiary, 32F, null, 0.16F, 1.25F, 36);
        tertiary34Spaced08 = new TypeStyle(Fonts.tertiary, 34F, null, 0.08F, null, 116);
        tertiary32Spaced10Alt = new TypeStyle(Fonts.tertiary, 32F, null, 0.1F, null, 116);
        tertiary32Spaced16Alt = new TypeStyle(Fonts.tertiary, 32F, null, 0.16F, null, 52);
        secondary38Alt4 = new TypeStyle(Fonts.secondary, 38F, null, 0.0F, null, 124);
        secondary40Alt10 = new TypeStyle(Fonts.secondary, 40F, null, 0.0F, null, 124);
        secondary32Lh140Alt = new TypeStyle(Fonts.secondary, 32F, null, 0.0F, 1.4F, 108);
        tertiary40Alt2 = new TypeStyle(Fonts.tertiary, 40F, null, 0.0F, null, 124);
        tertiary96Spaced20Lh100 = new TypeStyle(Fonts.tertiary, 96F, null, 0.2F, 1.0F, 100);
        secondary52Lh140Alt = new TypeStyle(Fonts.secondary, 52F, null, 0.0F, 1.4F, 108);
        primary192Lh100 = new TypeStyle(Fonts.primary, 192F, null, 0.0F, 1.0F, 108);
        tertiary34Spaced24 = new TypeStyle(Fonts.tertiary, 34F, null, 0.24F, null, 52);
        primary96Tight020Lh105 = new TypeStyle(Fonts.primary, 96F, null, -0.02F, 1.05F, 100);
        secondary44Lh140Alt8 = new TypeStyle(Fonts.secondary, 44F, null, 0.0F, 1.4F, 108);
        secondary36Lh140Alt = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, 1.4F, 108);
        primary160Lh100 = new TypeStyle(Fonts.primary, 160F, null, 0.0F, 1.0F, 108);
        tertiary32Spaced12Alt2 = new TypeStyle(Fonts.tertiary, 32F, null, 0.12F, null, 52);
        // By the end of this block every base field is assigned. The role blocks that follow only
        // read these fields, so they must stay textually below it; the compiler rejects reading a
        // blank final before its definite assignment.
        secondary36Alt3 = new TypeStyle(Fonts.secondary, 36F, null, 0.0F, null, 124);
    }

    // The licence screens' styles by role, each one of the styles above.
    public static final TypeStyle headlineStyle;
    /**
     * Each role here and in the groups below is a reference to one base object, not a copy.
     * Changing the base constructor call therefore changes every role that shares it, on every
     * screen.
     */
    public static final TypeStyle titleStyle;
    public static final TypeStyle subtitleStyle;
    public static final TypeStyle noticeStyle;
    public static final TypeStyle detailStyle;
    public static final TypeStyle sectionStyle;
    public static final TypeStyle label;
    public static final TypeStyle caption;
    public static final TypeStyle link;
    public static final TypeStyle fine;
    public static final TypeStyle planTitle;
    public static final TypeStyle planBody;
    public static final TypeStyle planNote;
    public static final TypeStyle stepNumber;
    public static final TypeStyle stepText;

    static {
        // headlineStyle is the same object as welcome in the setup block, since both read
        // tertiary40Spaced20; tertiary40Spaced20Alt is a separate instance with identical
        // arguments.
        headlineStyle = tertiary40Spaced20;
        // primary104LightTight020Lh115 is the most aliased heading style. Seven names point at it:
        // titleStyle, emptyTitle, BANNER_NUMBER, ZAP_BADGE, detailTitle, glyphStyle and
        // textStyle60.
        titleStyle = primary104LightTight020Lh115;
        // subtitleStyle, stepText and emptyBody all resolve to secondary52Lh140, not to
        // secondary52Lh140Alt, which has the same arguments but is another object.
        subtitleStyle = secondary52Lh140;
        // secondary44Lh140 backs twelve role names: noticeStyle, planBody, countdown, scanUrl,
        // formHint, body, BANNER_SUBTITLE, OPENING, PROGRAM_DESCRIPTION, ROW_TEXT, detailNote and
        // textStyle164. Retargeting the base field moves all of them at once.
        noticeStyle = secondary44Lh140;
        // detailStyle and planNote share tertiary34Spaced10Lh145, a 34-size style with 0.1 spacing
        // and a 1.45 line height. It is the only base style at size 34 with a set line height and
        // a non-zero spacing.
        detailStyle = tertiary34Spaced10Lh145;
        // sectionStyle shares primary64LightTight020Lh115 with formTitle, title, headerTextStyle
        // and textStyle63. Those five names read the same object.
        sectionStyle = primary64LightTight020Lh115;
        // label and codeLabel both read tertiary36Spaced22, which has a null line height and flags
        // 52.
        label = tertiary36Spaced22;
        // caption takes the plain secondary40, not any of its ten Alt siblings, even though all of
        // them pass identical arguments.
        caption = secondary40;
        // link and stepLabel are the same secondary48 object; secondary48Alt through
        // secondary48Alt4 are separate instances.
        link = secondary48;
        // fine and footnote read tertiary32Spaced12. tertiary32Spaced12Alt and
        // tertiary32Spaced12Alt2 carry the same arguments and flags but are not this object.
        fine = tertiary32Spaced12;
        // secondary48DemiLh125 is Demi weight with a 1.25 line height, and it backs only this role
        // name.
        planTitle = secondary48DemiLh125;
        planBody = secondary44Lh140;
        planNote = tertiary34Spaced10Lh145;
        // stepNumber reads primary60, whose null line height and flags 124 differ from every
        // primary style that has an Lh part.
        stepNumber = primary60;
        stepText = secondary52Lh140;
    }

    // The setup screens' styles by role, each one of the styles above.
    public static final TypeStyle codeLabel;
    public static final TypeStyle codeValue;
    public static final TypeStyle countdown;
    public static final TypeStyle fieldLabel;
    public static final TypeStyle logo;
    public static final TypeStyle emptyTitle;
    public static final TypeStyle emptyBody;
    public static final TypeStyle stepLabel;
    public static final TypeStyle welcome;
    public static final TypeStyle headline;
    public static final TypeStyle subheadline;
    public static final TypeStyle scanTitle;
    public static final TypeStyle scanUrl;
    public static final TypeStyle footnote;
    public static final TypeStyle formTitle;
    public static final TypeStyle formHint;
    public static final TypeStyle formError;

    static {
        // The setup roles reuse the same bases as the licence roles wherever names coincide, so
        // these two groups stay visually linked unless a role is pointed at a different field.
        codeLabel = tertiary36Spaced22;
        // codeValue is the same object as monogram in the player block: a 192 size, -0.035 spacing
        // and 0.95 line height.
        codeValue = primary192Tight035Lh095;
        countdown = secondary44Lh140;
        // tertiary40Spaced12Lh135 backs five role names: fieldLabel, UP_NEXT_LABEL, statusOk,
        // chipLabel and menuStyle.
        fieldLabel = tertiary40Spaced12Lh135;
        // logo uses a slight negative spacing (-0.01) with a null line height; no other role name
        // reads primary76Tight010.
        logo = primary76Tight010;
        emptyTitle = primary104LightTight020Lh115;
        emptyBody = secondary52Lh140;
        stepLabel = secondary48;
        welcome = tertiary40Spaced20;
        // headline is the only role on primary154LightTight025Lh135, a 154 size with a Light
        // weight and a 1.35 line height.
        headline = primary154LightTight025Lh135;
        // subheadline reads secondary60Lh135, one of three size-60 secondary styles. secondary60
        // has a null line height and secondary60LhScaled a computed one, so the three are not
        // interchangeable.
        subheadline = secondary60Lh135;
        // scanTitle reads tertiary40Spaced18, not tertiary40Spaced18Alt; both pass identical
        // arguments and flags 52.
        scanTitle = tertiary40Spaced18;
        scanUrl = secondary44Lh140;
        footnote = tertiary32Spaced12;
        formTitle = primary64LightTight020Lh115;
        formHint = secondary44Lh140;
        // formError reads secondary44Lh140Alt while formHint reads secondary44Lh140. The arguments
        // match, but the objects differ, so either role can be retargeted without touching the
        // other.
        formError = secondary44Lh140Alt;
    }

    // The player's notices (a retry box's title and message), each one of the styles above.
    public static final TypeStyle title;
    /**
     * body is the twelfth name on secondary44Lh140, the same object as the notice and form-hint
     * roles.
     */
    public static final TypeStyle body;

    static {
        // The notice title shares primary64LightTight020Lh115 with sectionStyle and formTitle.
        title = primary64LightTight020Lh115;
        body = secondary44Lh140;
    }

    // The detail screen's title: the largest light style.
    public static final TypeStyle display;

    // The detail screen's (DetailComponents') letter names: the compiled names in field order
    // (y0 the 77th field, E0 the 83rd, s3 the 227th).
    public static final TypeStyle y0 = secondary48Alt;
    /**
     * These are assigned in their declarations rather than in a static block. Java still runs them
     * in textual order with the blocks above, so each one sees its base field already built.
     */
    public static final TypeStyle z0 = secondary36Lh120;
    /**
     * E0 reads primary58Alt, not primary58; both are (primary, 58, null, 0, null, 124), but they
     * are separate instances.
     */
    public static final TypeStyle E0 = primary58Alt;
    public static final TypeStyle F0 = secondary40Alt3;
    public static final TypeStyle G0 = secondary48Alt2;
    public static final TypeStyle H0 = secondary48Demi;
    public static final TypeStyle I0 = secondary40Alt4;
    /**
     * J0 reads primary120Light, a Light weight with a null line height and flags 120.
     */
    public static final TypeStyle J0 = primary120Light;
    public static final TypeStyle K0 = tertiary36;
    public static final TypeStyle L0 = secondary44DemiLh130;
    public static final TypeStyle M0 = secondary38;
    /**
     * s3 reads primary192Lh100, which shares its size with primary192Tight035Lh095 but has zero
     * spacing, a 1.0 line height and flags 108.
     */
    public static final TypeStyle s3 = primary192Lh100;

    // AppUtils' names: the channel banner, its chips and footer, the settings rows and hints, the
    // channel number badge.
    public static final TypeStyle BANNER_NUMBER = primary104LightTight020Lh115;
    /**
     * BANNER_LOGO reads secondary60, whose null line height and flags 124 set it apart from
     * secondary60Lh135 and secondary60LhScaled.
     */
    public static final TypeStyle BANNER_LOGO = secondary60;
    /**
     * BANNER_TITLE is the only name on primary88LightTight020Lh115, an 88 size Light style with
     * -0.02 spacing and a 1.15 line height.
     */
    public static final TypeStyle BANNER_TITLE = primary88LightTight020Lh115;
    public static final TypeStyle BANNER_SUBTITLE = secondary44Lh140;
    public static final TypeStyle OPENING = secondary44Lh140;
    /**
     * CHIP is the same object as meta in the player block, and so also as CAPTION, which reads
     * meta.
     */
    public static final TypeStyle CHIP = tertiary40Spaced08Lh135;
    /**
     * PROGRAM_TITLE is the only name on primary52Lh135; primary52 and primary52Lh100 are other
     * 52-size bases.
     */
    public static final TypeStyle PROGRAM_TITLE = primary52Lh135;
    public static final TypeStyle PROGRAM_DESCRIPTION = secondary44Lh140;
    public static final TypeStyle UP_NEXT_LABEL = tertiary40Spaced12Lh135;
    /**
     * secondary48Lh145 backs UP_NEXT_TITLE, detailBody, textStyle62 and textStyle64;
     * secondary48Lh145Alt is a separate instance with the same arguments.
     */
    public static final TypeStyle UP_NEXT_TITLE = secondary48Lh145;
    /**
     * FOOTER_HINT and HINT are one object, tertiary40Lh150. tertiary40Lh150Alt is a duplicate
     * instance that no role name here reads.
     */
    public static final TypeStyle FOOTER_HINT = tertiary40Lh150;
    public static final TypeStyle HINT = tertiary40Lh150;
    public static final TypeStyle ROW_TEXT = secondary44Lh140;
    public static final TypeStyle ZAP_BADGE = primary104LightTight020Lh115;

    static {
        // display is declared earlier as a blank final and gets its value only here. It reads
        // primary128LightTight030Lh100: a 128 size, Light weight, -0.03 spacing, 1.0 line height
        // and flags 96.
        display = primary128LightTight030Lh100;
    }

    // The player overlay's styles by role (PlayerUiKt), each one of the styles above.
    public static final TypeStyle banner;
    /**
     * statusOk and statusFault share font, size and line height but differ in spacing, 0.12
     * against 0.05, and in flags, 36 against 100.
     */
    public static final TypeStyle statusOk;
    public static final TypeStyle statusFault;
    /**
     * sheetTitle reads tertiary44Spaced32Lh135, which has the widest spacing in the class (0.32).
     */
    public static final TypeStyle sheetTitle;
    public static final TypeStyle overline;
    /**
     * panelTitle reads tertiary44Spaced22Lh135, not tertiary44Spaced22Lh130 (1.3 line height) or
     * tertiary44Spaced22 (null line height), which are three distinct bases.
     */
    public static final TypeStyle panelTitle;
    public static final TypeStyle chipLabel;
    public static final TypeStyle monogram;
    public static final TypeStyle meta;
    public static final TypeStyle detailTitle;
    public static final TypeStyle detailBody;
    public static final TypeStyle detailNote;

    static {
        // banner, TITLE and barStyle all read secondary44Demi; secondary44DemiAlt and
        // secondary44DemiAlt2 are separate objects with the same arguments.
        banner = secondary44Demi;
        statusOk = tertiary40Spaced12Lh135;
        statusFault = tertiary40Spaced05Lh135;
        sheetTitle = tertiary44Spaced32Lh135;
        overline = tertiary36Spaced16Lh120;
        panelTitle = tertiary44Spaced22Lh135;
        chipLabel = tertiary40Spaced12Lh135;
        monogram = primary192Tight035Lh095;
        // meta is read again below by CAPTION, so this assignment must stay above that declaration
        // for the compiler to accept the read.
        meta = tertiary40Spaced08Lh135;
        detailTitle = primary104LightTight020Lh115;
        detailBody = secondary48Lh145;
        detailNote = secondary44Lh140;
    }
    /** The device cards' title and caption; the brand header's glyph. */
    public static final TypeStyle TITLE = secondary44Demi;
    /**
     * CAPTION is an alias of an alias: it reads meta, which is already tertiary40Spaced08Lh135, so
     * CAPTION, meta and CHIP are the same object.
     */
    public static final TypeStyle CAPTION = meta;
    /**
     * glyphStyle is the seventh name on primary104LightTight020Lh115.
     */
    public static final TypeStyle glyphStyle = primary104LightTight020Lh115;
    /** BarType's icon styles: the bar's (BAR) and the menu's (MENU). */
    public static final TypeStyle barStyle = secondary44Demi;
    /**
     * menuStyle reads tertiary40Spaced12Lh135, the same object as statusOk and chipLabel, while
     * barStyle shares secondary44Demi with banner.
     */
    public static final TypeStyle menuStyle = tertiary40Spaced12Lh135;
    /** The playlist screen's styles: its section header, status title, messages and raw error. */
    public static final TypeStyle headerTextStyle = primary64LightTight020Lh115;
    /**
     * The four numbered styles form two pairs of one object each: textStyle60 and the header's
     * base differ, while textStyle62 and textStyle64 both read secondary48Lh145, and textStyle63
     * and headerTextStyle both read primary64LightTight020Lh115.
     */
    public static final TypeStyle textStyle60 = primary104LightTight020Lh115;
    public static final TypeStyle textStyle62 = secondary48Lh145;
    public static final TypeStyle textStyle63 = primary64LightTight020Lh115;
    public static final TypeStyle textStyle64 = secondary48Lh145;
    /** The curation screen's note style (its no-match message). */
    public static final TypeStyle textStyle164 = secondary44Lh140;
    /**
     * textStyle65 reads tertiary40Lh140, which lies between tertiary40Lh135 and tertiary40Lh150 in
     * line height. No other role name in the class reads it.
     */
    public static final TypeStyle textStyle65 = tertiary40Lh140;
}
