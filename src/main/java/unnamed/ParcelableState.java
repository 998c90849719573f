/*
 * Saved view state that writes the superstate and then one nested Parcelable, and reads both back
 * in that same order.
 */
package unnamed;

import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that also carries one nested Parcelable.
 */
public final class ParcelableState extends AbsSavedState {
    public Parcelable payload;
    public static final Parcelable.Creator<ParcelableState> CREATOR = new g((byte) 1);

    public ParcelableState(Parcelable state) {
        super(state);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written with flags 0 after the superstate, where the parcel constructor reads it back.
        out.writeParcelable(payload, 0);
    }

    public ParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Without a given loader, the nested Parcelable is read with RecyclerView's class loader.
        ClassLoader defaultLoader = classLoader == null ? RecyclerView.LayoutManager.class.getClassLoader() : classLoader;
        payload = parcel.readParcelable(defaultLoader);
    }
}
