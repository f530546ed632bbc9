/* Stand-in for Play services' parcel helper: a typed object written with a presence flag. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Reads what writeTypedObject wrote: null, or the object the creator makes. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** End of a typed read; nothing is left to check here. */
    public static void finishReading(Parcel parcel) {
    }
}
