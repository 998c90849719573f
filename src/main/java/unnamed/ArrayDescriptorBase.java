/*
 * Describes a list-shaped structure to kotlinx.serialization: one element slot of LIST kind, never
 * nullable or inline, with no annotations. Element names are decimal indices, so the name "3" maps
 * to index 3 and index 3 maps back to "3". Only negative indices are refused, because a list may
 * have any length. Equality and hashing combine the element descriptor with the serial name that a
 * subclass supplies through getArrayName, so two subclasses with the same name and element
 * descriptor compare equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Descriptor of a list-like type (an array or a list) of one element type: a LIST with one element
 * whose names are the indices. Subclasses give the serial name.
 */
public abstract class ArrayDescriptorBase implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public ArrayDescriptorBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String getArrayName();

    @Override
    public String getSerialName() {
        return getArrayName();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // A name that is not a number, such as "x", is reported as an IllegalArgumentException
        // instead of a NumberFormatException; "-1" parses and is returned unchecked.
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return this.elementDescriptor;
    }

    /**
     * Any index of zero or more passes, though getElementsCount is 1, because every position in
     * the list shares the one element descriptor; index 5 still yields elementDescriptor.
     */
    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayDescriptorBase)) {
            return false;
        }
        ArrayDescriptorBase that = (ArrayDescriptorBase) other;
        return this.elementDescriptor.equals(that.elementDescriptor) && getSerialName().equals(that.getSerialName());
    }

    @Override
    public int hashCode() {
        // Built from the same two parts that equals compares, so equal descriptors hash alike.
        return this.elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + this.elementDescriptor + ")";
    }
}
