package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for the app's saved view states; kind picks the state class (1: the list's
 * ParcelableState). Reads through the class-loader form so nested states resolve.
 */
public final class g implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public g(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 1:
                return new ParcelableState(parcel, classLoader);
            default:
                throw new IllegalArgumentException("No saved state of kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new ParcelableState[size];
            default:
                throw new IllegalArgumentException("No saved state of kind " + this.kind);
        }
    }
}
