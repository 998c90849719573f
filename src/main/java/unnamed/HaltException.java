package unnamed;

/** Thrown by SafeCaller after its signal: the step never returns normally. */
public final class HaltException extends RuntimeException {
    public HaltException() {
        super("halted");
    }
}
