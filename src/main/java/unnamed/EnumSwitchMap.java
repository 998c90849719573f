package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$SlotKind;

    static {
        // Maps SlotKind ordinals 0, 1 and 2 to switch cases 1, 2 and 3. Any slot left at 0 matches
        // no case.
        int[] mapping = new int[SlotKind.values().length];
        try {
            mapping[0] = 1;
        }
        catch(NoSuchFieldError unused_ex) {
        }

        try {
            mapping[1] = 2;
        }
        catch(NoSuchFieldError unused_ex) {
        }

        try {
            mapping[2] = 3;
        }
        catch(NoSuchFieldError unused_ex) {
        }

        $SwitchMap$unnamed$SlotKind = mapping;
    }
}
