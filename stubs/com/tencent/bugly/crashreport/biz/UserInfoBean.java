// Stand-in for Bugly's UserInfoBean (com.tencent.bugly:crashreport, see CrashReport): a user info record.
package com.tencent.bugly.crashreport.biz;

public class UserInfoBean {
    /** When it was uploaded. */
    public long f;
}
