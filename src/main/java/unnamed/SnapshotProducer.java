package unnamed;

/** Makes a snapshot with block (given the invalid ids) and marks its id open. */
public final class SnapshotProducer implements SuspendFunction {
    public final SuspendFunction block;
    public final byte kind;

    public SnapshotProducer(SuspendFunction block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        BaseSnapshot result = (BaseSnapshot) block.invoke(invalid);
        synchronized (SnapshotKt.lock) {
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(SnapshotKt.slot(result.snapshotId));
        }
        return result;
    }
}
