package app.crash.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

public final class CrashDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel obj) {
        return new CrashDetailBean(obj);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CrashDetailBean[i];
    }
}
