// Stand-in for Bugly's obfuscated internal class ap (com.tencent.bugly:crashreport, see CrashReport): time and lock files.
package com.tencent.bugly.proguard;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class ap {
    public static long b() {
        return System.currentTimeMillis();
    }

    /** Takes the lock of that name: false when it is held already. */
    public static boolean a(Context context, String name) {
        try {
            return new File(context.getFilesDir(), name).createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static void b(Context context, String name) {
        new File(context.getFilesDir(), name).delete();
    }
}
