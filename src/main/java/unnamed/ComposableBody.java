package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (Kotlin's Function2) whose body is render: a composable body gets the
 * composer and the change bits, a rail's click the card and its index.
 */
public interface ComposableBody extends Function2 {
    Object render(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }
}
