package unnamed;

/**
 * The five further policy objects PolicyKind keeps as constants (kinds 12 to 15 and 19). No code
 * reads them, so what each stands for is not known; only the kind is kept.
 */
public final class AuxiliaryKind {
    public final byte kind;

    public AuxiliaryKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "AuxiliaryKind(kind=" + kind + ")";
    }
}
