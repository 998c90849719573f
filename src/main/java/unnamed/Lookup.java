package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** An animated value in vector form (Compose's AnimationVector), as a VectorContext converts it. */
public final class Lookup {
    public final AnimationVector vector;

    public Lookup(AnimationVector vector) {
        this.vector = vector;
    }
}
