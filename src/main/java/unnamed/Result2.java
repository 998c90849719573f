package unnamed;

import java.util.List;

/** A trace: the path of entries leading to a value, and the label of the composition it is in. */
public final class Result2 {
    public final List path;
    public final String label;

    public Result2(List path, String label) {
        this.path = path;
        this.label = label;
    }

    @Override
    public String toString() {
        return "Result2(path=" + path + ", label=" + label + ")";
    }
}
