/*
 * Holds the metadata of one available update and flattens it into an Android Parcel so that it can
 * cross process or component boundaries. Callers fill it either through the public fields or
 * through the static setters, which take the target instance as their first argument.
 * writeToParcel emits the fields in one fixed order, and the reader behind CREATOR has to consume
 * them in that same order because Parcel reads are positional.
 */
package com.priravan.sdk.middle.update;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UpdateInfoCreator;

public class UpdateInfo implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();
    public long fileSize;
    public boolean forceUpdate;
    public String md5;
    public String downloadUrl;
    public String packageName;
    public boolean silentInstall;
    public String title;
    public long timestamp;
    public long updateTime;
    public String versionName;
    public int versionCode;
    /**
     * Starts as true, so an update counts as enabled unless something sets it to false.
     */
    public boolean enabled = true;
    public boolean needRestart;

    /**
     * Each static setter only assigns one field on the given instance. They have no checks, so a
     * null instance throws NullPointerException.
     */
    public static void setFileSize(UpdateInfo info, long fileSize) {
        info.fileSize = fileSize;
    }

    public static void setVersionName(UpdateInfo info, String versionName) {
        info.versionName = versionName;
    }

    public static void setDownloadUrl(UpdateInfo info, String downloadUrl) {
        info.downloadUrl = downloadUrl;
    }

    public static void setVersionCode(UpdateInfo info, int versionCode) {
        info.versionCode = versionCode;
    }

    public static void setPackageName(UpdateInfo info, String packageName) {
        info.packageName = packageName;
    }

    public static void setUpdateTime(UpdateInfo info, long updateTime) {
        info.updateTime = updateTime;
    }

    public static void setForceUpdate(UpdateInfo info, boolean forceUpdate) {
        info.forceUpdate = forceUpdate;
    }

    public static void setSilentInstall(UpdateInfo info, boolean silentInstall) {
        info.silentInstall = silentInstall;
    }

    public static void setEnabled(UpdateInfo info, boolean enabled) {
        info.enabled = enabled;
    }

    public static void setMd5(UpdateInfo info, String md5) {
        info.md5 = md5;
    }

    public static void setTitle(UpdateInfo info, String title) {
        info.title = title;
    }

    public static void setTimestamp(UpdateInfo info, long timestamp) {
        info.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Changing, adding or removing a write here without the same change on the CREATOR side
        // shifts every later read and corrupts the rebuilt object.
        parcel.writeString(this.title);
        parcel.writeLong(this.updateTime);
        parcel.writeString(this.packageName);
        parcel.writeString(this.versionName);
        // Parcel has no boolean write here, so each flag is stored as the byte 1 for true or 0 for
        // false, and the reader maps them back to booleans.
        parcel.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.silentInstall ? (byte) 1 : (byte) 0);
        parcel.writeString(this.md5);
        parcel.writeLong(this.fileSize);
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.downloadUrl);
        parcel.writeLong(this.timestamp);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }
}
