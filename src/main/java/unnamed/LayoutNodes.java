package unnamed;

/** The layout node's constructor (ComposeUiNode.Constructor) under the settings screen's name. */
public final class LayoutNodes {
    public static final NodeConstructor constructor = NodeFactories.layoutNode;

    private LayoutNodes() {
    }
}
