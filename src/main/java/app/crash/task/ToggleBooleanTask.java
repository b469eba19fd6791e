package app.crash.task;

import android.content.SharedPreferences;

import com.tencent.bugly.proguard.u;

import app.log.AppLog;

public final class ToggleBooleanTask implements Runnable {
    public final u manager;
    public final int id;

    public ToggleBooleanTask(u manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final void run() {
        boolean current = u.b(this.manager, this.id);
        SharedPreferences.Editor editor = u.c(this.manager).edit();
        StringBuilder builder = new StringBuilder();
        AppLog.append(builder, this.id, "Og==");
        editor.putBoolean(builder.append(u.a(this.manager)).toString(), !current).commit();
    }
}
