package unnamed;

/**
 * A small record picked by kind. Kind 0 stands for an SCTE-35 splice event or component that the
 * section parser reads past and keeps no data of.
 */
public class RecordingUtil {
    public final int kind;

    public RecordingUtil(int kind) {
        this.kind = kind;
    }
}
