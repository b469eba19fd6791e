// Stand-in for Bugly's CrashDetailBean (com.tencent.bugly:crashreport, see CrashReport): a crash record, ordered by
// its time. app.crash.parcel.CrashDetailCreator is its Parcelable creator.
package com.tencent.bugly.crashreport.crash;

import android.os.Parcel;
import android.os.Parcelable;

import app.crash.parcel.CrashDetailCreator;

public class CrashDetailBean implements Parcelable, Comparable<CrashDetailBean> {
    public static final Parcelable.Creator<CrashDetailBean> CREATOR = new CrashDetailCreator();

    /** When the crash happened. */
    public long r = -1;

    public CrashDetailBean() {
    }

    public CrashDetailBean(Parcel parcel) {
        r = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(r);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(CrashDetailBean other) {
        return Long.compare(r, other.r);
    }
}
