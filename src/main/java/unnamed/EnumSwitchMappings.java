/*
 * Builds tables that map enum ordinals to case numbers for five enums in a single static
 * initializer. Each array is sized by that enum's values().length, and chosen positions receive
 * case numbers 1, 2 or 3, while every position left unset stays 0. Only the zk3 table is stored in
 * a field; the other four are local arrays. Each write sits in its own try block, so a
 * NoSuchFieldError on one write leaves the other writes in place.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$unnamed$zk3;

    static {
        int[] array = new int[zk3.values().length];
        try {
            array[0] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            array[1] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        $SwitchMap$unnamed$zk3 = array;
        int[] secondArray = new int[TuneMode.values().length];
        try {
            secondArray[0] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            secondArray[1] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            secondArray[2] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        // The order differs here: index 1 maps to 1, index 2 to 2 and index 0 to 3.
        int[] thirdArray = new int[LiveStatus.values().length];
        try {
            thirdArray[1] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            thirdArray[2] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            thirdArray[0] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        int[] fourthArray = new int[QuickMenuResult.values().length];
        try {
            fourthArray[0] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            fourthArray[1] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            fourthArray[2] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        // Index 3 is written, so qf5 needs at least four constants. Indices 0 and 2 stay 0.
        int[] fifthArray = new int[qf5.values().length];
        try {
            fifthArray[1] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            fifthArray[3] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
    }
}
