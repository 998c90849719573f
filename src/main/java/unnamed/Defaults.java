package unnamed;

public abstract class Defaults {

    /**
     * One shared instance, created when the class loads and used wherever the default is read.
     */
    public static final CodeTable DEFAULT = new CodeTable(
			new ProviderFactory((byte)18), (byte)0);
}
