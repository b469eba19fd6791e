// Stand-in for Bugly's obfuscated internal class r (com.tencent.bugly:crashreport, see CrashReport): keeps the user info
// records; nothing is uploaded.
package com.tencent.bugly.proguard;

import com.tencent.bugly.crashreport.biz.UserInfoBean;

import java.util.LinkedHashSet;
import java.util.Set;

public final class r {
    public final Set<UserInfoBean> b = new LinkedHashSet<>();

    /** Uploads the records: there is no network. */
    public static void a(r manager, boolean force) {
    }

    public static void a(r manager, UserInfoBean record, boolean replace) {
        synchronized (manager.b) {
            manager.b.add(record);
        }
    }
}
