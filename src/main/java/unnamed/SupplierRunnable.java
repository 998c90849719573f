package unnamed;

/** A Runnable over a supplier, by kind: 0 calls the supplier and drops its value. */
public final class SupplierRunnable implements Runnable {
    public final ValueSupplier3 supplier;
    public final byte kind;

    public SupplierRunnable(ValueSupplier3 supplier, byte kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void run() {
        supplier.get();
    }
}
