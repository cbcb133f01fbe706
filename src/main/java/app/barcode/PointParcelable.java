/*
 * Writes a point's two doubles to a Parcel as numbered fields inside a header, and keeps a shared
 * creator for reading them back.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class PointParcelable extends ParcelableBase {
  public static final Parcelable.Creator<PointParcelable> CREATOR;
  public double x;
  public double y;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int startHeader = ParcelUtil.beginHeader(parcel, 20293);
    // Field 2 holds x and field 3 holds y, and 8 is the byte length of each double.
    ParcelUtil.writeFieldHeader(parcel, 2, 8);
    parcel.writeDouble(this.x);
    ParcelUtil.writeFieldHeader(parcel, 3, 8);
    parcel.writeDouble(this.y);
    ParcelUtil.endHeader(parcel, startHeader);
  }

  static {
    CREATOR = new PointCreator(1);
  }
}
