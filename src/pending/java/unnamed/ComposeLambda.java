package unnamed;

public interface ComposeLambda extends FunctionMarker {

    /**
     * Three untyped arguments in, one untyped result out.
     */
    Object invoke(Object first, Object second, Object third);
}
