/*
 * Immutable value holding two product ids, a processing reason and a user-data flag. It has
 * matching equality, hashing, text form and parcel output. equals and hashCode use the same four
 * fields, so equal instances hash alike. writeToParcel emits each field under its own numbered
 * header inside one enclosing header. CREATOR is the Parcelable.Creator tied to this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends SafeParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ParcelCreator((byte) 20);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int callerProductId = this.callerProductId;
        int length = String.valueOf(callerProductId).length();
        int dataOwnerProductId = this.dataOwnerProductId;
        int length2 = String.valueOf(dataOwnerProductId).length();
        int processingReason = this.processingReason;
        int length3 = String.valueOf(processingReason).length();
        boolean isUserData = this.isUserData;
        // The capacity is exact. The literals add up to 34 + 21 = 55, then 19, 13 and 1
        // characters. For ids 1 and 2, reason 3 and true, the total is 1+55+1+19+1+13+4+1 = 95,
        // the length of the result.
        StringBuilder builder = new StringBuilder(length + 55 + length2 + 19 + length3 + 13 + String.valueOf(isUserData).length() + 1);
        builder.append("ComplianceOptions{callerProductId=");
        builder.append(callerProductId);
        builder.append(", dataOwnerProductId=");
        builder.append(dataOwnerProductId);
        builder.append(", processingReason=");
        builder.append(processingReason);
        builder.append(", isUserData=");
        builder.append(isUserData);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields 1 to 4 are written in id order, each declared with size 4 to match one writeInt,
        // and the boolean is written as 1 or 0. The endHeader call must close the header opened
        // here.
        int header = OpackWriter.beginHeader(parcel, 20293);
        OpackWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        OpackWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        OpackWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        OpackWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.isUserData ? 1 : 0);
        OpackWriter.endHeader(parcel, header);
    }
}
