package unnamed;

/** A step that runs once when executed (SafeCaller: it signals its source and halts). */
public abstract class SignalTask {
    public abstract void execute();
}
