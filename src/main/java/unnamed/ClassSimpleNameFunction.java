/*
 * Exposes AppUtils.getClassSimpleName as a Kotlin property reference, so get() returns the bound
 * receiver's simple class name.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ClassSimpleNameFunction extends PropertyReference0Impl {
    public ClassSimpleNameFunction(Object reflectionOwner) {
        super(reflectionOwner, AppUtils.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public Object get() {
        return AppUtils.getClassSimpleName(this.receiver);
    }
}
