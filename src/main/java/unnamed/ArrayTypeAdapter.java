/*
 * Gives an array descriptor a name made from its element descriptor's serial name plus "Array", so
 * an element named "Int" yields "IntArray".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayTypeAdapter extends ArrayDescriptorBase {
    public final String arrayName;

    public ArrayTypeAdapter(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getArrayName() {
        return this.arrayName;
    }
}
