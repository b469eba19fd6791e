package app.crash.task;

import com.tencent.bugly.proguard.ab;

import java.util.ArrayList;

public final class DefaultItemList extends ArrayList<ab.a_2> {
    public DefaultItemList() {
        add(new ab.l((byte) 0));
        add(new ab.f((byte) 0));
        add(new ab.g((byte) 0));
        add(new ab.m((byte) 0));
        add(new ab.h((byte) 0));
        add(new ab.i((byte) 0));
        add(new ab.k((byte) 0));
        add(new ab.e_2((byte) 0));
        add(new ab.j((byte) 0));
        add(new ab.b_2((byte) 0));
        add(new ab.d_2((byte) 0));
        add(new ab.c_2((byte) 0));
    }
}
