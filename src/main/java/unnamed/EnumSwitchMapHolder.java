/*
 * Builds tables that map the ordinals of three enums to 1-based case numbers. Each array is sized
 * by its enum's constant count, and slot i holds i plus 1.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {

  public static final int[] $SwitchMap$unnamed$StreamType2;

  static {
    int[] setValueQueueMap = new int[ProviderErrorType.values().length];
    // Each write sits in its own try, so a NoSuchFieldError at one slot leaves the other slots
    // filled.
    try {
      setValueQueueMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      setValueQueueMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      setValueQueueMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      setValueQueueMap[3] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      setValueQueueMap[4] = 5;
    } catch (NoSuchFieldError e) {
    }
    // This table is the one stored in the public static field; for example, ordinal 2 of
    // StreamType2 reads as case 3.
    int[] securityTypeMap = new int[StreamType2.values().length];
    try {
      securityTypeMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      securityTypeMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      securityTypeMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$unnamed$StreamType2 = securityTypeMap;
    int[] adapterTypeMap = new int[BufferProfile.values().length];
    try {
      adapterTypeMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      adapterTypeMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      adapterTypeMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
