package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for the app's small parcelable keys; kind picks the class (1: LazyKey, read
 * back from the one int it writes).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("no parcelable of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LazyKey(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new LazyKey[size];
    }
}
