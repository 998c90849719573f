package unnamed;

/** StorageUtils.checkFreeSpace's answer: a NeedState when the recording fits, else a SpaceError. */
public interface SpaceCheck {
}
