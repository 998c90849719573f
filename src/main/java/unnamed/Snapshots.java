package unnamed;

/** SnapshotKt under the name GlobalSnapshot calls it by. */
public final class Snapshots extends SnapshotKt {
    private Snapshots() {
    }
}
