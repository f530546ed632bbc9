/*
 * Stand-in for Play services' SafeParcelReader.ParseException: a parcel that does not hold the
 * expected layout; the message notes the parcel's position and size.
 */
package unnamed;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
