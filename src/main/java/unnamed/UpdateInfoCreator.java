package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.priravan.sdk.middle.update.UpdateInfo;

public final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = true;
        UpdateInfo updateinfo = new UpdateInfo();
        
        UpdateInfo.a(updateinfo, parcel.readString());
        UpdateInfo.a(updateinfo, parcel.readLong());
        UpdateInfo.b(updateinfo, parcel.readString());
        UpdateInfo.c(updateinfo, parcel.readString());
        UpdateInfo.a(updateinfo, parcel.readByte() == 1);
        UpdateInfo.b(updateinfo, parcel.readByte() == 1);
        UpdateInfo.d(updateinfo, parcel.readString());
        UpdateInfo.b(updateinfo, parcel.readLong());
        UpdateInfo.a(updateinfo, parcel.readInt());
        UpdateInfo.e(updateinfo, parcel.readString());
        UpdateInfo.c(updateinfo, parcel.readLong());
        if(parcel.readByte() != 1) {
            flag = false;
        }
        UpdateInfo.c(updateinfo, flag);
        return updateinfo;
    }

    @Override
    public final Object[] newArray(int i) {
        Object aobj[] = new UpdateInfo[i];
        return aobj;
    }
}
