// Stand-in for Bugly's BuglyStrategy (com.tencent.bugly:crashreport, see CrashReport): the options of a Bugly start.
package com.tencent.bugly;

/**
 * It holds no options, unlike Bugly's BuglyStrategy.
 */
public class BuglyStrategy {
}
