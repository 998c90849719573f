package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CoroutineContext in the form the decompiled contexts use: fold takes the operation first
 * and plus takes a Codec. The real plus and fold hand on to them; of views any context as a Codec.
 */
public interface Codec extends CoroutineContext {
    Codec plus(Codec context);

    Object fold(Function2 operation, Object initial);

    @Override
    Codec minusKey(CoroutineContext.Key key);

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return plus(of(context));
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return fold(operation, initial);
    }

    static Codec of(CoroutineContext context) {
        return context instanceof Codec ? (Codec) context : new View(context);
    }

    /** A plain context seen as a Codec. */
    final class View implements Codec {
        public final CoroutineContext context;

        View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public Codec plus(Codec other) {
            return of(context.plus(other instanceof View ? ((View) other).context : other));
        }

        @Override
        public Object fold(Function2 operation, Object initial) {
            return context.fold(initial, operation);
        }

        @Override
        public Codec minusKey(CoroutineContext.Key key) {
            return of(context.minusKey(key));
        }

        @Override
        public CoroutineContext.Element get(CoroutineContext.Key key) {
            return context.get(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? context.equals(((View) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
