/*
 * Key value holding a single int index, with equality, hash and parceled form all based on that
 * index alone; CREATOR is a ParcelCreator built with the byte 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable key built from an item's index.
 */
public final class DefaultLazyKey implements Parcelable {

    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator((byte) 4);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLazyKey)) {
            return false;
        }
        DefaultLazyKey otherDefaultKey = (DefaultLazyKey) other;
        // Keys with the same index are equal, so they act as the same map key.
        return this.index == otherDefaultKey.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Texts.wrapInt(index, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The index is the whole parceled state; flags are ignored.
        dest.writeInt(index);
    }
}
