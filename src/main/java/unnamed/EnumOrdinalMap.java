/*
 * Holds an ordinal-indexed table for ItemKind, built once when the class loads. Only ordinal 0 is
 * given a value, 1, and every other slot stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] ordinals = new int[ItemKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = ordinals;
    }
}
