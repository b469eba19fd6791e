package app.livetv;

import java.util.Comparator;

import app.player.AppConfig;

import org.welbenix.android.beans.EpgBeans;

public class EpgTimeComparator implements Comparator {

    public EpgTimeComparator(EpgProcessor epgProcessor) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        EpgBeans.EpgBean epgBean1 = (EpgBeans.EpgBean) o1;
        EpgBeans.EpgBean epgBean2 = (EpgBeans.EpgBean) o2;

        if (epgBean1.getTime() == epgBean2.getTime() || epgBean1.getTime().equals(epgBean2.getTime())) {
            return 0;
        }

        if (AppConfig.enableProxy ? epgBean1.getTime() >= epgBean2.getTime() :
                epgBean1.getTime() < epgBean2.getTime()) {
            return -1;
        }

        return 1;
    }
}
