// Stand-in for Bugly's obfuscated internal class ah (com.tencent.bugly:crashreport, see CrashReport): the result of an upload.
package com.tencent.bugly.proguard;

public interface ah {
    void a(boolean success, String message);
}
