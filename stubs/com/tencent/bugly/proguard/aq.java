// Stand-in for Bugly's obfuscated internal class aq (com.tencent.bugly:crashreport, see CrashReport): Bugly's broadcast
// receiver (d_4), with the context and filter app.crash.task.ReceiverRegisterTask registers it with.
package com.tencent.bugly.proguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class aq extends BroadcastReceiver {
    public static final aq d_4 = new aq();

    public final IntentFilter filter = new IntentFilter();
    public Context context;

    public static IntentFilter a(aq receiver) {
        return receiver.filter;
    }

    public static Context b(aq receiver) {
        return receiver.context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
