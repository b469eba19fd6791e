package app.crash.task;

import com.tencent.bugly.proguard.as;

import java.util.ArrayList;

public final class StrategyList extends ArrayList<as.a_2> {
    public StrategyList() {
        add(new as.b_2((byte)0));
        add(new as.c_2((byte)0));
        add(new as.d_2((byte)0));
        add(new as.e_2((byte)0));
        add(new as.h((byte)0));
        add(new as.i((byte)0));
        add(new as.f((byte)0));
        add(new as.g((byte)0));
    }
}
