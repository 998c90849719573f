package unnamed;

/**
 * Equality's helpers under their obfuscated name (O is Intrinsics.areEqual).
 */
public class e42 extends Equality {
}
