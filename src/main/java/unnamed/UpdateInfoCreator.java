/*
 * Rebuilds an UpdateInfo from a Parcel, reading its fields in a fixed sequence; the writer must
 * emit them in exactly this order and these types or every later field is misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.priravan.sdk.middle.update.UpdateInfo;

public final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = true;
        UpdateInfo updateinfo = new UpdateInfo();
        
        UpdateInfo.setTitle(updateinfo, parcel.readString());
        UpdateInfo.setUpdateTime(updateinfo, parcel.readLong());
        UpdateInfo.setPackageName(updateinfo, parcel.readString());
        UpdateInfo.setVersionName(updateinfo, parcel.readString());
        // A flag byte counts as true only when it equals 1; any other value gives false, and the
        // enabled flag read last follows the same rule.
        UpdateInfo.setForceUpdate(updateinfo, parcel.readByte() == 1);
        UpdateInfo.setSilentInstall(updateinfo, parcel.readByte() == 1);
        UpdateInfo.setMd5(updateinfo, parcel.readString());
        UpdateInfo.setFileSize(updateinfo, parcel.readLong());
        UpdateInfo.setVersionCode(updateinfo, parcel.readInt());
        UpdateInfo.setDownloadUrl(updateinfo, parcel.readString());
        UpdateInfo.setTimestamp(updateinfo, parcel.readLong());
        if(parcel.readByte() != 1) {
            flag = false;
        }
        UpdateInfo.setEnabled(updateinfo, flag);
        return updateinfo;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        Object aobj[] = new UpdateInfo[i];
        return aobj;
    }
}
