package app.crash.task;

import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.as;
import com.tencent.bugly.proguard.at;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.player.XorCipher;

public final class PendingReportThread extends Thread {
    public final at host;

    public PendingReportThread(final at host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (!ap.a(host.c, XorCipher.decrypt("CQ4BAAlmABFYEV5tD15SWA=="))) {
            al.c(XorCipher.decrypt("IwALDQBdQxdWQlpdAFoRVQ9dUBYCXkAVQENVC1NQC1wCQQ4OBlgPQ1oQV0ELHw=="));
            return;
        }

        final ag crMgr = ag.a_2.a;
        final List allCrashes = ag.a();
        if (allCrashes != null && !allCrashes.isEmpty()) {
            al.c(XorCipher.decrypt("Fg0DQQlWAgcZDllRAl0RVwdFVBYIWEFBFUBQHlcOR0E="), allCrashes.size());
            final Iterator iterator = allCrashes.iterator();
            final List crashesList = new ArrayList();
            while (iterator.hasNext()) {
                final ag.b_2 crashBean = (ag.b_2)iterator.next();
                // records older than seven days are removed instead of reported
                if (crashBean.b_4 < ap.b() - 604800000L) {
                    al.c(XorCipher.decrypt("Fg0DQQlWAAJVQlJTF1ARWhURUE4UWEBQUQkcFw=="), crashBean.c);
                    crashesList.add(crashBean);
                    iterator.remove();
                }
            }
            ag.d(crashesList);
            crMgr.b(allCrashes);
        }
        else {
            al.c(XorCipher.decrypt("Fg0DQQlWAAJVQlJTF1ARWhURW0MIXQ=="));
        }
        final List cachedNativeReports = as.a();
        if (cachedNativeReports != null && cachedNativeReports.size() > 0) {
            al.c(XorCipher.decrypt("NggYBEVWBUNaEFdBCxFdWhVFDxZBQg=="), cachedNativeReports.size());
            final int maxReportNum = 20;
            final int reportCount = cachedNativeReports.size();
            List localNativeReports;
            if (reportCount > maxReportNum) {
                // keep only the last entries after sorting
                localNativeReports = new ArrayList();
                Collections.sort(cachedNativeReports);
                for (int i = 0; i < maxReportNum; ++i) {
                    localNativeReports.add(cachedNativeReports.get(reportCount - 1 - i));
                }
            }
            else {
                localNativeReports = cachedNativeReports;
            }
            final List reports = localNativeReports;
            host.s.a(reports, 0L, false, false, false);
        }
        else {
            al.c(XorCipher.decrypt("Cw5CAhdYEAsZDFNXBxFFXEZTUBYRQV5aVFdcABJVFhIRCQsSRUoXAksW"));
        }
        ap.b(host.c, XorCipher.decrypt("CQ4BAAlmABFYEV5tD15SWA=="));
    }
}
