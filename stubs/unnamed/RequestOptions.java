/* Stand-in for a Play services parcelable of request options (four values written in order). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestOptions implements Parcelable {
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public RequestOptions(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(first);
        out.writeInt(second);
        out.writeInt(third);
        out.writeInt(flag ? 1 : 0);
    }
}
