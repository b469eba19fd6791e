package app.crash.task;

import android.text.TextUtils;

import com.tencent.bugly.proguard.aa;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.t;
import com.tencent.bugly.proguard.u;

import app.player.XorCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RecordUpdateTask implements Runnable {
    public final u manager;
    public final int recordType = 1004;
    public final int state;

    public RecordUpdateTask(u manager, int state) {
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final void run() {
        try {
            if (!TextUtils.isEmpty(u.a(this.manager))) {
                List<t> records = u.a(this.manager, this.recordType);
                if (records == null) {
                    records = new ArrayList<>();
                }
                if (u.b(this.manager).get(this.recordType) == null) {
                    u.b(this.manager).put(this.recordType, new HashMap<>());
                }
                t record;
                if (((Map) u.b(this.manager).get(this.recordType)).get(u.a(this.manager)) == null) {
                    record = new t();
                    record.a = this.recordType;
                    record.g = u.a;
                    record.b = u.a(this.manager);
                    record.f = aa.b().o;
                    record.e = aa.b().h;
                    record.c = System.currentTimeMillis();
                    record.d = this.state;
                    ((Map) u.b(this.manager).get(this.recordType)).put(u.a(this.manager), record);
                } else {
                    record = (t) ((Map) u.b(this.manager).get(this.recordType)).get(u.a(this.manager));
                    record.d = this.state;
                }
                List removed = new ArrayList();
                boolean found = false;
                for (t existing : records) {
                    if (u.a(existing, record)) {
                        found = true;
                        existing.d = record.d;
                    }
                    if (u.b(existing, record)) {
                        removed.add(existing);
                    }
                }
                records.removeAll(removed);
                if (!found) {
                    records.add(record);
                }
                u.a(this.manager, this.recordType, records);
            }
        } catch (Exception e) {
            al.e(XorCipher.decrypt("FgAUBCZLAhBRMFNRDENVEwBQXFoBVQ=="));
        }
    }
}
