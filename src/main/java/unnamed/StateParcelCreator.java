/*
 * Rebuilds a ParcelableSnapshotMutableState from a parcel by reading the stored value and then an
 * int that selects the mutation policy. Both forms of createFromParcel go through readState, and
 * newArray sizes arrays of the same type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableSnapshotMutableState readState(Parcel parcel, ClassLoader classLoader) {
        // When no loader is given, this class's own loader reads the value.
        if (classLoader == null) {
            classLoader = StateParcelCreator.class.getClassLoader();
        }
        Object readValue = parcel.readValue(classLoader);
        // A Parcel is read in sequence, so the value must be read before the policy code.
        int readInt = parcel.readInt();
        SnapshotMutationPolicy statePolicy = ThemeTokens.defaultPolicy;
        // Code 0 keeps ThemeTokens.defaultPolicy, 1 selects STRUCTURAL_POLICY and 2 selects
        // REFERENTIAL_EQUALITY. Any other code, such as 3, goes to Logger3.fail with a message
        // that names it, and readState returns null if that call returns.
        if (readInt != 0) {
            if (readInt != 1) {
                if (readInt == 2) {
                    statePolicy = PolicyKind.REFERENTIAL_EQUALITY;
                } else {
                    Logger3.fail(ValueHelpers.concatIntWith(readInt, "Unsupported MutableState policy ", " was restored"));
                    return null;
                }
            } else {
                statePolicy = PolicyKind.STRUCTURAL_POLICY;
            }
        }
        return new ParcelableSnapshotMutableState(readValue, statePolicy);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableSnapshotMutableState[i];
    }
}
