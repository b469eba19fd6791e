// Stand-in for Bugly's obfuscated internal class l (com.tencent.bugly:crashreport, see CrashReport): the output stream of
// Bugly's serializer, here Java serialization into the buffer a.
package com.tencent.bugly.proguard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public final class l {
    public ByteBuffer a;

    public l(int capacity) {
        a = ByteBuffer.allocate(capacity);
    }

    /** The string encoding: Java serialization needs none. */
    public void a(String encoding) {
    }

    public void a(Object value, int tag) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        if (a.remaining() < bytes.size()) {
            a.flip();
            a = ByteBuffer.allocate(a.limit() + bytes.size()).put(a);
        }
        a.put(bytes.toByteArray());
    }
}
