/*
 * Saves the suspended state of refreshLicense: invokeSuspend keeps the result in value, sets the
 * sign bit of label to mark a resumed call and calls back in with this frame.
 */
package unnamed;

public final class ContinuationWithString extends Continuation2 {
    public String text;
    public StoredLicense owner;
    public Object value;
    public int label;
    public final LicenseManager manager;

    public ContinuationWithString(LicenseManager licenseManager, Continuation2 continuation) {
        super(continuation);
        this.manager = licenseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.refreshLicense(null, this);
    }
}
