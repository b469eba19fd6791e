// Stand-in for Bugly's obfuscated internal class n (com.tencent.bugly:crashreport, see CrashReport): serializer helpers.
package com.tencent.bugly.proguard;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class n {
    /** The bytes written to the buffer. */
    public static byte[] a(ByteBuffer buffer) {
        return Arrays.copyOf(buffer.array(), buffer.position());
    }
}
