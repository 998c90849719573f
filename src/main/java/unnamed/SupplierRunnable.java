package unnamed;

/** A Runnable over a supplier, by kind: 0 calls the supplier and drops its value. */
public final class SupplierRunnable implements Runnable {
    public final ValueSupplier3 supplier;
    public final byte kind;

    public SupplierRunnable(ValueSupplier3 supplier, byte kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    /** The same Runnable over a Function0 (nj1), as ViewActionCallback posts it. */
    public SupplierRunnable(nj1 action, byte kind) {
        this((ValueSupplier3) action::b, kind);
    }

    @Override
    public void run() {
        supplier.get();
    }
}
