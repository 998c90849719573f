/*
 * Walks an array of alternating pairs two slots at a time and, by mode, returns a PairEntry of
 * both slots, the even slot alone or the odd slot alone.
 */
package unnamed;

public final class ArrayPairIterator extends ChainLink {
    public final byte mode;

    public ArrayPairIterator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object next() {
        // Each branch advances position by 2. Mode 1 reads slot i, and any mode other than 0 or 1
        // reads slot i + 1.
        switch (this.mode) {
            case 0:
                int i = this.position;
                this.position = i + 2;
                return new PairEntry(this.items[i], this.items[i + 1], (byte) 0);
            case 1:
                int i2 = this.position;
                this.position = i2 + 2;
                return this.items[i2];
            default:
                int i3 = this.position;
                this.position = i3 + 2;
                return this.items[i3 + 1];
        }
    }
}
