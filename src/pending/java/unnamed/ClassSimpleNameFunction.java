package unnamed;

public final class ClassSimpleNameFunction extends FunctionReferenceBase {
    public ClassSimpleNameFunction(ReflectionOwner reflectionOwner) {
        super(reflectionOwner, AppUtils.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
