package app.crash.core.report.detail.nativecrash;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {
    public FileModifiedComparator(NativeCrashHandler nativeCrashHandler) {
    }

    // Orders files from newest to oldest
    @Override
    public final int compare(Object obj, Object obj2) {
        long lastModified = ((File) obj2).lastModified();
        long lastModified2 = ((File) obj).lastModified();
        if (lastModified < lastModified2) {
            return -1;
        }
        return lastModified == lastModified2 ? 0 : 1;
    }
}
