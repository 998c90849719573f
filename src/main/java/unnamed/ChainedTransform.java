/*
 * Joins two FoldingModifier values into one chain that acts as their concatenation. foldIn threads
 * one accumulator through outer and then inner, and foldOut walks them in the reverse order. all
 * and any ask outer first and short-circuit, so inner is not consulted once the answer is fixed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedTransform implements FoldingModifier {
    public final FoldingModifier outer;
    public final FoldingModifier inner;

    public ChainedTransform(FoldingModifier inset, FoldingModifier inset2) {
        this.outer = inset;
        this.inner = inset2;
    }

    @Override
    public final Object foldIn(Function2 function2, Object obj) {
        // Outer's fold result becomes inner's starting value, so outer's elements are always seen
        // before inner's.
        return this.inner.foldIn(function2, this.outer.foldIn(function2, obj));
    }

    @Override
    public final boolean all(Function1 function1) {
        return this.outer.all(function1) && this.inner.all(function1);
    }

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // Typed overload that forwards to the untyped foldIn; the cast of the result back to R is
        // unchecked.
        return (R) foldIn(operation, (Object) initial);
    }

    @Override
    public final <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        // Inner folds out first, and its result becomes outer's starting value.
        return this.outer.foldOut(this.inner.foldOut(initial, operation), operation);
    }

    @Override
    public final boolean any(Function1 function1) {
        return this.outer.any(function1) || this.inner.any(function1);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChainedTransform) {
            ChainedTransform chainedTransform = (ChainedTransform) obj;
            // Both halves must match position by position, so chains with the same parts in
            // swapped order are equal only if those parts equal each other.
            if (this.outer.equals(chainedTransform.outer) && Equality.areEqual(this.inner, chainedTransform.inner)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Inner is weighted by 31 and outer is added, so swapping the parts usually changes the
        // hash.
        return this.inner.hashCode() * 31 + this.outer.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // Folds the whole chain into a builder that already holds "[" and then closes it with "]".
        return ((StringBuilder) foldIn(new ModifierJoiner((byte) 1), builder)).append("]").toString();
    }
}
