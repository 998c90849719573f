/*
 * Single-method callback, onPairChanged, taking two vg1 values.
 */
package unnamed;

public interface PairCallback {
    void onPairChanged(vg1 first, vg1 second);
}
