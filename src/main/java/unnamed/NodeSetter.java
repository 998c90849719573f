package unnamed;

import kotlin.jvm.functions.Function2;

/** One of the layout node's setters (ComposeUiNode's SetModifier, SetMeasurePolicy...): hands on to it. */
public final class NodeSetter implements Function2 {
    public final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, LocalsMap.unwrap(value));
    }
}
