package unnamed;

import androidx.compose.runtime.changelist.OperationArgContainer;
import java.lang.reflect.Method;

/**
 * The arguments of a change-list operation as StateOperation reads them: hands on to Compose's
 * OperationArgContainer, whose getInt/getObject take value-class parameters (their JVM names are
 * mangled, so Java reaches them by name).
 */
public final class OperationArgs {
    public final OperationArgContainer container;

    public OperationArgs(OperationArgContainer container) {
        this.container = container;
    }

    public Object getObject(int index) {
        return call("getObject-31yXWZQ", index);
    }

    public int getInt(int index) {
        return (Integer) call("getInt-w8GmfQM", index);
    }

    private Object call(String name, int index) {
        try {
            Method method = OperationArgContainer.class.getMethod(name, int.class);
            return method.invoke(container, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
