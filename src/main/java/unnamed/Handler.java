package unnamed;

/** The player UI's one-argument callbacks: focus, key, semantics blocks (Kotlin's Function1). */
public interface Handler extends SuspendFunction {
}
