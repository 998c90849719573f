package unnamed;

/**
 * A code value: its name and its byte code.
 */
public abstract class BaseCode {
    public final String name;
    public final byte code;

    public BaseCode(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
