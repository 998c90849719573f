package unnamed;

import androidx.compose.runtime.State;

/** A value read by the composition (Compose's State), as StateBox and collected flows give it. */
public interface ObservedState extends State {
}
