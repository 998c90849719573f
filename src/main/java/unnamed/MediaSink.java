package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

/**
 * A hit-test source as Compose's NodeCoordinator keeps it (its HitTestSource: pointer input or
 * semantics), with the layout node, the modifier node and the hit-test result under their real
 * types.
 */
public interface MediaSink {
    /**
     * By default every link is accepted; implementations override this to filter.
     */
    default boolean accepts(Modifier.Node link) {
        return true;
    }

    boolean canHandle(Modifier.Node inputLink);

    int getTrackType();

    boolean isReady(LayoutNode factory);

    boolean matches(HitTestResult sample, LayoutNode factory);

    void write(LayoutNode factory, long time, HitTestResult sample, int index, boolean flag);
}
