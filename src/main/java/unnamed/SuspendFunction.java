package unnamed;

/**
 * A one-argument function (Kotlin's Function1, as pj1 is). apply and a are the same call under the
 * names some callers use.
 */
public interface SuspendFunction extends pj1 {
    @Override
    Object invoke(Object input);

    @Override
    default Object a(Object value) {
        return invoke(value);
    }

    default Object apply(Object input) {
        return invoke(input);
    }
}
