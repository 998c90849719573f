package unnamed;

/**
 * The volume recordings go to, as StorageUtils.chooseVolume picks it. reason is "chosen",
 * "only_one", "none_attached", "none_writable", "ambiguous" or "chosen_missing" (then with
 * missingId, the preferred volume that is not there); volume is null unless one was picked.
 */
public final class VolumeChoice {
    public final Volume volume;
    public final String reason;
    public final String missingId;

    public VolumeChoice(Volume volume, String reason, String missingId) {
        this.volume = volume;
        this.reason = reason;
        this.missingId = missingId;
    }

    /** The volume to write new recordings into, or null while there is none. */
    public Volume newestDirectory() {
        return volume;
    }
}
