// Stand-in for Bugly's obfuscated internal class t (com.tencent.bugly:crashreport, see CrashReport): a crash record of
// app.crash.task.RecordUpdateTask.
package com.tencent.bugly.proguard;

public final class t {
    public int a;
    // b to g: app id, time, state, app version, process name, SDK version
    public String b;
    public long c;
    public int d;
    public String e;
    public String f;
    public String g;
}
