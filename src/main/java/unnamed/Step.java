/*
 * Value that pairs a StepState with a list named post, with equality, hash and text all taken over
 * both fields; the one-argument constructor leaves post as an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Step {
    public final StepState state;
    public final List post;

    public Step(StepState stepState) {
        // Kotlin's EmptyList equals any other empty list, so a Step made with one argument equals
        // a Step built with an empty list of any type.
        List list = EmptyList.INSTANCE;
        this.state = stepState;
        this.post = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Step)) {
            return false;
        }
        Step step = (Step) obj;
        if (!Intrinsics.areEqual(this.state, step.state) || !Intrinsics.areEqual(this.post, step.post)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as state.hashCode() * 31 + post.hashCode(), over the same two fields that
        // equals compares.
        return this.post.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Step(state=" + this.state + ", post=" + this.post + ")";
    }

    public Step(StepState stepState, List list) {
        this.state = stepState;
        this.post = list;
    }
}
