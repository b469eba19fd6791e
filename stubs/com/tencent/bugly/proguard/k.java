// Stand-in for Bugly's obfuscated internal class k (com.tencent.bugly:crashreport, see CrashReport): the input stream of
// Bugly's serializer, reading what l wrote.
package com.tencent.bugly.proguard;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public final class k {
    private ByteArrayInputStream in;

    public void a(byte[] bytes) {
        in = new ByteArrayInputStream(bytes);
    }

    /** The string encoding: Java serialization needs none. */
    public void a(String encoding) {
    }

    /** The next value, or the given one when there is none. */
    public Object a(Object value, int tag, boolean required) {
        try {
            return new ObjectInputStream(in).readObject();
        } catch (IOException | ClassNotFoundException e) {
            return value;
        }
    }
}
