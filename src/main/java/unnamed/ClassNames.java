package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A class's Kotlin names (Reflection.getOrCreateKotlinClass). */
public final class ClassNames {
    private final KClass kotlinClass;

    private ClassNames(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static ClassNames of(Class type) {
        return new ClassNames(Reflection.getOrCreateKotlinClass(type));
    }

    /** The simple name, null for an anonymous class. */
    public String simpleName() {
        return kotlinClass.getSimpleName();
    }
}
