// Stand-in for Bugly's obfuscated internal class ab (com.tencent.bugly:crashreport, see CrashReport): the item types of
// app.crash.task.DefaultItemList.
package com.tencent.bugly.proguard;

public final class ab {
    public static class a_2 {
    }

    public static final class b_2 extends a_2 {
        public b_2(byte b) {
        }
    }

    public static final class c_2 extends a_2 {
        public c_2(byte b) {
        }
    }

    public static final class d_2 extends a_2 {
        public d_2(byte b) {
        }
    }

    public static final class e_2 extends a_2 {
        public e_2(byte b) {
        }
    }

    public static final class f extends a_2 {
        public f(byte b) {
        }
    }

    public static final class g extends a_2 {
        public g(byte b) {
        }
    }

    public static final class h extends a_2 {
        public h(byte b) {
        }
    }

    public static final class i extends a_2 {
        public i(byte b) {
        }
    }

    public static final class j extends a_2 {
        public j(byte b) {
        }
    }

    public static final class k extends a_2 {
        public k(byte b) {
        }
    }

    public static final class l extends a_2 {
        public l(byte b) {
        }
    }

    public static final class m extends a_2 {
        public m(byte b) {
        }
    }
}
