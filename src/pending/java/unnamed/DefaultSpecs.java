package unnamed;

public abstract class DefaultSpecs {
    /**
     * Built once at class initialisation and shared by every caller.
     */
    public static final CodeTable defaultSpec;

    static  {
        ProviderFactory producer = new ProviderFactory((byte)0x11);
        defaultSpec = new CodeTable(producer , (byte)1);
    }
}
