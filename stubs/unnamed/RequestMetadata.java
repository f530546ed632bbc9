/* Stand-in for a Play services parcelable of call metadata: options and an enabled flag. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestMetadata implements Parcelable {
    public final RequestOptions options;
    public boolean enabled;

    public RequestMetadata(RequestOptions options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        options.writeToParcel(out, flags);
        out.writeInt(enabled ? 1 : 0);
    }
}
