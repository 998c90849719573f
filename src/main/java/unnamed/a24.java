package unnamed;

/** Kotlin's IntRef (a captured, changeable int) under the compiled name: j is its value. */
public final class a24 {
    public int j;
}
