package unnamed;

/** A policy object whose toString names it for debugging ("StructuralEqualityPolicy"...). */
public interface DebugLabel {
    @Override
    String toString();
}
